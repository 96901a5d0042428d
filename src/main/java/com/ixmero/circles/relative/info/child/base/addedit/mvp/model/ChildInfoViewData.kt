/*
 * Carries a relative-info record and a flag marking whether it is new.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp.model

import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

data class ChildInfoViewData(
    val isNew: Boolean,
    val relativeInfo: RelativeInfo,
)
