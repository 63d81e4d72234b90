/*
 * Immutable value holding an article's id, title, article_time and content text.
 */
package com.landevan.ajcxptrj.bean

data class ArticleInfo(
    val article_time: String,
    val content: String,
    val id: Int,
    val title: String
)
