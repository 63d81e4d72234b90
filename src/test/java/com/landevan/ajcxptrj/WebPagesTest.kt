/*
 * Tests the web screens and the links that open them. Both NormalWebActivity and
 * NormalWebActivity2 must take the title from the nwa_name extra and load the nwa_url extra into
 * their WebView. On LoginActivity, the agreement text must carry clickable spans. Clicking the
 * privacy span starts NormalWebActivity with the privacy URL and the bracket-free name. A span
 * built by AppUtils.generateSpan on the application context must also add FLAG_ACTIVITY_NEW_TASK
 * when it starts the page.
 */
package com.landevan.ajcxptrj

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity2
import com.landevan.ajcxptrj.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Before
    fun setUp() {
        server
    }

    @Test
    fun webScreensShowTheNamedPage() {
        // Both classes are driven by the same two extras and checked alike.
        for (cls in listOf(NormalWebActivity::class.java, NormalWebActivity2::class.java)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("nwa_url", APPConstants.URL_BOT).putExtra("nwa_name", "注册")
            val a = Robolectric.buildActivity(cls, intent).setup().get()
            assertEquals("注册", a.findViewById<TextView>(R.id.idTvTitle)!!.text.toString())
            // The shadow WebView only records the last URL given to it; no page is fetched.
            assertEquals(APPConstants.URL_BOT, shadowOf(a.findViewById<WebView>(R.id.idWv)!!).lastLoadedUrl)
        }
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val tv = a.binding.idLoginCheckTv
        val text = tv.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals("同意 《用户协议》和《隐私政策》", text.toString())
        // The second span is checked by its covered text before it is clicked, so a wrong span
        // fails here and not at the click.
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString())
        spans[1].onClick(tv)
        val page = shadowOf(a).nextStartedActivity
        assertEquals(NormalWebActivity::class.java.name, page.component?.className)
        assertEquals(APPConstants.URL_PRIVATE_AGREEMENT, page.getStringExtra("nwa_url"))
        // The name extra is the link text without 《》, so 《隐私政策》 becomes 隐私政策.
        assertEquals("隐私政策", page.getStringExtra("nwa_name"))

        // From a non-activity context the page needs a new task.
        val app = RuntimeEnvironment.getApplication()
        val span = AppUtils.generateSpan(app, "《用户协议》", APPConstants.URL_USER_AGREEMENT) as Spanned
        span.getSpans(0, span.length, ClickableSpan::class.java).single().onClick(tv)
        val fromApp = shadowOf(app).nextStartedActivity
        assertEquals("用户协议", fromApp.getStringExtra("nwa_name"))
        // The and with != 0 tests only this bit, whatever other flags the intent carries.
        assertTrue(fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
