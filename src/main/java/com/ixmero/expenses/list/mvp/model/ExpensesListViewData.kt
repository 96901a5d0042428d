/*
 * Snapshot passed to render; adapter items may be null, expenses may not.
 */
package com.ixmero.expenses.list.mvp.model

data class ExpensesListViewData(val expenseAdapterItems: List<*>?,
                                val expenses: List<*>,
                                val showSubmitButton: Boolean)
