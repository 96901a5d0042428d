/*
 * Immutable snapshot passed to render: a submit flag, the category name and the list items.
 */
package com.ixmero.expenses.category.expensecatrgorylist.mvp

data class CategoryExpenseViewData(
    val showSubmit: Boolean,
    val categoryName: String,
    val adapterItems: List<CategoryExpenseAdapterItem>
)
