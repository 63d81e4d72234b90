/*
 * Names the six Android Log levels, so callers can pass a level without a raw integer.
 */
package com.landevan.ajcxptrj.net.interceptor.log

import android.util.Log

enum class Priority(private val priority: Int) {
    V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR), A(Log.ASSERT);

    fun toInt(): Int = priority
}
