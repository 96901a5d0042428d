/*
 * Bundles what a single render call receives: the range rows, a percentage statistics model, a
 * preformatted date title, the selected tab and the isMine flag.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model

import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams

data class ParentingTimeStatisticListViewData(
    val ranges: List<ParentingTimeRangeViewData>,
    val statistics: ParentingTimeStatisticPercentageModel,
    val dateTitle: String,
    val tab: ParentingTimeStatisticListParams.Tab,
    val isMine: Boolean
)
