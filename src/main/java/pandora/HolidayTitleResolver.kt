/*
 * Resolves a holiday's display title by looking up its titleRes string in the given Resources.
 */
package pandora

import android.content.res.Resources
import com.ixmero.data.model.reminder.HolidayWithTitleResource

object HolidayTitleResolver {

    @JvmStatic
    fun getHolidayTitle(
        resource: HolidayWithTitleResource,
        resources: Resources
    ) = resources.getString(resource.titleRes)

}
