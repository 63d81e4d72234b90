/*
 * Shows a paged list of articles for the category id in the "cid" extra, and opens
 * CaseStudiesDefaultActivity with the item's id and title on tap. Page 1 is requested when the
 * screen opens, and the scroll listener requests the next page near the end of the list. The
 * listener and the callback share currentPage and isLoading. isLoading blocks new requests while
 * one is in flight, and currentPage is stepped back on failure so that the same page is asked for
 * again.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.adapter.ArticleAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.ArticleListBean
import com.landevan.ajcxptrj.databinding.ActArticleBinding
import com.landevan.ajcxptrj.net.ICallback
import com.zenvira.toollib.CoreViewBindingActivity

class ArticleListActivity : CoreViewBindingActivity<ActArticleBinding, BaseViewModel>() {
    var articleAdapter = ArticleAdapter()
    var cid = 0

    private var currentPage = 1
    private var isLoading = false

    override fun getViewBinding(): ActArticleBinding {
        return ActArticleBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.IdRv.adapter = articleAdapter
        binding.IdRv.layoutManager = LinearLayoutManager(this)
        // A missing extra gives 0, and 0 is then sent as the category id.
        cid = intent.getIntExtra("cid", 0)
        // The first page is requested as soon as the screen opens; scrolling waits for it.
        isLoading = true
        getArticleList(cid.toString(), currentPage)



    }

    override fun doEvent() {
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CaseStudiesDefaultActivity::class.java)
            intent.putExtra("id",adapter.items[position].id)
            intent.putExtra("title",adapter.items[position].title)
            startActivity(intent)

        }

        binding.IdRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Loads once the last visible row is within two rows of the end. Example: 20 items
                // with 8 rows shown from position 10 gives 8 + 10 + 2 = 20 ≥ 20, so the next page
                // is requested.
                if (!isLoading && visibleItemCount + firstVisibleItem + 2 >= totalItemCount) {
                    isLoading = true // 设置正在加载
                    currentPage++
                    getArticleList(cid.toString(), currentPage)
                }
            }
        })
    }

    override fun observeViewModel() {
    }

    fun getArticleList(cid: String, page: Int) {
        vm.getArticleList(cid, page, object : ICallback<ArticleListBean> {
            override fun onSuccess(data: ArticleListBean?) {
                binding.idTvNum.text = "汇编${data?.total}例非诉保全审查案件指导性案例"
                // An empty or null page leaves the shown items as they are, but isLoading is still
                // cleared below.
                if ((data?.list?.size ?: 0) > 0) {
                    // Page 1 replaces the adapter's items, and later pages are appended after
                    // them.
                    if (page == 1) {
                        articleAdapter.submitList(data?.list)
                    } else {
                        articleAdapter.addAll(data?.list.orEmpty())
                    }
                    articleAdapter.notifyDataSetChanged()
                }
                isLoading = false // 加载完成
            }

            override fun onFailure(e: String?) {
                currentPage-- // 失败的页下次滚动重新请求
                isLoading = false // 加载失败
            }

        })

    }
}
