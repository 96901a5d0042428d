/*
 * Carries a reminder's title, text and moment as a parcelable navigation argument.
 */
package com.ixmero.eventsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
data class ReminderAlarmParams(
    val title: String,
    val text: String,
    val date: Instant
) : Parcelable
