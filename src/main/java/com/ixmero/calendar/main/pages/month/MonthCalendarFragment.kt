/*
 * Shows one month page: weekday labels in locale order, a grid of days filled by
 * MonthCalendarPresenter, and a tooltip listing a day's elements when its elements line is tapped.
 * Each onResume asks the presenter for the month again, the presenter answers through showDays,
 * and taps on a day or on a tooltip row go to the CalendarFragment two levels up, if there is one.
 */
package com.ixmero.calendar.main.pages.month

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.fragments.NavigateToDetailsEventParams
import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter
import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarView
import com.ixmero.calendar.main.pages.month.tooltip.EventsMenuItem
import com.ixmero.calendar.main.pages.month.tooltip.adapter.EventsMenuTooltipAdapter
import com.ixmero.calendarapi.navigation.params.MonthFragmentParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.data.model.calendar.CalendarElement
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

/** One month of the calendar tab: the days of its six weeks, each with the elements it holds. */
class MonthCalendarFragment : BaseFragment(R.layout.fragment_month), MonthCalendarView {

    companion object {
        private const val ARG_PARAMS = "params"

        /**
         * The params travel in the arguments bundle, so they come back when the fragment is
         * recreated.
         */
        fun newInstance(params: MonthFragmentParams) = MonthCalendarFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }

    @Inject
    @InjectPresenter
    lateinit var monthPresenter: MonthCalendarPresenter

    /**
     * Moxy takes the presenter from here, so it uses the one Dagger injected.
     */
    @ProvidePresenter
    fun providePresenter() = monthPresenter

    private val binding by viewBinding(FragmentMonthBinding::bind)

    /**
     * Read from the arguments on every use; a fragment made without newInstance throws here.
     */
    private val params: MonthFragmentParams
        get() = requireArguments().getParcelable(ARG_PARAMS)!!

    /** A tapped day opens its day page in the tab. */
    var onDayClick: (DayMonthly) -> Unit = { day -> (parentFragment?.parentFragment as? CalendarFragment)?.showDay(day.date) }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // DayOfWeek.plus wraps around the week: with Sunday first, index 6 labels Saturday; with
        // Monday first, index 6 labels Sunday.
        listOf(binding.dayLabel1, binding.dayLabel2, binding.dayLabel3, binding.dayLabel4, binding.dayLabel5,
            binding.dayLabel6, binding.dayLabel7).forEachIndexed { index, label: TextView ->
            label.text = firstDay.plus(index.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
        binding.monthView.monthView.onElementsClick = { day, line -> showTooltip(day, line) }
    }

    private var tooltip: PopupWindow? = null

    override fun onDestroyView() {
        // The popup is anchored to a view of this page, so it is closed with the view and the
        // reference dropped.
        tooltip?.dismiss()
        tooltip = null
        super.onDestroyView()
    }

    /** A tapped day's elements in a tooltip under the tapped line; a tapped row opens that element. */
    private fun showTooltip(day: DayMonthly, line: View) {
        // The tooltip closes before details open; elements without origin times fall back to their
        // own start and end instants.
        val adapter = EventsMenuTooltipAdapter { item ->
            tooltip?.dismiss()
            (parentFragment?.parentFragment as? CalendarFragment)?.openDetails(NavigateToDetailsEventParams(
                item.type, item.originUuid, item.originStart ?: item.startZoned.toInstant(), item.originEnd ?: item.endZoned.toInstant(), item.isAllDay))
        }
        adapter.submitList(day.dayCalendarElements.map {
            EventsMenuItem(it.title, it.start, it.start.toInstant(), it.end, it.end.toInstant(), false, it.color, null,
                it.type is CalendarElement.Type.ParentingTime, it.originUuid, it.type, it.isDeleted)
        })
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setBackgroundColor(Color.WHITE)
        }
        // 240 dp wide, as tall as its rows, focusable, and shown below the tapped line; the
        // reference is kept so onDestroyView and a row tap can close it.
        tooltip = PopupWindow(list, 240.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT, true).apply { showAsDropDown(line) }
    }

    /** The store may have changed while the page was away: it is read again each time the page shows. */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    fun refreshData() {
        // A call while the fragment is not added does nothing.
        if (isAdded) monthPresenter.loadMonth(params.date)
    }

    override fun showDays(days: List<DayMonthly>) {
        // Each tap reads onDayClick at tap time, so a handler set later also applies to days
        // already drawn.
        binding.monthView.updateDays(days) { onDayClick(it) }
    }
}
