/*
 * Category value whose only mutable field, isSelected, defaults to false and counts in equals and
 * hashCode.
 */
package com.landevan.ajcxptrj.bean

data class CategoriesBean(
    val id: Int,
    val name: String,
    val pic: String,
    val pid: Int,
    var isSelected : Boolean = false
)
