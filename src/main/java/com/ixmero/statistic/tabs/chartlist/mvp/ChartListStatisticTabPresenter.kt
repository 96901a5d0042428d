package com.ixmero.statistic.tabs.chartlist.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statistic.tabs.chartlist.chart.expense.ExpenseStatisticChartFragment
import com.ixmero.statistic.tabs.chartlist.chart.request.RequestStatisticChartFragment
import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.model.RequestStatisticChartParams
import com.ixmero.statistic.tabs.chartlist.mvp.model.ChartListStatisticTabParams
import com.ixmero.statistic.tabs.common.model.ExportInfo
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * A chart tab of the statistics: the month it counts (kept per tab in [StatisticsStorage]) and the
 * tab's chart, shown once the page is first on screen.
 */
@InjectViewState
class ChartListStatisticTabPresenter @Inject constructor(
    private val expenseNavigate: ExpenseNavigate,
    private val statisticsNavigate: StatisticsNavigate,
    private val requestNavigate: RequestNavigate,
    private val statisticsStorage: StatisticsStorage,
) : BasePresenter<ChartListStatisticTabView>() {

    lateinit var params: ChartListStatisticTabParams

    private lateinit var month: LocalDate
    private var chartShown = false

    override fun onFirstViewAttach() {
        val start = statisticsStorage.getTabModel(params.tab)?.selectedMonth ?: params.startDate
        month = start.atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1)
        showMonth()
    }

    /** The page is on screen: its chart is made the first time. */
    fun onShown() {
        if (chartShown) return
        chartShown = true
        viewState.showScreen(chartScreen())
    }

    /** The Expenses page charts the month's expenses per category, the others its requests per state. */
    private fun chartScreen() = fragmentScreen {
        val info = exportInfo()
        val chart = RequestStatisticChartParams(params.tab, info.startDate, info.endDate, params.calendarUuids)
        if (params.tab == GeneralStatisticTabsParams.Tab.General.Expenses) ExpenseStatisticChartFragment.newInstance(chart)
        else RequestStatisticChartFragment.newInstance(chart)
    }

    fun onPreviousMonth() = moveMonth(-1)

    fun onNextMonth() = moveMonth(1)

    /** The shown month, from its first instant up to the next month's. */
    fun exportInfo() = ExportInfo(
        tab = params.tab,
        startDate = month.atStartOfDay(ZoneId.systemDefault()).toInstant(),
        endDate = month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant(),
        calendarUuids = params.calendarUuids,
    )

    private fun moveMonth(by: Long) {
        month = month.plusMonths(by)
        statisticsStorage.saveMonth(params.tab, month.atStartOfDay(ZoneId.systemDefault()).toInstant())
        showMonth()
        // The chart counts the shown month: it is made again for the new one.
        if (chartShown) viewState.showScreen(chartScreen())
    }

    private fun showMonth() =
        viewState.showDate(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())))
}
