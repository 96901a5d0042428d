package com.ixmero.expenses.select.mvp.model

import com.ixmero.data.entity.expense.Expense
import com.ixmero.expenses.select.adapter.ExpensesSelectAdapterItem

/** The expenses offered and those already picked. */
data class ExpensesSelectViewModel(
    val items: List<ExpensesSelectAdapterItem>,
    val selectedExpenses: List<Expense>,
)
