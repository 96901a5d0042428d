/*
 * Shows one week page: header rows of day names and numbers, whole-day markers per day, and a grid
 * of 24 hour rows with parenting-time bands and timed-event markers placed by column and minutes.
 * Each onResume asks WeekCalendarPresenter for the week, which answers through showWeek, and the
 * page redraws everything from that model. Scroll is shared with the parent: the scroll view
 * reports its offset to the holder, and setYOffset and updateHeight let the caller push a
 * neighbour's scroll and height back in.
 */
package com.ixmero.calendar.main.pages.week

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.fragments.NavigateToDetailsEventParams
import com.ixmero.calendar.databinding.FragmentWeekBinding
import com.ixmero.calendar.databinding.WeekDayMarkerExtendBinding
import com.ixmero.calendar.databinding.WeekEventMarkerExtendBinding
import com.ixmero.calendar.main.pages.day.model.SizesModel
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.main.pages.week.model.WeekEventsModel
import com.ixmero.calendar.main.pages.week.mvp.WeekCalendarPresenter
import com.ixmero.calendar.main.pages.week.mvp.WeekCalendarView
import com.ixmero.calendar.main.pages.week.pager.WeekFragmentsHolderListener
import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.calendar.CalendarElement
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * One week of the calendar tab: the seven days' names and numbers, their whole-day elements under
 * them, and the hours of the week with the parenting time behind and the timed events over them.
 */
class WeekCalendarFragment : BaseFragment(R.layout.fragment_week), WeekCalendarView {

    companion object {
        fun newInstance(params: WeekFragmentParams) = WeekCalendarFragment().apply { this.params = params }
    }

    var params: WeekFragmentParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var weekPresenter: WeekCalendarPresenter

    @ProvidePresenter
    fun providePresenter() = weekPresenter

    private val binding by viewBinding(FragmentWeekBinding::bind)

    /**
     * A separate instance with no state of its own, used only for minutes and isAllDay, so its
     * results match the presenter's.
     */
    private val drawing = CalendarEventDrawingInteractor()

    /**
     * A no-op until a listener is set, so layout changes before that are not reported.
     */
    private var onHeightChanged: (Int) -> Unit = {}

    /**
     * Null when the parent does not implement the listener, and then scroll changes go nowhere.
     */
    private val holder get() = parentFragment as? WeekFragmentsHolderListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            for (hour in 0 until 24) {
                // Rows 00:00 to 23:00, each weekGrid.hourHeight tall so the labels line up with
                // the grid's hours.
                timeColumn.addView(TextView(requireContext()).apply { text = String.format(Locale.getDefault(), "%02d:00", hour) },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, weekGrid.hourHeight))
            }
            scrollView.onScrollChanged = { holder?.setHolderOffset(it) }
            // Every layout pass reports the root's height, even when it did not change.
            root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> onHeightChanged(v.height) }
        }
    }

    override fun onResume() {
        super.onResume()
        reloadEvents()
    }

    fun setOnHeightChangedListener(listener: (Int) -> Unit) {
        onHeightChanged = listener
    }

    /** A neighbour's height, so swiping does not jump. */
    fun updateHeight(height: Int) {
        view?.minimumHeight = height
    }

    fun setYOffset(yOffset: Int) {
        // Skips when there is no view, since the binding needs one, and when the scroll is already
        // at that offset.
        if (view != null && binding.scrollView.scrollY != yOffset) binding.scrollView.scrollTo(0, yOffset)
    }

    fun reloadEvents() {
        // A call while the fragment is not added does nothing.
        if (isAdded) weekPresenter.loadWeek()
    }

    fun refresh() = reloadEvents()

    override fun showWeek(days: List<LocalDate>, model: WeekEventsModel) = with(binding) {
        val names = listOf(headerLabel1, headerLabel2, headerLabel3, headerLabel4, headerLabel5, headerLabel6, headerLabel7)
        val numbers = listOf(headerLabel8, headerLabel9, headerLabel10, headerLabel11, headerLabel12, headerLabel13, headerLabel14)
        val cells = listOf(dayCell1, dayCell2, dayCell3, dayCell4, dayCell5, dayCell6, dayCell7)
        days.forEachIndexed { index, day ->
            names[index].text = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            numbers[index].text = day.dayOfMonth.toString()
            // Cleared first so a second showWeek does not stack markers on the first.
            cells[index].removeAllViews()
            // Only whole-day elements that start on this day appear in its cell, each line half an
            // hour-row lower: with hourHeight 120 the markers sit at 0, 60 and 120.
            model.allDayCalendarElements.filter { it.start.toLocalDate() == day }.forEachIndexed { line, element ->
                cells[index].addView(allDayMarker(cells[index], element), RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = line * weekGrid.hourHeight / 2 })
            }
        }
        weekGrid.clear()
        // One grid column per day, matching the model's column keys 0 to 6.
        weekGrid.columns = days.size
        model.eventsForBackgroundByColumns.forEach { (column, elements) ->
            (elements as List<*>).filterIsInstance<CalendarElement>().forEach {
                // For 09:30 to 11:00 this gives 570 and 660; an element ending on a later day ends
                // at 1440.
                val (from, to) = drawing.minutes(it)
                weekGrid.addBand(column as Int, from, to, it.color)
            }
        }
        model.commonEventsByColumns.forEach { (column, placed) ->
            (placed as List<*>).filterIsInstance<Pair<CalendarElement, SizesModel>>().forEach { (element, sizes) ->
                val (from, to) = drawing.minutes(element)
                // sizes carry the width and offset the event's overlap group gives it within the
                // column.
                weekGrid.addEvent(eventMarker(weekGrid, element), column as Int, from, to, sizes)
            }
        }
    }

    /**
     * Inflated without attaching, since the caller adds it with its own layout params.
     */
    private fun allDayMarker(parent: ViewGroup, element: CalendarElement) =
        WeekDayMarkerExtendBinding.inflate(layoutInflater, parent, false).apply {
            dayText.text = element.title
            root.setBackgroundColor(element.color)
            root.setOnClickListener { openDetails(element) }
        }.root

    private fun eventMarker(parent: ViewGroup, element: CalendarElement) =
        WeekEventMarkerExtendBinding.inflate(layoutInflater, parent, false).apply {
            titleText.text = element.title
            contentLayout.setBackgroundColor(element.color)
            root.setOnClickListener { openDetails(element) }
        }.root

    /** A tapped element opens what it is, as on the month page. */
    private fun openDetails(element: CalendarElement) =
        (parentFragment?.parentFragment as? CalendarFragment)?.openDetails(NavigateToDetailsEventParams(
            element.type, element.originUuid, element.start.toInstant(), element.end.toInstant(), drawing.isAllDay(element)))
}
