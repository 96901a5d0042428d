package com.ixmero.common.utils.features.expense

import androidx.annotation.DrawableRes

/**
 * Expense-category icons: a category stores its icon by key; screens draw the matching drawable
 * and the icon picker selects it by index. com.ixmero.expenses.ExpenseUtilsImpl answers.
 */
interface ExpenseUtils {

    /** The drawable for an icon key; unknown or missing keys give the default icon. */
    @DrawableRes
    fun iconResId(iconKey: String?): Int

    /** The position of the icon in the picker's list. */
    fun getIconIndex(iconKey: String?): Int
}
