/*
 * Shows a grid of top-level categories and a paged list of subcategories for the selected one.
 * doInit loads the categories, picks the one whose id came from the hosting MainActivity (or the
 * first one when that id is 0), and asks for page 1 of its subcategories; it also loads the system
 * config to show the banner and store the banner flag. doEvent wires the clicks: picking a
 * different category restarts paging at page 1, a subcategory opens its article list, and
 * scrolling near the end asks for the next page. The id in userSel, the page in currentPage and
 * the isLoading flag are shared by all these paths, and getSubCate is the single point that fills
 * the list and clears isLoading.
 */
package com.landevan.ajcxptrj.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.adapter.Categories2Adapter
import com.landevan.ajcxptrj.adapter.CategoriesAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.bean.SubCateBean
import com.landevan.ajcxptrj.bean.SysConfigBean
import com.landevan.ajcxptrj.databinding.FragHomeBinding
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.ui.activity.ArticleListActivity
import com.landevan.ajcxptrj.ui.activity.FreePhoneHomeActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.zenvira.toollib.CoreViewBindingFragment

class HomeFragment : CoreViewBindingFragment<FragHomeBinding, BaseViewModel>() {
    /**
     * Stops the scroll listener from asking for another page while one is loading; both callbacks
     * in getSubCate set it back to false.
     */
    var isLoading = false
    /**
     * Index of the selected category in the grid. A click compares against it to skip
     * re-requesting the category already shown.
     */
    private var selPosition = 0
    /**
     * Id, not index, of the selected category. 0 means none was chosen; it is then replaced by the
     * first category's id once the list arrives.
     */
    private var userSel = 0
    private val categoriesAdapter = CategoriesAdapter() //大分类
    val categoriesAdapter2 = Categories2Adapter()       //小分类
    /**
     * 1-based page of subcategories last requested. Scrolling increments it and a failed request
     * decrements it.
     */
    private var currentPage = 1
    override fun doInit() {
        // The host must be MainActivity, or this cast throws ClassCastException.
        userSel = (requireActivity() as MainActivity).getUserSel()

        binding.idRlOne.layoutManager =
            GridLayoutManager(requireActivity(), 4)
        binding.idRlOne.adapter = categoriesAdapter
        // The scroll listener casts this layout manager to LinearLayoutManager, so both must
        // change together.
        binding.idRlTwo.layoutManager = LinearLayoutManager(requireActivity())
        binding.idRlTwo.adapter = categoriesAdapter2
        vm.getCategories(object : ICallback<List<CategoriesBean>> {
            override fun onSuccess(data: List<CategoriesBean>?) {
                // An empty category list leaves both lists empty and requests no subcategories.
                if (data!!.size > 0) {
                    categoriesAdapter.submitList(data)
                    categoriesAdapter.setSel(userSel)

                    if (userSel == 0) {
                        userSel = data[0].id
                        binding.idTitleOne.text = data[0].name
                    } else {
                        // Matches by id, not by position. If no id matches, selPosition stays 0 and
                        // the title is not set.
                        for ((index, categoriesBean) in data.withIndex()) {
                            if (categoriesBean.id == userSel) {
                                selPosition = index
                                binding.idTitleOne.text = data[index].name
                            }
                        }
                    }
                    // Raised before the first request so a scroll event cannot start a second
                    // request while page 1 loads.
                    isLoading = true
                    getSubCate(userSel, currentPage)
                }
            }

            override fun onFailure(e: String?) {

            }
        })

        vm.getSysConfig(object : ICallback<SysConfigBean> {
            override fun onSuccess(data: SysConfigBean) {
                // Only a value of 1 shows the banner. Nothing here hides it, so any other value
                // leaves the layout's own visibility.
                if (data.banner_enabled == 1) {
                    binding.idBanner.visibility = View.VISIBLE
                }
                if (data.banner_enabled == 1) {
                    // Keeps the flag under key "banner2" in mmkv, so it can be read without this
                    // callback.
                    vm.mmkv.putBoolean("banner2", true)
                } else {
                    vm.mmkv.putBoolean("banner2", false)
                }
            }

            override fun onFailure(e: String?) {

            }

        })


    }

    override fun doEvent() {
        binding.idBanner.setOnClickListener {
            startActivity(Intent(requireActivity(), FreePhoneHomeActivity::class.java))
        }

        // Example: with selPosition 0, tapping index 2 sets the title, resets the page to 1,
        // requests page 1 for items[2].id and sets selPosition to 2. Tapping index 2 again only
        // resets the title.
        categoriesAdapter.setOnItemClickListener { adapter, _, i ->
            binding.idTitleOne.text = adapter.items[i].name
            //如果选中的项目不是当前项，才需要请求
            if (selPosition != i) {
                currentPage = 1
                isLoading = true
                // Later pages (scroll paging) must come from the newly chosen category.
                userSel = adapter.items[i].id
                getSubCate(userSel, currentPage)
                selPosition = i
            }
        }

        categoriesAdapter2.setOnItemClickListener { adapter, _, i ->
            val intent = Intent(requireActivity(), ArticleListActivity::class.java)
            // The article list receives the subcategory id under extra key "cid".
            intent.putExtra("cid",adapter.items[i].id)
            startActivity(intent)
        }

        binding.idRlTwo.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()

                // 当达到列表底部时触发加载更多数据
                if (!isLoading && visibleItemCount + firstVisibleItemPosition + 2 >= totalItemCount) {

                    isLoading = true
                    // The page is advanced before the request. onFailure steps it back so the same
                    // page is requested again.
                    currentPage++
                    getSubCate(userSel, currentPage)
                }
            }
        })
    }

    override fun observeViewModel() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragHomeBinding {

        // Inflates with the fragment's own layoutInflater and no container, so the view is not
        // attached here.
        return FragHomeBinding.inflate(layoutInflater);
    }

    /**
     * Page 1 replaces the subcategory list and later pages append to it. An empty page changes
     * nothing in the list but still clears isLoading, so the next scroll asks for the page after
     * it.
     */
    fun getSubCate(cateId: Int, page: Int) {

        vm.getSubCate(cateId, page, object : ICallback<SubCateBean> {
            override fun onSuccess(data: SubCateBean?) {
                val cSubCateList = data?.list!!
                if (cSubCateList.size > 0) {
                    if (page == 1) {//第一页
                        categoriesAdapter2.submitList(cSubCateList)
                    } else {//后续页追加
                        categoriesAdapter2.addAll(cSubCateList)
                    }
                    categoriesAdapter2.notifyDataSetChanged()
                }
                isLoading = false
            }

            override fun onFailure(e: String?) {
                currentPage-- // 失败的页下次滚动重新请求
                isLoading = false
            }
        })
    }
}
