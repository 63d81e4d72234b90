package com.landevan.ajcxptrj.bean

/**
 * Answer of the device registration: the login token and the device guid.
 */
data class DeviceBean(
    val token: String,
    val guid: String
)
