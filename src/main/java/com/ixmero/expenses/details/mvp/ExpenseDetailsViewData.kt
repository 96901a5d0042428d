package com.ixmero.expenses.details.mvp

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

/** One expense as the details screen shows it. */
data class ExpenseDetailsViewData(
    val title: String,
    val amountText: String,
    val categoryName: String,
    val calendar: UserCalendarPickerItem?,
    val memo: String,
    val dateText: String,
    val canEdit: Boolean,
    /** The expense's comment thread, opened by the chat action. */
    val chatUuid: String?,
    /** Public ids of its attachments. */
    val attachments: List<String> = emptyList()
)
