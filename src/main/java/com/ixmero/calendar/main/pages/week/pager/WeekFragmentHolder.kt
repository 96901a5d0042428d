/*
 * Shows one week per page in a ViewPager of 521 week starts centred on the week of the params'
 * date, and on each page change hands that week's first day to the shared selection and the action
 * bar title. Week starts follow the default locale's first weekday through weekStart, which
 * isNotToday also uses. The listener methods let the week pages read the holder's height and pass
 * their scroll offset to the neighbouring pages through the adapter.
 */
package com.ixmero.calendar.main.pages.week.pager

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.eventbus.UpdateActionBarTitleEvent
import com.ixmero.calendar.base.fragments.MyFragmentHolder
import com.ixmero.calendar.databinding.FragmentWeekHolderBinding
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.datetime.ThreeTenUtils
import dagger.android.support.AndroidSupportInjection
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * The week pages of the calendar tab, swiped week by week (weeks start on the locale's first
 * weekday); it starts on the week of the params' date and keeps the pages' scroll in step.
 */
class WeekFragmentHolder : MyFragmentHolder(R.layout.fragment_week_holder), WeekFragmentsHolderListener {

    companion object {
        fun newInstance(params: WeekFragmentParams): MyFragmentHolder = WeekFragmentHolder().apply { this.params = params }

        /**
         * Moves back to the locale's first weekday, or stays: with Monday first, a Wednesday gives
         * the Monday two days before and a Monday gives itself.
         */
        fun weekStart(date: LocalDate): LocalDate =
            date.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek))
    }

    var params: WeekFragmentParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentWeekHolderBinding::bind)

    private lateinit var adapter: MyWeekPagerAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the base class's
        // attach code.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val first = weekStart(params.date)
        // Weeks from WEEKS before to WEEKS after: with 260 that is 521 pages, and index 260 is the
        // starting week.
        adapter = MyWeekPagerAdapter(childFragmentManager, (-WEEKS..WEEKS).map { first.plusWeeks(it.toLong()) }) {
            binding.weekViewPager.currentItem
        }
        binding.weekViewPager.offscreenPageLimit = 1
        binding.weekViewPager.adapter = adapter
        binding.weekViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selected(position)
        })
        binding.weekViewPager.currentItem = WEEKS
        // Called directly so the starting week is selected.
        selected(WEEKS)
    }

    private fun selected(position: Int) {
        val date = adapter.getDate(position)
        calendarViewModel.setSelectedDate(date)
        EventBus.getDefault().post(UpdateActionBarTitleEvent(date))
        notifyDateChanged()
    }

    /**
     * Any day of the current week counts as today, since both sides are week starts.
     */
    override fun isNotToday(): Boolean =
        adapter.getDate(binding.weekViewPager.currentItem) != weekStart(ThreeTenUtils.now().toLocalDate())

    override fun refreshVisibleMonths() = adapter.refreshNearbyFragments(binding.weekViewPager.currentItem)

    override fun getHolderHeight(): Int = binding.scroll.height

    override fun setHolderOffset(yOffset: Int) = adapter.updateNearbyOffsets(binding.weekViewPager.currentItem, yOffset)

    override fun setBottomMargin(margin: Int) {
        (binding.weekViewPager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
        binding.weekViewPager.requestLayout()
    }
}

private const val WEEKS = 260
