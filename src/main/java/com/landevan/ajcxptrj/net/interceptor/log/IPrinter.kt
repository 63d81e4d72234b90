/*
 * Lets log output go to any sink that takes a priority, a tag and a message.
 */
package com.landevan.ajcxptrj.net.interceptor.log

interface IPrinter {
    fun print(priority: Priority, tag: String, msg: String)
}
