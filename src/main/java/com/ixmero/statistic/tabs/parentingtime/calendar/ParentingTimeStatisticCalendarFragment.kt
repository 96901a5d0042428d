/*
 * Shows a parenting calendar's Schedule statistics. showCalendar fills the relatives row and, when
 * the month list changes, rebuilds the month pager and jumps to page LAST_INDEX. Every selected
 * page goes through monthShown, which sets the title, saves the month and asks the presenter for
 * the split; showStatistic shows the answer. The pager, monthShown and getExportInfo all index the
 * same months list. Relative taps go straight to the presenter.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentParentingTimeStatisticCalendarBinding
import com.ixmero.statistic.databinding.ListItemStatisticsRelativePickerBinding
import com.ixmero.statistic.tabs.common.StatisticTabFragment
import com.ixmero.statistic.tabs.common.model.ExportInfo
import com.ixmero.statistic.tabs.parentingtime.calendar.adapter.MonthsAdapter
import com.ixmero.statistic.tabs.parentingtime.calendar.adapter.StatisticsRelativePickerAdapterItem
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.ParentingTimeStatisticCalendarPresenter
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.ParentingTimeStatisticCalendarView
import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.model.ParentingTimeStatisticCalendarViewData
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The Schedule page of a parenting calendar's statistics: the calendar's relatives to pick, its
 * month pages (arrows or a swipe move them; the shown month is kept) and the month's split of
 * parenting time between the user and the other parent.
 */
class ParentingTimeStatisticCalendarFragment :
    StatisticTabFragment(R.layout.fragment_parenting_time_statistic_calendar),
    ParentingTimeStatisticCalendarView {

    @Inject
    @InjectPresenter
    internal lateinit var presenter: ParentingTimeStatisticCalendarPresenter

    @Inject
    lateinit var calendarNavigate: CalendarNavigate

    /**
     * Hands Moxy the injected presenter as it is; unlike the other pages, nothing is copied into
     * it here.
     */
    @ProvidePresenter
    internal fun providePresenter() = presenter

    /**
     * Set by newInstance; monthShown reads its calendarUuid to compute each month's stats.
     */
    var params: ParentingTimeStatisticTabsParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentParentingTimeStatisticCalendarBinding::bind)
    private val relativesAdapter = RelativesAdapter()
    /**
     * The month pages the pager was last built from; empty until showCalendar first brings month
     * params.
     */
    private var months: List<ParentingTimeStatisticTabsParams> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = relativesAdapter
            // Each arrow moves the pager one page, and the pager's page change listener then
            // updates the month.
            firstImageView.setOnClickListener { viewPager.currentItem -= 1 }
            secondImageView.setOnClickListener { viewPager.currentItem += 1 }
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = monthShown(position)
            })
        }
    }

    /**
     * Null while there is no page at the current index. Otherwise it covers the shown month from
     * its first instant to one month later, for that page's calendar only.
     */
    override fun getExportInfo(): ExportInfo? = months.getOrNull(viewBinding.viewPager.currentItem)?.let {
        ExportInfo(GeneralStatisticTabsParams.Tab.Parenting.Schedule, it.month,
            it.month.toZonedDateTime().plusMonths(1).toInstant(), listOf(it.calendarUuid))
    }

    override fun showCalendar(viewData: ParentingTimeStatisticCalendarViewData) {
        relativesAdapter.items = viewData.relativeItems
        viewBinding.recyclerView.visibility = if (viewData.showFullInfo) View.VISIBLE else View.GONE
        // Without month params only the relatives row changes, and the pager keeps its pages.
        val calendarParams = viewData.calendarParams ?: return
        // Equal months with an adapter already set skip the rebuild, so a repeated call keeps the
        // current page instead of jumping back.
        if (calendarParams == months && viewBinding.viewPager.adapter != null) return
        months = calendarParams
        viewBinding.viewPager.adapter = MonthsAdapter(calendarNavigate, months, childFragmentManager)
        viewBinding.viewPager.currentItem = ParentingTimeStatisticCalendarPresenter.LAST_INDEX.toInt()
        // Called directly because setting currentItem fires onPageSelected only when the page
        // actually changes.
        monthShown(viewBinding.viewPager.currentItem)
    }

    private fun monthShown(position: Int) {
        // Positions with no entry are ignored, for example any position while months is empty.
        val month = months.getOrNull(position)?.month ?: return
        viewBinding.firstTextView.text = month.toZonedDateTime().format(DateTimeFormatter.ofPattern("LLLL yyyy"))
        presenter.saveSelectedMonth(month)
        presenter.calculateStats(params.calendarUuid, month)
    }

    override fun showStatistic(model: ParentingTimeStatisticPercentageModel) = with(viewBinding) {
        // Percent and day texts for the user and the other parent; each day text takes its plural
        // form from its day count.
        secondTextView.text = getString(R.string.statistic_percent, model.mePercentage)
        thirdTextView.text = getString(R.string.statistic_percent, model.otherParentPercentage)
        fourthTextView.text = resources.getQuantityString(R.plurals.statistic_days, model.meDays, model.meDays)
        fifthTextView.text = resources.getQuantityString(R.plurals.statistic_days, model.otherParentDays, model.otherParentDays)
    }

    /**
     * Draws one relative per item; setting items replaces the whole list and redraws every row.
     */
    private inner class RelativesAdapter : RecyclerView.Adapter<RelativesAdapter.Holder>() {
        var items: List<StatisticsRelativePickerAdapterItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemStatisticsRelativePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            root.findViewById<TextView>(R.id.relative_name_text).text = item.name
            checkIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // Disconnected relatives are drawn at half opacity but still take clicks.
            root.alpha = if (item.isDisconnected) 0.5f else 1f
            // The presenter decides the new selection; the row changes only when showCalendar sets
            // items again.
            root.setOnClickListener { presenter.onRelativeSelected(item) }
        }

        inner class Holder(val binding: ListItemStatisticsRelativePickerBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(params: ParentingTimeStatisticTabsParams) =
            ParentingTimeStatisticCalendarFragment().also { it.params = params }
    }
}
