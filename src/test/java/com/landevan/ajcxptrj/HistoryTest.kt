/*
 * Walks one history entry through its life. A logged-in user opens case 1007, and MainActivity's
 * history tab must then list exactly that case. Tapping the entry reopens the case with the same
 * id and title, and the row's more menu deletes it. The end checks the list, the dialog, the
 * toast, and a fresh getHistory call, which must come back empty.
 */
package com.landevan.ajcxptrj

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.ScreenJobsUi.await
import com.landevan.ajcxptrj.ScreenJobsUi.items
import com.landevan.ajcxptrj.ScreenJobsUi.logIn
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.opened
import com.landevan.ajcxptrj.ScreenJobsUi.tapRow
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.ArHistoryList
import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.ui.activity.CaseStudiesDefaultActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.landevan.ajcxptrj.ui.dialog.HistoryMoreDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Before fun setUp() { server }

    @Test
    fun viewedCaseIsListedOpensAndIsDeletedThroughMore() {
        logIn("13900000903")
        val title = "承揽合同报酬纠纷案"
        val case = open(CaseStudiesDefaultActivity::class.java, "id" to 1007, "title" to title)
        // Polls until the case's list has rows, so its requests have ended before the history tab
        // is opened.
        waitUntil { case.view<RecyclerView>(R.id.idRv).adapter!!.itemCount > 0 }

        val a = open(MainActivity::class.java)
        a.view<View>(R.id.nav_history).performClick()
        // findViewById may return null until the history fragment's view exists, hence the safe
        // calls inside the wait.
        waitUntil { a.findViewById<RecyclerView>(R.id.idRv)?.adapter?.itemCount == 1 }
        val rv = a.view<RecyclerView>(R.id.idRv)
        assertEquals(title, (items(rv)[0] as ArHistoryList).title)
        tapRow(rv, 0)
        opened(a, CaseStudiesDefaultActivity::class.java).let {
            assertEquals(1007, it.getIntExtra("id", 0))
            assertEquals(title, it.getStringExtra("title"))
        }

        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.IdLlMore)!!.performClick()
        val fm = a.supportFragmentManager
        waitUntil { fm.findFragmentByTag("HistoryMoreDialog") != null }
        val dialog = fm.findFragmentByTag("HistoryMoreDialog") as HistoryMoreDialog
        dialog.requireDialog().findViewById<View>(R.id.idTvDel)!!.performClick()
        // Both must hold: the row has left the adapter and the dialog has been dismissed.
        waitUntil { rv.adapter!!.itemCount == 0 && fm.findFragmentByTag("HistoryMoreDialog") == null }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Checks the server itself, not only the screen, by asking for page 1 of the history.
        assertTrue(await<ArticleHistoryListBean> { BaseViewModel().getHistory(1, it) }!!.list.isEmpty())
    }
}
