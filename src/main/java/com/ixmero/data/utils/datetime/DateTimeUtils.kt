package com.ixmero.data.utils.datetime

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/** Time zone facts sent to the server with each request. */
object DateTimeUtils {

    /** Id of the device's zone, e.g. "Europe/Berlin". */
    fun timezone(): String? = ZoneId.systemDefault().id

    /** Offset of the device's zone from UTC right now, in seconds. */
    fun timezoneOffset(): Int = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds
}
