/*
 * One page of ArHistoryList entries with current_page, last_page, per_page and total counts.
 */
package com.landevan.ajcxptrj.bean

data class ArticleHistoryListBean(
    val current_page: Int,
    val last_page: Int,
    val list: List<ArHistoryList>,
    val per_page: Int,
    val total: Int
)
