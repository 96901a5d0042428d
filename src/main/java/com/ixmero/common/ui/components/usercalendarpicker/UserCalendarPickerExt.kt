package com.ixmero.common.ui.components.usercalendarpicker

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.utils.SettingsUtils

/** The calendar as the picker shows it: title and the colour of its settings. */
fun UserCalendar.toPickerParams(settingsUtils: SettingsUtils) =
    UserCalendarPickerItem(uuid = uuid, title = title.orEmpty(), color = settingsUtils.getCalendarColor(settings))
