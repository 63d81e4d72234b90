/*
 * Writes log lines to Android logcat, turning each Priority into its Log level through toInt.
 */
package com.landevan.ajcxptrj.net.interceptor.log

import android.util.Log

class DefaultLogPrinter : IPrinter {
    override fun print(priority: Priority, tag: String, msg: String) {
        Log.println(priority.toInt(), tag, msg)
    }

}
