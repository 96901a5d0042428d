package com.ixmero.statistic.tabs.common.model

import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import org.threeten.bp.Instant

/** What a statistic tab would export: its records between the dates, sent to the emails. */
data class ExportInfo(
    val tab: GeneralStatisticTabsParams.Tab,
    val startDate: Instant,
    val endDate: Instant,
    val calendarUuids: List<String> = emptyList(),
    val emails: List<String> = emptyList(),
    val fileNameMask: String? = null,
) {
    /** The whole range lies before the subscription ends (no end known: not inside it). */
    fun isInSubscriptionPeriod(expiredDate: Instant?) = expiredDate != null && !endDate.isAfter(expiredDate)
}
