package com.ixmero.statistic.storage

import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * What the statistics screens remember per tab while they are open (the month picked in a tab).
 * Dagger makes a new instance per injection (the factory is unscoped), so the saved models are
 * kept in one place for the process; the container clears them when the statistics are left.
 */
class StatisticsStorage @Inject constructor() {

    data class TabModel(val selectedMonth: Instant? = null)

    fun getTabModel(tab: GeneralStatisticTabsParams.Tab): TabModel? = models[tab]

    fun saveMonth(tab: GeneralStatisticTabsParams.Tab, month: Instant) {
        models[tab] = (models[tab] ?: TabModel()).copy(selectedMonth = month)
    }

    fun clear() = models.clear()

    private companion object {
        val models = mutableMapOf<GeneralStatisticTabsParams.Tab, TabModel>()
    }
}
