package com.ixmero.data.entity.usercalendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A ready-made calendar a new user can create in one step; [title] names the calendar. */
@Parcelize
data class CalendarPreset(val title: String) : Parcelable
