package com.ixmero.eventsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The important reminders of one child. */
@Parcelize
data class ImportantRemindersParams(
    val relativeUuid: String
) : Parcelable
