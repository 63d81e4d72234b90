/*
 * Keeps at most one user in the default MMKV under one key. Setting a user overwrites it, clearing
 * removes it, and reading gives null when nothing is stored.
 */
package com.landevan.ajcxptrj.biz

import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.utils.GsonUtils
import com.tencent.mmkv.MMKV

/**
 * 登录用户，以 JSON 存在 MMKV 中，重启后仍在
 */
object UserBiz {
    private const val KEY_USER = "app_user_info"

    fun getUserInfo(): UserBean? =
        MMKV.defaultMMKV().getString(KEY_USER, null)?.let { GsonUtils.fromJson(it, UserBean::class.java) }

    fun setUserInfo(user: UserBean) {
        MMKV.defaultMMKV().putString(KEY_USER, GsonUtils.toJson(user))
    }

    fun clearUserInfo() {
        MMKV.defaultMMKV().remove(KEY_USER)
    }
}
