/*
 * Checks MainActivity's home tab against the shared server's categories. The first test waits for
 * the four-cell grid and the banner, then follows paging of the subcategory list, first in one
 * category and then after switching to the second. It also checks that a reused row drops its rank
 * label, and that a row and the banner start ArticleListActivity and FreePhoneHomeActivity. The
 * second test turns the banner off on the server and turns it back on in finally, so later tests
 * see it enabled.
 */
package com.landevan.ajcxptrj

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.ScreenJobsUi.items
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.opened
import com.landevan.ajcxptrj.ScreenJobsUi.settle
import com.landevan.ajcxptrj.ScreenJobsUi.tapRow
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.adapter.Categories2Adapter
import com.landevan.ajcxptrj.bean.SubCateList
import com.landevan.ajcxptrj.ui.activity.ArticleListActivity
import com.landevan.ajcxptrj.ui.activity.FreePhoneHomeActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.landevan.ajcxptrj.ui.fragment.HomeFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun setUp() { server }

    /**
     * Reads subcategory names from the adapter's items, whichever rows are laid out.
     */
    private fun names(rv: RecyclerView) = items(rv).map { (it as SubCateList).name }

    @Test
    fun homeFillsGridPagesSubcategoriesSwitchesAndOpensScreens() {
        val a = open(MainActivity::class.java)
        val grid = a.view<RecyclerView>(R.id.idRlOne)
        val list = a.view<RecyclerView>(R.id.idRlTwo)
        val title = a.view<TextView>(R.id.idTitleOne)
        val banner = a.view<View>(R.id.idBanner)
        waitUntil { grid.adapter!!.itemCount == 4 && banner.visibility == View.VISIBLE }
        assertEquals("民事", title.text.toString())
        assertTrue(MMKV.defaultMMKV().getBoolean("banner2", false))
        waitUntil { list.adapter!!.itemCount > 0 }
        // Tapping the chosen category again keeps paging: nothing stays pending, no page twice.
        val home = a.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        tapRow(grid, 0)
        // Each poll scrolls again so further pages are asked for; isLoading must be false so no
        // page request is still running when the list is compared.
        waitUntil { list.scrollBy(0, 400); list.adapter!!.itemCount >= 7 && !home.isLoading }
        list.scrollBy(0, 400)
        settle()
        assertEquals(listOf("合同纠纷", "婚姻家庭", "继承纠纷", "房屋租赁", "民间借贷", "人身损害", "物业服务"), names(list))
        // A row bound at rank 1 and then reused at position 4 keeps no rank.
        val ranks = list.adapter as Categories2Adapter
        // Binds one holder at position 0 and then at 4; the second bind must clear the index text
        // that the first one set.
        ranks.createViewHolder(list, 0).let {
            ranks.bindViewHolder(it, 0)
            ranks.bindViewHolder(it, 4)
            assertEquals("", it.itemView.findViewById<TextView>(R.id.idTvIndex)!!.text.toString())
        }
        tapRow(list, 0)
        // Row 0, the first subcategory, passes category id 101 as cid.
        assertEquals(101, opened(a, ArticleListActivity::class.java).getIntExtra("cid", 0))
        banner.performClick()
        opened(a, FreePhoneHomeActivity::class.java)

        // The other category replaces the list, and paging goes on in it.
        tapRow(grid, 1)
        assertEquals("刑事", title.text.toString())
        // Polls until the list shows the other category's first entry.
        waitUntil { names(list).firstOrNull() == "盗窃" }
        list.scrollBy(0, 400)
        settle()
        assertEquals(listOf("盗窃", "诈骗", "交通肇事"), names(list))
    }

    @Test
    fun bannerStaysGoneWhenSysConfigDisablesIt() {
        server.setBannerEnabled(0)
        try {
            val a = open(MainActivity::class.java)
            waitUntil { a.view<RecyclerView>(R.id.idRlTwo).adapter!!.itemCount > 0 }
            settle()
            assertEquals(View.GONE, a.view<View>(R.id.idBanner).visibility)
            assertFalse(MMKV.defaultMMKV().getBoolean("banner2", false))
        } finally {
            server.setBannerEnabled(1)
        }
    }
}
