/*
 * Gives the current calendar year and a parenting-time holiday's title from its string resource.
 */
package pandora

import android.content.res.Resources
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import java.util.Calendar
import java.util.TimeZone

object ParentingTimeHolidayUtils {

    @JvmStatic
    fun getCurrentYear(holiday: ParentingTimeHoliday): Int {
        // The year comes from the device's default time zone; the holiday argument plays no part.
        return Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)
    }

    @JvmStatic
    fun getHolidayTitle(holiday: ParentingTimeHoliday, resources: Resources): String {
        return resources.getString(holiday.titleRes)
    }
}
