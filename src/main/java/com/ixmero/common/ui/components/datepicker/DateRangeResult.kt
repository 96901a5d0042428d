package com.ixmero.common.ui.components.datepicker

import org.threeten.bp.LocalDate

/** Implemented by a fragment that opens the date-range picker. */
interface DateRangeResult {
    fun onDateRangeSelected(from: LocalDate, to: LocalDate)
}
