package com.ixmero.expenses.select.adapter

import androidx.annotation.DrawableRes
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.relative.RelationType

/** One expense offered for selection: its currency sign, category icon and the relatives it is for. */
data class ExpensesSelectAdapterItem(
    val expense: Expense,
    val currency: String,
    @DrawableRes val icon: Int,
    val relativeNames: List<String>,
    val relativeTypes: List<RelationType>,
)
