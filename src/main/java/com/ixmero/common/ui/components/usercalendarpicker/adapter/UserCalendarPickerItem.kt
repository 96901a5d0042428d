package com.ixmero.common.ui.components.usercalendarpicker.adapter

/** One line of the calendar picker: the calendar, its title and its colour. */
data class UserCalendarPickerItem(
    val uuid: String,
    val title: String,
    val color: Int
)
