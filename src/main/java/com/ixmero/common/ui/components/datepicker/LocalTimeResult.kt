package com.ixmero.common.ui.components.datepicker

import org.threeten.bp.LocalTime

/** Implemented by a fragment that opens the time picker; requestKey tells its pickers apart. */
interface LocalTimeResult {
    fun onLocalTimeResult(result: LocalTime, requestKey: String?)
}
