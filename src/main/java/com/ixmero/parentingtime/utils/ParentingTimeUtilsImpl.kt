/*
 * Gives a template's title resource for ParentingTimeUtils, taking a null type as a custom
 * template; the variation never changes the title.
 */
package com.ixmero.parentingtime.utils

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.utils.ParentingTimeUtils
import javax.inject.Inject

class ParentingTimeUtilsImpl @Inject constructor() : ParentingTimeUtils {

    override fun titleRes(template: ParentDaysTemplate): Int =
        repeatTitleRes(template.type ?: ParentDaysTemplate.Type.TEMPLATE_CUSTOM, template.options?.variation)
}
