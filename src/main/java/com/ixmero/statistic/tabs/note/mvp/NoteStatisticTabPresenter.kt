/*
 * Holds the notes page's month. onFirstViewAttach takes it from the tab's saved month, or else
 * params.startDate, and shows its name. onShown builds the notes screen once, and exportInfo gives
 * the month's range. params must be set before the first attach.
 */
package com.ixmero.statistic.tabs.note.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.notesapi.navigation.params.PeriodCalendarNotesParams
import com.ixmero.statistic.storage.StatisticsStorage
import com.ixmero.statistic.tabs.common.model.ExportInfo
import com.ixmero.statistic.tabs.note.mvp.model.NoteStatisticTabParams
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/** The notes page of the statistics: the notes of its month, over one calendar or all of them. */
@InjectViewState
class NoteStatisticTabPresenter @Inject constructor(
    private val navigate: NotesNavigate,
    private val storage: StatisticsStorage,
) : BasePresenter<NoteStatisticTabView>() {

    lateinit var params: NoteStatisticTabParams

    private lateinit var month: LocalDate
    private var notesShown = false

    override fun onFirstViewAttach() {
        val start = storage.getTabModel(params.tab)?.selectedMonth ?: params.startDate
        // Cut to the month's first day in the device zone; for example, an instant on 17 March
        // local time gives 1 March.
        month = start.atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1)
        viewState.showDate(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())))
    }

    /** The page is on screen: the notes list is made the first time. */
    fun onShown() {
        if (notesShown) return
        notesShown = true
        // Notes run from the month's first day to its last day inclusive, for example 1 Feb to 28
        // Feb in a non-leap year. exportInfo's end is instead the next month's first instant.
        viewState.showScreen(navigate.periodNotesScreen(PeriodCalendarNotesParams(month, month.plusMonths(1).minusDays(1), params.calendarUuids)))
    }

    fun exportInfo() = ExportInfo(
        tab = params.tab,
        startDate = month.atStartOfDay(ZoneId.systemDefault()).toInstant(),
        endDate = month.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant(),
        calendarUuids = params.calendarUuids,
    )
}
