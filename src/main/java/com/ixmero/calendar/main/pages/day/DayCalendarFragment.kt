/*
 * Shows one day as a single-column grid under 24 hour labels. The presenter is asked to loadDay on
 * resume and when the page is selected, and showDay draws a given day's model. showDay rebuilds
 * the header rows, background bands, event views and today's time line on every call, so repeated
 * calls don't pile up views. Scroll offsets go up to the parent holder and come back through
 * setScrollOffset, and root height changes go to a callback set from outside.
 */
package com.ixmero.calendar.main.pages.day

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.fragments.NavigateToDetailsEventParams
import com.ixmero.calendar.databinding.FragmentDayGreedBinding
import com.ixmero.calendar.databinding.ViewDayAllDayEventMarkerBinding
import com.ixmero.calendar.databinding.ViewDayNowMarkerBinding
import com.ixmero.calendar.databinding.WeekEventMarkerExtendBinding
import com.ixmero.calendar.main.pages.day.model.DayEventsModel
import com.ixmero.calendar.main.pages.day.model.SizesModel
import com.ixmero.calendar.main.pages.day.mvp.DayCalendarPresenter
import com.ixmero.calendar.main.pages.day.mvp.DayCalendarView
import com.ixmero.calendar.main.pages.day.pager.DayFragmentsHolderListener
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor
import com.ixmero.calendarapi.navigation.params.DayFragmentParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.calendar.CalendarElement
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * One day of the calendar tab: its whole-day elements on top, then its hours with the parenting
 * time behind and the timed events over them (overlapping ones side by side); today's, a line at the current time.
 */
class DayCalendarFragment : BaseFragment(R.layout.fragment_day_greed), DayCalendarView {

    companion object {
        fun getInstance(params: DayFragmentParams) = DayCalendarFragment().apply { this.params = params }
    }

    var params: DayFragmentParams by FragmentArgumentDelegate()

    /**
     * providePresenter returns this field, so it must be injected before Moxy binds; reading it
     * earlier throws.
     */
    @Inject
    @InjectPresenter
    lateinit var dayPresenter: DayCalendarPresenter

    @ProvidePresenter
    fun providePresenter() = dayPresenter

    private val binding by viewBinding(FragmentDayGreedBinding::bind)

    /**
     * Turns an element into its start and end minutes of the day and says whether it lasts all
     * day.
     */
    private val drawing = CalendarEventDrawingInteractor()

    /**
     * A no-op until setHeightChangeCallback replaces it.
     */
    private var onHeightChanged: (Int) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            weekGrid.columns = 1
            for (hour in 0 until 24) {
                // Each label sits at hour times hourHeight: with an hourHeight of 60, 13:00 is 780
                // down.
                timeLayout.addView(TextView(requireContext()).apply { text = String.format(Locale.getDefault(), "%02d:00", hour) },
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { topMargin = hour * weekGrid.hourHeight })
            }
            // Each new offset goes to the parent when the parent is a DayFragmentsHolderListener.
            scrollView.onScrollChanged = { y ->
                (parentFragment as? DayFragmentsHolderListener)?.setScrollOffset(y)
            }
            // Reports the root's height after every layout pass, whether it changed or not.
            root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> onHeightChanged(v.height) }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshDataOnPosition()
    }

    fun setHeightChangeCallback(callback: (Int) -> Unit) {
        onHeightChanged = callback
    }

    /**
     * Grows the view to at least this height; before the view exists the call does nothing.
     */
    fun setFragmentHeight(height: Int) {
        view?.minimumHeight = height
    }

    fun setScrollOffset(y: Int) {
        // Moves only when the view exists and the offset differs, so the offset this page itself
        // reported isn't applied back to it.
        if (view != null && binding.scrollView.scrollY != y) binding.scrollView.scrollTo(0, y)
    }

    fun refreshDataOnPosition() {
        // Before the fragment is added the presenter isn't asked.
        if (isAdded) dayPresenter.loadDay()
    }

    /** The pager came to this day: what it shows is read again. */
    fun notifyPageSelected() = refreshDataOnPosition()

    override fun showDay(day: LocalDate, model: DayEventsModel) = with(binding) {
        headerLayout.removeAllViews()
        // Only CalendarElement entries make rows; any other kind in the list is dropped.
        model.allDayCalendarElements.filterIsInstance<CalendarElement>().forEach { element ->
            headerLayout.addView(ViewDayAllDayEventMarkerBinding.inflate(layoutInflater, headerLayout, false).apply {
                eventText.text = element.title
                root.setBackgroundColor(element.color)
                root.setOnClickListener { openDetails(element) }
            }.root)
        }
        // Clearing first keeps the bands and events of a previous call from staying.
        weekGrid.clear()
        model.eventsForBackground.filterIsInstance<CalendarElement>().forEach {
            val (from, to) = drawing.minutes(it)
            // Column 0 is the grid's only column, as set in onViewCreated.
            weekGrid.addBand(0, from, to, it.color)
        }
        // The SizesModel paired with each element gives its place beside overlapping ones.
        model.commonCalendarElements.filterIsInstance<Pair<CalendarElement, SizesModel>>().forEach { (element, sizes) ->
            val (from, to) = drawing.minutes(element)
            weekGrid.addEvent(WeekEventMarkerExtendBinding.inflate(layoutInflater, weekGrid, false).apply {
                titleText.text = element.title
                contentLayout.setBackgroundColor(element.color)
                root.setOnClickListener { openDetails(element) }
            }.root, 0, from, to, sizes)
        }
        // Only one time line exists at a time: the old one goes before a new one is made.
        dayLayout.removeView(nowMarker)
        nowMarker = null
        if (day == LocalDate.now()) {
            // today's page: a line at the current time, labelled with it
            val now = LocalTime.now()
            nowMarker = ViewDayNowMarkerBinding.inflate(layoutInflater, dayLayout, false).apply {
                markerText.text = now.format(DateTimeFormatter.ofPattern("HH:mm"))
            }.root
            // Minutes since midnight are scaled to the hour height, multiplied before dividing:
            // 14:30 with an hourHeight of 90 gives 870 times 90 over 60, which is 1305.
            dayLayout.addView(nowMarker, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = (now.hour * 60 + now.minute) * weekGrid.hourHeight / 60 })
        }
    }

    private var nowMarker: View? = null

    /** A tapped element opens what it is, as on the month page. */
    private fun openDetails(element: CalendarElement) =
        (parentFragment?.parentFragment as? CalendarFragment)?.openDetails(NavigateToDetailsEventParams(
            element.type, element.originUuid, element.start.toInstant(), element.end.toInstant(), drawing.isAllDay(element)))
}
