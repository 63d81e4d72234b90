/*
 * One page of ArList entries, with the same paging fields as ArticleHistoryListBean.
 */
package com.landevan.ajcxptrj.bean

data class ArticleListBean(
    val current_page: Int,
    val last_page: Int,
    val list: List<ArList>,
    val per_page: Int,
    val total: Int
)
