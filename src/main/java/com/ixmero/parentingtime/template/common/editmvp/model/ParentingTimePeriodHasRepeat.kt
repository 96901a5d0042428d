/*
 * Lets view data expose a nullable, writable repeat setting.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat

interface ParentingTimePeriodHasRepeat {
    var repeat: ParentingTimeRepeat?
}
