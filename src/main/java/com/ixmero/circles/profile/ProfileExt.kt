/*
 * Converts between Parent.HowType values and localized strings through ResourceUtils. Both
 * functions use the same six string resources, so a value turned into a string and back returns
 * the same value.
 */
package com.ixmero.circles.profile

import com.ixmero.circles.R
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.utils.ResourceUtils

fun ResourceUtils.howTypeToString(type: Parent.HowType): String? {
    return when (type) {
        Parent.HowType.COURT -> getString(R.string.X2)
        Parent.HowType.FAMILY_LAW -> getString(R.string.Y2)
        Parent.HowType.SEARCH_ENGINE -> getString(R.string.b3)
        Parent.HowType.FRIEND -> getString(R.string.Z2)
        Parent.HowType.CO_PARENT -> getString(R.string.W2)
        Parent.HowType.ONLINE_ADS -> getString(R.string.V2)
        else -> {
            getString(R.string.a3)
        }
    }
}

fun ResourceUtils.howTypeFromString(type: String): Parent.HowType {
    // Matches against strings in the current locale, so text stored under another language falls
    // through to OTHER.
    return when (type) {
        getString(R.string.X2) -> Parent.HowType.COURT
        getString(R.string.Y2) -> Parent.HowType.FAMILY_LAW
        getString(R.string.b3) -> Parent.HowType.SEARCH_ENGINE
        getString(R.string.Z2) -> Parent.HowType.FRIEND
        getString(R.string.W2) -> Parent.HowType.CO_PARENT
        getString(R.string.V2) -> Parent.HowType.ONLINE_ADS
        else -> Parent.HowType.OTHER
    }
}
