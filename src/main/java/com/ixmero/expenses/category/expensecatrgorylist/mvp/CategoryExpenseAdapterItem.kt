package com.ixmero.expenses.category.expensecatrgorylist.mvp

/** One expense of the category: title, its date and amount as shown. */
data class CategoryExpenseAdapterItem(
    val uuid: String,
    val title: String,
    val dateText: String,
    val amountText: String,
    val icon: Int
)
