package com.ixmero.calendarapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The calendar tab takes no arguments; the params object only marks it. */
@Parcelize
class CalendarFragmentParams : Parcelable
