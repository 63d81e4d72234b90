package com.landevan.ajcxptrj.bean

/**
 * The logged-in user, stored by UserBiz as JSON.
 */
data class UserBean(
    val id: Int,
    val phone: String
)
