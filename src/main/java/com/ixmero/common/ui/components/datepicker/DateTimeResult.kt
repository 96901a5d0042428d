package com.ixmero.common.ui.components.datepicker

import org.threeten.bp.Instant

/** Implemented by a fragment that opens the date-and-time picker; requestKey tells its pickers apart. */
interface DateTimeResult {
    fun onDateTimeSelected(result: Instant, requestKey: String?)
}
