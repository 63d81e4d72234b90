package com.landevan.ajcxptrj.bean

/**
 * Answer of the temp call; temp_id is kept in MMKV as app_temp_id.
 */
data class TempBean(
    val temp_id: String
)
