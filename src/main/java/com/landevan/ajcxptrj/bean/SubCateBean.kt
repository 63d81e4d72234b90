package com.landevan.ajcxptrj.bean

/**
 * One page of subcategories.
 */
data class SubCateBean(
    val list: List<SubCateList>
)
