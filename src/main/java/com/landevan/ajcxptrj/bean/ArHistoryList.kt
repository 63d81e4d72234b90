/*
 * Immutable value holding an article entry's title, times, counts and his_id.
 */
package com.landevan.ajcxptrj.bean

data class ArHistoryList(
    val article_time: String,
    val case_study: String,
    val hot_num: Int,
    val id: Int,
    val title: String,
    val view_num: Int,
    val his_id: Int
)
