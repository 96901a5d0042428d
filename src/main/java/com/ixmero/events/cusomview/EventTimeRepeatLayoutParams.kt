/*
 * Parcelable input for EventTimeRepeatLayout.bind: reminder flag, offered repeat periods and the
 * selected repeat type. Its equality decides whether bind refreshes.
 */
package com.ixmero.events.cusomview

import android.os.Parcelable
import com.ixmero.data.model.datetime.RepeatPeriod
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventTimeRepeatLayoutParams(
    val isReminder: Boolean,
    val possibleRepeatPeriods: List<RepeatPeriod>,
    val selectedRepeatPeriod: EventRepeatType
) : Parcelable
