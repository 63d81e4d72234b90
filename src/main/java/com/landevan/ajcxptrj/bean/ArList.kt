/*
 * Immutable value with ArHistoryList's fields except his_id; equality compares all six.
 */
package com.landevan.ajcxptrj.bean

data class ArList(
    val article_time: String,
    val case_study: String,
    val hot_num: Int,
    val id: Int,
    val title: String,
    val view_num: Int
)
