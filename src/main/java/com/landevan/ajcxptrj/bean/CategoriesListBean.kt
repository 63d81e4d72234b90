/*
 * Wraps a list of CategoriesBean entries as a single value.
 */
package com.landevan.ajcxptrj.bean

data class CategoriesListBean(
    val list: List<CategoriesBean>
)
