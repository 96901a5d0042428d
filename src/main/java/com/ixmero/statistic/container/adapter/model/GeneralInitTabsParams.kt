/*
 * Holds the start instant, currency flag, selected tab and chosen calendar UUIDs that initTabs
 * passes to the container view.
 */
package com.ixmero.statistic.container.adapter.model

import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import org.threeten.bp.Instant

data class GeneralInitTabsParams(
    val startDate: Instant,
    val showCurrency: Boolean,
    val tab: GeneralStatisticTabsParams.Tab,
    val calendarUuids: List<String>,
)
