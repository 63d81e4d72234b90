/*
 * Tests MainActivity's navigation. Choosing a category in LaActivity passes userSel, the bottom
 * tabs swap fragments in the container, and the me tab's rows start their intents and follow the
 * login state. tab selects a bottom item, idles the main looper and returns the container's
 * fragment. View.opened clicks a child view and takes the next activity start recorded on the
 * application.
 */
package com.landevan.ajcxptrj

import android.content.Intent
import android.os.Looper
import android.view.View
import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.databinding.FragMeBinding
import com.landevan.ajcxptrj.databinding.ItemLaLayoutBinding
import com.landevan.ajcxptrj.ui.activity.AboutActivity
import com.landevan.ajcxptrj.ui.activity.LaActivity
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity
import com.landevan.ajcxptrj.ui.activity.ZSZHActivity
import com.landevan.ajcxptrj.ui.fragment.HistoryFragment
import com.landevan.ajcxptrj.ui.fragment.HomeFragment
import com.landevan.ajcxptrj.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() {
        server
    }

    /**
     * A null intent builds the activity without extras, which serves as the case with no userSel.
     */
    private fun main(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun MainActivity.tab(id: Int) = supportFragmentManager.run {
        binding.idBNV.selectedItemId = id
        // The fragment swap runs on the looper, so without this idle the container would still
        // hold the old fragment.
        shadowOf(Looper.getMainLooper()).idle()
        findFragmentById(binding.idFLContainer.id)!!
    }

    private fun View.opened(id: Int): Intent? {
        findViewById<View>(id)!!.performClick()
        // Returns null when the click started nothing; the login row is checked this way once a
        // user is stored.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun tappedCategoryGoesToMainAsUserSel() {
        val a = Robolectric.buildActivity(LaActivity::class.java).setup().get()
        val rv = a.binding.idRv
        // Four category rows must be laid out before position 2 can be tapped.
        waitUntil { rv.childCount == 4 }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val row = ItemLaLayoutBinding.bind(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("劳动", row.idTitle.text.toString())
        assertTrue(row.idLl.isSelected)
        a.binding.idBtn.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The third row, 劳动, is sent as userSel 3.
        assertEquals(3, next.getIntExtra("userSel", -1))
        assertTrue(a.isFinishing)

        assertEquals(3, main(next).get().getUserSel())
        // Without the extra, getUserSel gives 0.
        assertEquals(0, main().get().getUserSel())
    }

    @Test
    fun bottomTabsSwapTheFragments() {
        val m = main().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(m.supportFragmentManager.findFragmentById(m.binding.idFLContainer.id) is HomeFragment)
        assertTrue(m.tab(R.id.nav_history) is HistoryFragment)
        assertTrue(m.tab(R.id.nav_mine) is MeFragment)
        assertTrue(m.tab(R.id.nav_home) is HomeFragment)
    }

    @Test
    fun meTabLinksOpenTheirPages() {
        val m = main().get().tab(R.id.nav_mine).requireView()
        // Checks that a row opens NormalWebActivity with the given url and page name as extras.
        fun web(id: Int, url: String, title: String) = m.opened(id)!!.run {
            assertEquals(NormalWebActivity::class.java.name, component?.className)
            assertEquals(url, getStringExtra("nwa_url"))
            assertEquals(title, getStringExtra("nwa_name"))
        }
        web(R.id.idLlYHXY, APPConstants.URL_USER_AGREEMENT, "用户协议")
        web(R.id.idLlYS, APPConstants.URL_PRIVATE_AGREEMENT, "隐私协议")
        assertEquals(AboutActivity::class.java.name, m.opened(R.id.idLlAbout)!!.component?.className)
        assertEquals(ZSZHActivity::class.java.name, m.opened(R.id.idLlZXZH)!!.component?.className)
        val kf = m.opened(R.id.idLlKF)!!
        // Customer service opens an ACTION_VIEW intent on URL_KF rather than an in-app page.
        assertEquals(Intent.ACTION_VIEW, kf.action)
        assertEquals(APPConstants.URL_KF, kf.dataString)
    }

    @Test
    fun meTabFollowsTheLoginStateAndExitLogsOut() {
        val c = main()
        val m = c.get()
        val v = m.tab(R.id.nav_mine).requireView()
        val b = FragMeBinding.bind(v)
        assertEquals("未登录", b.idZHId.text.toString())
        assertEquals(View.GONE, b.idLlExit.visibility)
        assertEquals(LoginActivity::class.java.name, v.opened(R.id.idLlLogin)!!.component?.className)

        UserBiz.setUserInfo(UserBean(1201, "13800001201"))
        // Pausing and resuming makes the tab show the newly stored user.
        c.pause().resume()
        assertEquals("1201", b.idZHId.text.toString())
        assertEquals("13800001201", b.idZHPhone.text.toString())
        // Once a user is logged in, the login row starts nothing.
        assertNull(v.opened(R.id.idLlLogin))
        assertEquals(View.VISIBLE, b.idLlExit.visibility)
        assertEquals(LoginActivity::class.java.name, v.opened(R.id.idLlExit)!!.component?.className)
        assertNull(UserBiz.getUserInfo())
        // Exit clears the user, opens login and finishes MainActivity.
        assertTrue(m.isFinishing)
    }
}
