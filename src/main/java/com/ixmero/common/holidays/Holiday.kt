package com.ixmero.common.holidays

import com.ixmero.data.model.reminder.BaseHoliday
import com.ixmero.data.model.reminder.HolidayWithTitleResource

/** A holiday offered as a default reminder (HolidayFabric.defaultHolidays): a dated day with a title resource. */
interface Holiday : BaseHoliday, HolidayWithTitleResource
