/*
 * Checks that each TrackingUtils call reaches the stub server as one event. Each event's type_info
 * is the page plus a text, and its type_data is the detail argument or empty. The type numbers run
 * consecutively in call order.
 */
package com.landevan.ajcxptrj

import com.ly.flalfx.utils.TrackingUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() {
        server
    }

    @Test
    fun trackingCallsReachTheServerWithNumberedTypesAndTexts() {
        // nanoTime makes the page unique, so events from earlier tests in the shared server's list
        // are filtered out.
        val page = "埋点页${System.nanoTime()}"
        TrackingUtils.trackClick(page, "点击按钮", "d1")
        TrackingUtils.trackPageEnter(page)
        TrackingUtils.trackPageExit(page)
        TrackingUtils.trackButtonClick(page, "分享")
        TrackingUtils.trackItemClick(page, "条目", 2, "d2")
        TrackingUtils.trackItemClick(page, "条目", 0)
        TrackingUtils.trackItemClick(page, "条目")
        TrackingUtils.track("$page+自定义")
        val expected = listOf("点击按钮", "页面进入", "页面退出", "点击分享", "点击条目位置2", "点击条目位置0", "点击条目", "自定义")
            .map { "$page+$it" }
        var mine = emptyList<Map<String, String>>()
        // Requests may arrive in any order, so the test waits for all eight and then sorts by
        // type.
        waitUntil { server.events().filter { it["type_info"]!!.startsWith("$page+") }.also { mine = it }.size == 8 }
        val sorted = mine.sortedBy { it["type"]!!.toInt() }
        assertEquals(expected, sorted.map { it["type_info"] })
        val first = sorted[0]["type"]!!.toInt()
        // With eight calls starting at type n, the types must be n to n+7, for example 5..12.
        assertEquals((first until first + 8).map { it.toString() }, sorted.map { it["type"] })
        assertEquals(listOf("d1", "", "", "", "d2", "", "", ""), sorted.map { it["type_data"] })
    }
}
