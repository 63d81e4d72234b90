/*
 * Tests the two free-consultation forms against the shared server. sent reads back the consults
 * the server holds for one phone. refused taps send and checks three things: a toast shows, no
 * HTTP call is running or queued, and the server has nothing for that phone. The case form needs a
 * phone and the tick, then sends the case id and title and closes. The home form needs both ticks
 * and sends the chosen category.
 */
package com.landevan.ajcxptrj

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.landevan.ajcxptrj.ScreenJobsUi.httpIdle
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.settle
import com.landevan.ajcxptrj.ScreenJobsUi.tapRow
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.ui.activity.FreePhoneActivity
import com.landevan.ajcxptrj.ui.activity.FreePhoneHomeActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FreeConsultTest {
    @Before fun setUp() { server }

    /**
     * Each test uses its own phone number, so filtering by phone shows only that test's sends.
     */
    private fun sent(phone: String) = server.consults().filter { it["phone"] == phone }

    /** Taps send: refused with [toast], nothing goes out. */
    private fun refused(send: View, phone: String, toast: String) {
        send.performClick()
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        // Checked right after the tap: a refused send must not have queued any request.
        assertTrue(httpIdle())
        settle()
        assertEquals(emptyList<Any>(), sent(phone))
    }

    @Test
    fun caseConsultNeedsPhoneAndTickThenIsKeptAndCloses() {
        val phone = "13900000901"
        val a = open(FreePhoneActivity::class.java, "id" to "1005", "title" to "格式条款效力认定案")
        val send = a.view<View>(R.id.idTvInput)
        refused(send, "", "请输入手机号")
        a.view<EditText>(R.id.idEtPhone).setText(phone)
        // With the phone filled in, the missing tick causes the next refusal.
        refused(send, phone, "请同意协议")
        a.view<View>(R.id.idIvCheck).performClick()
        send.performClick()
        waitUntil { a.isFinishing }
        assertEquals(listOf(mapOf("phone" to phone, "cate_id" to "1005", "title" to "格式条款效力认定案", "type" to "2")),
            sent(phone))
    }

    @Test
    fun homeConsultNeedsBothTicksAndSendsTheChosenCategory() {
        val phone = "13900000902"
        val a = open(FreePhoneHomeActivity::class.java)
        val rv = a.view<RecyclerView>(R.id.idRv)
        waitUntil { rv.adapter!!.itemCount == 4 }
        // Row 2, the third category, is expected to reach the server as cate_id 3.
        tapRow(rv, 2)
        a.view<EditText>(R.id.idEtPhone).setText(phone)
        val send = a.view<View>(R.id.idTvInput)
        val tick = a.view<View>(R.id.idIvCheck)
        tick.performClick()
        refused(send, phone, "请同意协议")
        // This tap clears the first tick, so only the second one is set and the send is still
        // refused.
        tick.performClick()
        a.view<View>(R.id.idIvCheck2).performClick()
        refused(send, phone, "请同意协议")
        tick.performClick()
        send.performClick()
        waitUntil { a.isFinishing }
        assertEquals(listOf(mapOf("phone" to phone, "cate_id" to "3", "title" to "", "type" to "2")), sent(phone))
    }
}
