/*
 * Immutable row for a relative picker; data-class equality compares all six fields, so toggling
 * isSelected gives an unequal item.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.adapter

import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.entity.relative.RelationType

data class StatisticsRelativePickerAdapterItem(
    val uuid: String,
    val name: String,
    val publicId: PublicId?,
    val isDisconnected: Boolean,
    val relationType: RelationType?,
    val isSelected: Boolean
)
