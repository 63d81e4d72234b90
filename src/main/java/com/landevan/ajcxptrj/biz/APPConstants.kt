/*
 * Collects the MMKV-backed keys, the fixed channel and product values, and the page addresses that
 * are built from the current API root.
 */
package com.landevan.ajcxptrj.biz

import com.tencent.mmkv.MMKV

object APPConstants {
    // 每次读取都从 MMKV 取最新值，未保存时为空串
    val token: String get() = MMKV.defaultMMKV().getString("app_token", "") ?: ""
    val guid: String get() = MMKV.defaultMMKV().getString("app_guid", "") ?: ""
    val tempId: String get() = MMKV.defaultMMKV().getString("app_temp_id", "") ?: ""

    // 渠道号与产品号，均为数字字符串
    const val channel = "1"
    const val productId = "1"

    // 关于页展示的主体名称与备案号
    const val MAIN_NAME = "示例科技有限公司"
    const val ICP = "备案号：京ICP备00000000号-1A"

    // 网页地址随 NetConstants.api_url 变化
    val URL_BOT get() = NetConstants.api_url + "pages/bot.html"
    val URL_USER_AGREEMENT get() = NetConstants.api_url + "pages/user_agreement.html"
    val URL_PRIVATE_AGREEMENT get() = NetConstants.api_url + "pages/privacy.html"
    val URL_KF get() = NetConstants.api_url + "pages/kf.html"
}
