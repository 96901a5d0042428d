/*
 * Holds one immutable snapshot of the expense edit form, keeping amount and date as plain strings
 * and the calendar, child and pet picker selections nullable.
 */
package com.ixmero.expenses.edit.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

data class ExpenseEditViewData(
    val title: String,
    val amount: String,
    val categoryName: String,
    val date: String,
    val memo: String,
    val selectedCalendar: UserCalendarPickerItem?,
    val childPickerModel: NoFamilyNamePickerModel?,
    val petsPickerModel: NoFamilyNamePickerModel?,
    val needShowUSDCurrency: Boolean,
    val scrollY: Int,
)
