/*
 * Shares a single Gson instance for JSON reads and writes, such as UserBiz's stored user.
 */
package com.landevan.ajcxptrj.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun toJson(any: Any): String = gson.toJson(any)
}
