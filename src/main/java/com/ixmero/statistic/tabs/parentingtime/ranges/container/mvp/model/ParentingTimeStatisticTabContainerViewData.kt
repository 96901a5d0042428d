/*
 * Holds one parent's relation type, name and optional avatar for display.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.model

import com.ixmero.data.entity.relative.RelationType

data class ParentingTimeStatisticTabContainerViewData(
    val relationType: RelationType,
    val name: String,
    val avatar: String?
)
