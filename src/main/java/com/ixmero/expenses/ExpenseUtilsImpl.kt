package com.ixmero.expenses

import com.ixmero.common.utils.features.expense.ExpenseCategoryIcon
import com.ixmero.common.utils.features.expense.ExpenseUtils
import javax.inject.Inject

class ExpenseUtilsImpl @Inject constructor() : ExpenseUtils {

    override fun iconResId(iconKey: String?): Int = R.drawable.expense_category_icon

    /** An unknown or missing key points at the first icon (the default). */
    override fun getIconIndex(iconKey: String?): Int =
        ExpenseCategoryIcon.entries.indexOfFirst { it.key == iconKey?.lowercase() }.coerceAtLeast(0)
}
