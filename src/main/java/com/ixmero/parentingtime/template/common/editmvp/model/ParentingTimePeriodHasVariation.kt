/*
 * Lets view data expose a nullable, writable variation of template options.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions

interface ParentingTimePeriodHasVariation {
    var variation: ParentDaysTemplateOptions.Variation?
}
