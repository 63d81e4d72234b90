/*
 * Checks the article list for category 101 against the shared server. The header must show the
 * total, and tapping row 2 must start CaseStudiesDefaultActivity with that case's id and title.
 * Scrolling must load further pages until ids 1001 to 1009 are listed in order.
 */
package com.landevan.ajcxptrj

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.ScreenJobsUi.items
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.opened
import com.landevan.ajcxptrj.ScreenJobsUi.settle
import com.landevan.ajcxptrj.ScreenJobsUi.tapRow
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.bean.ArList
import com.landevan.ajcxptrj.ui.activity.ArticleListActivity
import com.landevan.ajcxptrj.ui.activity.CaseStudiesDefaultActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleListTest {
    @Before fun setUp() { server }

    @Test
    fun listShowsTotalOpensTheCaseAndPagesOnScroll() {
        val a = open(ArticleListActivity::class.java, "cid" to 101)
        val rv = a.view<RecyclerView>(R.id.IdRv)
        // Rows arrive after the request ends, so the test polls before reading the header text.
        waitUntil { rv.adapter!!.itemCount > 0 }
        assertEquals("汇编9例非诉保全审查案件指导性案例", a.view<TextView>(R.id.idTvNum).text.toString())
        tapRow(rv, 2)
        opened(a, CaseStudiesDefaultActivity::class.java).let {
            assertEquals(1003, it.getIntExtra("id", 0))
            assertEquals("网购商品退货纠纷案", it.getStringExtra("title"))
        }
        // After a case was opened, page 2 still comes on scrolling; page 3 is empty and changes nothing.
        waitUntil { rv.scrollBy(0, 400); rv.adapter!!.itemCount == 9 }
        // One more scroll after the ninth row asks for the next page, and settle lets that request
        // end before the final list is compared.
        rv.scrollBy(0, 400)
        settle()
        assertEquals((1001..1009).toList(), items(rv).map { (it as ArList).id })
    }
}
