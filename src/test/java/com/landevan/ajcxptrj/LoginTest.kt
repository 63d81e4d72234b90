/*
 * Covers the login screen and account cancellation against the shared server. One test sends a
 * code, checks the 60 s countdown on the button, then logs in with the code the server issued and
 * expects LaActivity to start. Another walks the refusals in order, ending with a wrong code. The
 * third shows that cancellation signs out only on confirm.
 */
package com.landevan.ajcxptrj

import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.ui.activity.LaActivity
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.ZSZHActivity
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        server
    }

    /**
     * setup runs LoginActivity through create, start and resume, so its views can be tapped at
     * once.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Resets earlier toasts first, so the returned text comes from this tap and not from an older
     * one.
     */
    private fun tap(v: android.view.View): String? {
        ShadowToast.reset()
        v.performClick()
        return toast()
    }

    @Test
    fun sentCodeCountsDownAndLogsInToTheCategoryChoice() {
        val a = login()
        val b = a.binding
        b.idIvCheck.performClick()
        b.idEtPhone.setText("13800000301")
        b.idSentCode.performClick()
        // The countdown begins only after the request, so the test waits for the button to lock.
        waitUntil { !b.idSentCode.isClickable }
        assertEquals("60秒后重发", b.idSentCode.text.toString())
        assertFalse(b.idSentCode.isEnabled)
        // 61 s covers the full 60 s countdown with one second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新获取", b.idSentCode.text.toString())
        assertTrue(b.idSentCode.isClickable && b.idSentCode.isEnabled)

        b.idEtCode.setText(server.lastCode("13800000301"))
        b.phoneLogin.performClick()
        waitUntil { UserBiz.getUserInfo() != null }
        assertEquals("13800000301", UserBiz.getUserInfo()!!.phone)
        assertEquals(LaActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun missingInputsBadPhoneAndWrongCodeKeepTheUserOut() {
        val a = login()
        val b = a.binding
        assertEquals("请输入手机号", tap(b.idSentCode))
        b.idEtPhone.setText("12")
        b.idSentCode.performClick()
        // The refusal shows after the tap, and the button must stay clickable, so no countdown
        // began.
        waitUntil { toast() == "请输入正确的手机号" }
        assertTrue(b.idSentCode.isClickable)

        b.idEtPhone.setText("13800000302")
        assertEquals("请输入验证码", tap(b.phoneLogin))
        b.idEtCode.setText("0000000")
        assertEquals("请同意协议", tap(b.phoneLogin))
        b.idIvCheck.performClick()
        // Two taps turn the tick on and off again, so the next login is refused as unticked.
        b.idIvCheck.performClick()
        assertEquals("请同意协议", tap(b.phoneLogin))

        b.idIvCheck.performClick()
        b.idSentCode.performClick()
        // A real code now exists for this phone, so the login below fails on the mismatch with
        // "0000000".
        waitUntil { server.lastCode("13800000302") != null && !b.idSentCode.isClickable }
        b.phoneLogin.performClick()
        waitUntil { toast() == "验证码错误" }
        assertNull(UserBiz.getUserInfo())
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    @Test
    fun accountCancellationSignsOutOnlyOnConfirm() {
        val phone = "13800001401"
        ScreenJobsUi.logIn(phone)
        val user = UserBiz.getUserInfo()!!

        val cancel = Robolectric.buildActivity(ZSZHActivity::class.java).setup().get()
        cancel.binding.idTvC.performClick()
        assertTrue(cancel.isFinishing)
        assertEquals(phone, UserBiz.getUserInfo()?.phone)

        val z = Robolectric.buildActivity(ZSZHActivity::class.java).setup().get()
        z.binding.idTvS.performClick()
        waitUntil { UserBiz.getUserInfo() == null }
        assertEquals("注销成功", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(z).nextStartedActivity.component?.className)
        assertTrue(z.isFinishing)

        // The server dropped the account: the old token no longer signs out, and nothing opens.
        UserBiz.setUserInfo(user)
        // With the user stored again, this screen sends the old token once more.
        val again = Robolectric.buildActivity(ZSZHActivity::class.java).setup().get()
        again.binding.idTvS.performClick()
        waitUntil { toast() == "请重新登录" }
        assertEquals(phone, UserBiz.getUserInfo()?.phone)
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
