package com.ixmero.common.ui.components.datepicker

import org.threeten.bp.LocalDate

/** Implemented by a fragment that opens the date picker; requestKey tells its pickers apart. */
interface LocalDateResult {
    fun onLocalDateResult(result: LocalDate, requestKey: String?)
}
