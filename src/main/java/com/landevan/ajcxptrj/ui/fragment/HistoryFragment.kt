/*
 * Shows a paged history of articles: tapping a row opens it in CaseStudiesDefaultActivity with its
 * id and title, and the row's more button opens HistoryMoreDialog to delete it. onResume reloads
 * page 1, which replaces the list, and the scroll listener fetches the following pages, which are
 * appended. The scroll listener, onResume and getHistory share isLoading and currentPage. A
 * request is made only after isLoading is set, and currentPage is advanced before the call and
 * stepped back on failure.
 */
package com.landevan.ajcxptrj.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.adapter.HistoryArticleAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.databinding.FragHistoryBinding
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.ui.activity.CaseStudiesDefaultActivity
import com.landevan.ajcxptrj.ui.dialog.HistoryMoreDialog
import com.landevan.ajcxptrj.ui.dialog.OnHistoryMoreListener
import com.zenvira.toollib.CoreViewBindingFragment

class HistoryFragment : CoreViewBindingFragment<FragHistoryBinding, BaseViewModel>() {
    /**
     * While true, the scroll listener requests nothing; only a non-empty result or a failure
     * clears it, so an empty page stops further scroll loading.
     */
    var isLoading = false

    val adapter = HistoryArticleAdapter()
    private var currentPage = 1

    override fun doInit() {
        binding.idRv.adapter = adapter
        binding.idRv.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun doEvent() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(requireActivity(), CaseStudiesDefaultActivity::class.java)
            intent.putExtra("id", baseQuickAdapter.items[i].id)
            intent.putExtra("title", baseQuickAdapter.items[i].title)
            startActivity(intent)
        }
        // Position i is captured when the dialog opens and is reused by the delete callback below.
        adapter.addOnItemChildClickListener(R.id.IdLlMore) { adapter, view, i ->
            val moreDialog = HistoryMoreDialog()
            moreDialog.setOnHistoryMoreListener(object : OnHistoryMoreListener {
                override fun onDel() {
                    // Deletes by the row's his_id; the dialog is dismissed whether the request
                    // succeeds or fails.
                    vm.delHistory(
                        "1",
                        adapter.items[i].his_id.toString(),
                        object : ICallback<JsonObject> {
                            override fun onSuccess(data: JsonObject?) {
                                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_LONG).show()
                                // Removal uses the captured position, so the list must not have
                                // shifted since the dialog opened.
                                adapter.removeAt(i)
                                moreDialog.dismiss()
                            }

                            override fun onFailure(e: String?) {
                                moreDialog.dismiss()
                            }

                        })
                }

            })
            moreDialog.show(requireActivity().supportFragmentManager, "HistoryMoreDialog")
        }
        binding.idRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    val totalItemCount: Int = this.getItemCount()
                    val visibleItemCount: Int = this.childCount
                    // Example: 10 loaded items, first visible 5, 4 rows on screen gives
                    // 4 + 5 + 2 = 11 >= 10, so the next page loads.
                    val firstVisibleItemPosition: Int = this.findFirstVisibleItemPosition()
                    if (!isLoading) {
                        // The +2 margin starts the next page before the very last row comes on
                        // screen.
                        if (visibleItemCount + firstVisibleItemPosition + 2 >= totalItemCount) {
                            // Set before the request so scroll events arriving during the fetch
                            // cannot ask for the same page again.
                            isLoading = true

                            currentPage += 1
                            getHistory(currentPage)
                        }
                    }
                }
            }
        })
    }

    override fun observeViewModel() {

    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts at page 1, whose result replaces the adapter contents rather than
        // extending them.
        currentPage = 1
        isLoading = true // 首页返回前不按滚动请求下一页
        getHistory(currentPage)
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragHistoryBinding {
        return FragHistoryBinding.inflate(layoutInflater)
    }

    fun getHistory(page: Int) {
        vm.getHistory(page, object : ICallback<ArticleHistoryListBean> {
            override fun onSuccess(data: ArticleHistoryListBean?) {
                if (data?.list?.size!! > 0) {
                    if (page == 1) {
                        // submitList swaps in the first page, and addAll appends later ones; for
                        // example, page 3 lands after pages 1 and 2.
                        adapter.submitList(data.list)
                    } else {
                        adapter.addAll(data.list)
                    }
                    adapter.notifyDataSetChanged()
                    isLoading = false
                }
            }

            override fun onFailure(e: String?) {
                currentPage -= 1 // 失败的页下次滚动重新请求
                isLoading = false
            }

        })
    }
}
