package com.ixmero.data.model.calendar

/** A calendar of the device's calendar provider (CalendarContract.Calendars). */
data class CalDavCalendar(
    private val id: Long,
    private val title: String,
    private val color: Int,
    val isVisible: Boolean,
) {
    fun id(): Long = id
    fun title(): String = title
    fun color(): Int = color
}
