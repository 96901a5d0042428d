package com.ixmero.data.utils

import androidx.annotation.StringRes
import com.ixmero.data.entity.parentdays.ParentDaysTemplate

/** Parenting-time texts for code outside that feature (implemented there, ParentingTimeUtilsImpl). */
interface ParentingTimeUtils {

    /** The title of the schedule's template (2-2-3, every weekend, …). */
    @StringRes
    fun titleRes(template: ParentDaysTemplate): Int
}
