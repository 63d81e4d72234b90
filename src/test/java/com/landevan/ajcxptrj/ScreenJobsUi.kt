package com.landevan.ajcxptrj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.net.HttpClient
import com.landevan.ajcxptrj.net.ICallback
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers that the tests share: opening screens, letting requests finish, running view-model calls. */
object ScreenJobsUi {
    /** Starts [c] as the app does, with Int or String extras. */
    fun <A : Activity> open(c: Class<A>, vararg extras: Pair<String, Any>): A {
        val i = Intent(RuntimeEnvironment.getApplication(), c)
        for ((k, v) in extras) if (v is Int) i.putExtra(k, v) else i.putExtra(k, v as String)
        return Robolectric.buildActivity(c, i).setup().get()
    }

    fun httpIdle() = HttpClient.client.dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

    /** Lets requests and what follows them (layout, paging) finish. */
    fun settle() = repeat(3) { waitUntil { httpIdle() }; shadowOf(Looper.getMainLooper()).idle() }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun items(rv: RecyclerView): List<Any?> = (rv.adapter as BaseQuickAdapter<*, *>).items

    fun tapRow(rv: RecyclerView, i: Int) {
        rv.scrollToPosition(i)
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null } // lets the layout frame run
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    fun opened(a: Activity, c: Class<*>): Intent =
        shadowOf(a).nextStartedActivity!!.also { assertEquals(c.name, it.component?.className) }

    /** Runs one BaseViewModel call to its end and returns what it delivered. */
    fun <T> await(start: (ICallback<T>) -> Unit): T? {
        var out: Any? = this
        start(object : ICallback<T> {
            override fun onSuccess(t: T) { out = Result.success(t) }
            override fun onFailure(errorMessage: String) { out = Result.failure<T>(Exception(errorMessage)) }
        })
        waitUntil { out != this }
        @Suppress("UNCHECKED_CAST") return (out as Result<T>).getOrThrow()
    }

    /** Logs [phone] in through the server, as LoginActivity does, and stores the user. */
    fun logIn(phone: String) {
        val vm = BaseViewModel()
        await { vm.sendCode(phone, it) }
        UserBiz.setUserInfo(await<UserBean> { vm.login(phone, server.lastCode(phone), it) }!!)
    }
}
