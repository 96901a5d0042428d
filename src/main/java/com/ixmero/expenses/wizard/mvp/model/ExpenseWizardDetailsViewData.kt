/*
 * Holds the details step's title, memo, date and attachments, each nullable.
 */
package com.ixmero.expenses.wizard.mvp.model

import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import org.threeten.bp.ZonedDateTime

/**
 * The date is kept both as text and as a threetenbp ZonedDateTime, and nothing here keeps the two
 * in sync.
 */
data class ExpenseWizardDetailsViewData(
    val title: String?,
    val memo: String?,
    val dateText: String?,
    val zonedDateTime: ZonedDateTime?,
    val attachmentModels: AttachesViewData?
) : ExpenseWizardViewData
