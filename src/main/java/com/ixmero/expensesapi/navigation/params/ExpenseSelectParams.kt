package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Expenses offered for selection; selectedExpenseUuids holds the current choice (var, so the screen keeps it across re-creation). A null expenseUuids offers all expenses. */
@Parcelize
data class ExpenseSelectParams(
    val expenseUuids: List<String>? = null,
    var selectedExpenseUuids: List<String>? = null,
    val allowEmpty: Boolean = true,
    val allowDifferentFamilies: Boolean = false
) : Parcelable
