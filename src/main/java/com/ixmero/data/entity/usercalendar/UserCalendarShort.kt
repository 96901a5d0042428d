package com.ixmero.data.entity.usercalendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The part of a UserCalendar a chat message about it shows. */
@Parcelize
data class UserCalendarShort(
    val uuid: String,
    val title: String?,
    val deleted: Boolean?,
) : Parcelable
