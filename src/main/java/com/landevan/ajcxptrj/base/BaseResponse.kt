package com.landevan.ajcxptrj.base

/**
 * Common envelope of every API answer; data is null when the server sends none.
 */
data class BaseResponse<T>(
    val code: Int,
    val message: String,
    val data: T?
)
