package com.ixmero.calendar.main.mvp.model

/** A row of the calendar drawer's list: a calendar group's name, one of its calendars, or the button that adds a calendar to it. */
sealed class CalendarDrawerItem {
    data class Group(val uuid: String, val title: String) : CalendarDrawerItem()
    data class Calendar(val uuid: String, val title: String, val color: Int, val isShown: Boolean) : CalendarDrawerItem()
    data class AddCalendar(val groupUuid: String) : CalendarDrawerItem()
}
