/*
 * Opens the case screen for id 1005. It must show the title, a list whose two rows begin with the
 * case study and the content text, and a consult button whose visibility follows the banner2 flag
 * in MMKV. Tapping the button passes the id as a String, plus the title, to FreePhoneActivity.
 */
package com.landevan.ajcxptrj

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.ScreenJobsUi.items
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.opened
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.ui.activity.CaseStudiesDefaultActivity
import com.landevan.ajcxptrj.ui.activity.FreePhoneActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaseStudyTest {
    @Before fun setUp() { server }

    private val title = "格式条款效力认定案"
    private fun open() = open(CaseStudiesDefaultActivity::class.java, "id" to 1005, "title" to title)

    @Test
    fun caseShowsTitleStudyAndContentAndItsButtonOpensTheConsultation() {
        // The flag is set before opening, so the screen already sees it when the button is
        // checked.
        MMKV.defaultMMKV().putBoolean("banner2", true)
        val a = open()
        assertEquals(title, a.view<TextView>(R.id.title).text.toString())
        val rv = a.view<RecyclerView>(R.id.idRv)
        waitUntil { rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("健身房", "该条款"), items(rv).map { (it as String).take(3) }) // case_study, content
        val button = a.view<View>(R.id.idBtn)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        opened(a, FreePhoneActivity::class.java).let {
            // The id goes in as the Int extra 1005 but is expected back as the String "1005".
            assertEquals("1005", it.getStringExtra("id"))
            assertEquals(title, it.getStringExtra("title"))
        }
    }

    @Test
    fun buttonStaysHiddenWithoutBanner2() {
        assertEquals(View.GONE, open().view<View>(R.id.idBtn).visibility)
    }
}
