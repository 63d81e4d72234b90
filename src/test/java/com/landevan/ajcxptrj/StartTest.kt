/*
 * Robolectric tests of how GuideActivity starts the app: the consent dialog on a first run,
 * registering the device after consent, and routing to login, main or the bot page. Each test
 * builds GuideActivity and runs the main looper and the stub server until another activity is
 * started. It then checks the started intent and the values left in APPConstants, CoreUtils and
 * UserBiz. The server is one lazy instance shared by the whole run, so the bot test swaps its
 * config file and restores the default in finally.
 */
package com.landevan.ajcxptrj

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity2
import com.landevan.ajcxptrj.ui.dialog.TermsAndPrivacyDialog
import com.zenvira.toollib.CoreUtils
import java.nio.file.Files
import java.nio.file.Path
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

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        // Reading the lazy server starts it and points NetConstants.api_url at it before any
        // activity sends a request.
        server
    }

    private fun consentDialog(activity: GuideActivity): TermsAndPrivacyDialog {
        // Idling commits the pending fragment transaction first; the cast throws if no dialog with
        // that tag is shown.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("TermsAndPrivacyDialog") as TermsAndPrivacyDialog
    }

    /** Starts GuideActivity and waits until it routes; returns the started intent. */
    private fun route(
        activity: GuideActivity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
    ): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started; the loop
        // ends at the first started activity.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertTrue(activity.isFinishing)
        // Cannot be null here, because waitUntil throws "timed out waiting" instead of returning.
        return started!!
    }

    @Test
    fun firstRunShowsConsentAndAgreeRegistersTheDevice() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // The button lives in the dialog's own view tree, so it is found through requireDialog
        // rather than the activity.
        consentDialog(activity).requireDialog().findViewById<Button>(R.id.btn_agree)!!.performClick()
        waitUntil { shadowOf(activity).nextStartedActivity?.also {
            assertEquals(LoginActivity::class.java.name, it.component?.className)
        } != null }
        assertTrue(APPConstants.token.startsWith("Bearer "))
        assertTrue(APPConstants.guid.isNotEmpty())
        assertTrue(CoreUtils.userConsentAgreement)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstRunRequestsTheTempIdAndRefusedConsentClosesTheApp() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        // The temp id is requested and stored while the dialog is still open, before any answer.
        waitUntil { APPConstants.tempId.isNotEmpty() }
        consentDialog(activity).requireDialog().findViewById<Button>(R.id.btn_disagree)!!.performClick()
        // Moves the looper clock four seconds ahead, so work that the refusal posts with a delay
        // also runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(CoreUtils.userConsentAgreement)
        // Without consent no device token is stored, so it stays empty.
        assertEquals("", APPConstants.token)
    }

    @Test
    fun storedConsentSkipsTheDialogAndRoutesToLoginOrMainByStoredUser() {
        // Consent is stored before the activity is built, so it is already set when the activity
        // is created.
        CoreUtils.setUserConsentAgreementTrue()
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("TermsAndPrivacyDialog"))
        assertEquals(LoginActivity::class.java.name, route(activity).component?.className)
        UserBiz.setUserInfo(UserBean(1, "13800000000"))
        // The default argument builds a fresh GuideActivity, which now finds the stored user.
        assertEquals(MainActivity::class.java.name, route().component?.className)
    }

    @Test
    fun botRouteOpensTheBotPageEvenForAStoredUser() {
        CoreUtils.setUserConsentAgreementTrue()
        UserBiz.setUserInfo(UserBean(1, "13800000000"))
        val config = Files.createTempFile("config", ".json")
        // One version entry with default_route "Bot" and an empty first_route, which this test
        // expects to apply to the app.
        Files.writeString(config, """{"version_config":[{"version_code":1,"default_route":"Bot",""" +
            """"channels":[{"channel":1,"first_route":""}]}]}""")
        // The server reads configFile on every request, so the swap applies from the next config
        // fetch.
        server.setConfigFile(config)
        try {
            val intent = route()
            assertEquals(NormalWebActivity2::class.java.name, intent.component?.className)
            assertEquals(APPConstants.URL_BOT, intent.getStringExtra("nwa_url"))
        } finally {
            // Same default path as StubServer.start, so later tests in the shared run get the
            // normal config again.
            server.setConfigFile(Path.of(System.getProperty("stub.data", "stubs/server/data"), "version_business_control.json"))
            Files.delete(config)
        }
    }
}
