package com.landevan.ajcxptrj

import android.os.Looper
import com.landevan.ajcxptrj.biz.NetConstants
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The stand-in server, started once for the whole run; the app is pointed at the port it took. */
val server: StubServer by lazy { StubServer.start(0).also { NetConstants.api_url = it.url() } }

/** Lets the app's time and the network run until [condition] holds. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
