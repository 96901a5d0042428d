/*
 * Event carrying a date and an optional title that defaults to null.
 */
package com.ixmero.calendar.base.eventbus

import org.threeten.bp.LocalDate

data class UpdateActionBarTitleEvent(
    val localDate: LocalDate,
    val title: String? = null,
)
