package com.landevan.ajcxptrj.bean

/**
 * banner_enabled is 1 when the home banner is to be shown.
 */
data class SysConfigBean(
    val banner_enabled: Int
)
