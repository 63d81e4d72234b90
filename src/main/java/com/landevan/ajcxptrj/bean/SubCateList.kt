package com.landevan.ajcxptrj.bean

/**
 * A subcategory row: total is the number of articles in it.
 */
data class SubCateList(
    val id: Int,
    val name: String,
    val total: Int
)
