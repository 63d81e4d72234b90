/*
 * Holds ArticleInfo's four fields plus a case_study string, all read-only.
 */
package com.landevan.ajcxptrj.bean

data class CaseStudyBean(
    val article_time: String,
    val case_study: String,
    val content: String,
    val id: Int,
    val title: String
)
