/*
 * Groups the children step's selections: a chosen calendar, child and pet picker models, and two
 * untyped sharing lists, each nullable.
 */
package com.ixmero.expenses.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

/**
 * Only sharingEmails is a var, so it alone can be reassigned after construction.
 */
data class ExpenseWizardChildrenViewData(
    val selectedCalendar: UserCalendarPickerItem?,
    val childPickerModel: NoFamilyNamePickerModel?,
    val petPickerModel: NoFamilyNamePickerModel?,
    val sharingPickerModels: List<*>?,
    var sharingEmails: List<*>?
) : ExpenseWizardViewData
