/*
 * Drives the About screen: the company name and record number must match APPConstants, and the
 * icon opens the device screen only after five taps with no 5 s gap between them. Once the device
 * screen opens, DeviceActivity is built from the captured intent and must show the package name.
 */
package com.landevan.ajcxptrj

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.landevan.ajcxptrj.ScreenJobsUi.open
import com.landevan.ajcxptrj.ScreenJobsUi.opened
import com.landevan.ajcxptrj.ScreenJobsUi.view
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.ui.activity.AboutActivity
import com.landevan.ajcxptrj.ui.activity.DeviceActivity
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun aboutShowsCompanyAndFiveQuickTapsOpenTheDeviceScreen() {
        val a = open(AboutActivity::class.java)
        assertEquals(APPConstants.MAIN_NAME, a.view<TextView>(R.id.companyName).text.toString())
        assertEquals(APPConstants.ICP, a.view<TextView>(R.id.recordNumber).text.toString())
        val icon = a.view<View>(R.id.idIvIcon)
        // Four taps are one short, so no activity start is recorded yet.
        repeat(4) { icon.performClick() }
        assertNull(shadowOf(a).nextStartedActivity)
        // After a 5 s pause the count starts again: four more taps are not enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5001))
        repeat(4) { icon.performClick() }
        assertNull(shadowOf(a).nextStartedActivity)
        icon.performClick()
        // The fifth tap of the new burst starts DeviceActivity; opened checks its class, and the
        // same intent then builds that screen.
        val d = Robolectric.buildActivity(DeviceActivity::class.java, opened(a, DeviceActivity::class.java)).setup().get()
        assertTrue(d.view<TextView>(R.id.tvTest).text.contains("\nappPackageName:${d.packageName}\n"))
    }
}
