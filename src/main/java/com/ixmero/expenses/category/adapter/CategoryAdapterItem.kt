/*
 * Row state for a category list; selected is mutable so copies can be toggled.
 */
package com.ixmero.expenses.category.adapter

data class CategoryAdapterItem(
    val uuid: String,
    val title: String,
    val icon: Int,
    var selected: Boolean = false
)
