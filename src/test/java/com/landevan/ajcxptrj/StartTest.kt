package com.landevan.ajcxptrj

import android.os.Looper
import android.widget.Button
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.dialog.TermsAndPrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        server
    }

    @Test
    fun firstRunShowsConsentAndAgreeRegistersTheDevice() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TermsAndPrivacyDialog") as TermsAndPrivacyDialog
        dialog.requireDialog().findViewById<Button>(R.id.btn_agree)!!.performClick()
        waitUntil { shadowOf(activity).nextStartedActivity?.also {
            assertEquals(LoginActivity::class.java.name, it.component?.className)
        } != null }
        assertTrue(APPConstants.token.startsWith("Bearer "))
        assertTrue(activity.isFinishing)
    }
}
