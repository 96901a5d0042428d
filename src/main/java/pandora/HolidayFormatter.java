/*
 * Formats a holiday's Date as text through ThreeTen conversions: Date to Instant, Instant to
 * ZonedDateTime, then the shared date formatter from ThreeTenUtils.
 */
package pandora;

import com.ixmero.data.model.reminder.BaseHoliday;
import com.ixmero.data.utils.datetime.ThreeTenUtils;
import com.ixmero.data.utils.datetime.ThreeTenUtilsKt;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public abstract class HolidayFormatter {
   // Returns an empty string when the holiday has no date.
   public static String formatHolidayDate(BaseHoliday holiday) {
      Date date = holiday.getDate();
      String formatted = null;
      // Each conversion step is null-checked, so a null at any stage leaves formatted null.
      if (date != null) {
         Instant instant = ThreeTenUtilsKt.toInstant(date);
         if (instant != null) {
            // The zone takes its default, the device's zone.
            ZonedDateTime dateTime = ThreeTenUtilsKt.toZonedDateTime(instant);
            if (dateTime != null) {
               formatted = ThreeTenUtilsKt.format(dateTime, ThreeTenUtils.INSTANCE.getDateFormatter());
            }
         }
      }

      String result = formatted;
      // Only null is replaced; any string the formatter returns is passed through as it is.
      if (formatted == null) {
         result = "";
      }

      return result;
   }
}
