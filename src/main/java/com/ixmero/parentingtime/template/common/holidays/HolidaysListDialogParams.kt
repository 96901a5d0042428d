package com.ixmero.parentingtime.template.common.holidays

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * The holiday a template holds: its type (holidayId), and for a custom holiday its name and date.
 */
@Parcelize
data class HolidaysListDialogParams(
    val holidayId: String?,
    val holidayName: String?,
    val holidayDate: Instant?
) : Parcelable
