package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.expense.Expense
import kotlinx.parcelize.Parcelize

/** The expense to edit (a new one for creating). */
@Parcelize
data class ExpenseEditParams(
    val expense: Expense
) : Parcelable
