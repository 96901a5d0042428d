/*
 * Shows one day per page in a ViewPager of 1461 dates centred on the params' date, and keeps the
 * header, the shared selection and the action bar title on the selected page. onViewCreated builds
 * the adapter, hooks page changes to selected and starts on the middle page; the listener methods
 * let the day pages and their parent read and steer the current page through the adapter.
 */
package com.ixmero.calendar.main.pages.day.pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.eventbus.UpdateActionBarTitleEvent
import com.ixmero.calendar.base.fragments.MyFragmentHolder
import com.ixmero.calendar.databinding.FragmentDayGreedHolderBinding
import com.ixmero.calendarapi.navigation.params.DayFragmentParams
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.datetime.ThreeTenUtils
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The day pages of the calendar tab, swiped day by day from the params' date; its header names the
 * day shown, and the pages' scroll is kept in step.
 */
class DayFragmentHolder : MyFragmentHolder(R.layout.fragment_day_greed_holder), DayFragmentsHolderListener {

    companion object {
        fun newInstance(params: DayFragmentParams): MyFragmentHolder = DayFragmentHolder().apply { this.params = params }
    }

    var params: DayFragmentParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentDayGreedHolderBinding::bind)

    private lateinit var adapter: MyDayGreedPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pages run from DAYS days before to DAYS after the params' date, so with 730 there are
        // 1461 pages and index 730 is the params' date itself; the lambda gives the adapter the
        // pager's current item, or null once the fragment is not added.
        adapter = MyDayGreedPagerAdapter(childFragmentManager, (-DAYS..DAYS).map { params.date.plusDays(it.toLong()) }) {
            view.takeIf { isAdded }?.let { binding.viewPager.currentItem }
        }
        // One page on each side stays alive, so a neighbour is already built when a swipe starts.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected(position)
                // The header and selection move first, and only then is the adapter told the
                // position changed.
                adapter.notifyPagerPositionChanged()
            }
        })
        binding.viewPager.currentItem = DAYS
        // Called directly so the header and selection are set for the starting page.
        selected(DAYS)
    }

    private fun selected(position: Int) {
        val day = adapter.getDay(position)
        binding.titleText.text = day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        binding.subtitleText.text = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(day)
        calendarViewModel.setSelectedDate(day)
        EventBus.getDefault().post(UpdateActionBarTitleEvent(day))
        notifyDateChanged()
    }

    /**
     * On the starting page this is false only when the params' date is today.
     */
    override fun isNotToday(): Boolean = adapter.getDay(binding.viewPager.currentItem) != ThreeTenUtils.now().toLocalDate()

    override fun refreshVisibleMonths() = adapter.refreshNearbyFragments(binding.viewPager.currentItem)

    override fun getCurrentPosition(): Int = binding.viewPager.currentItem

    override fun setScrollOffset(y: Int) = adapter.setNearbyScrollOffset(binding.viewPager.currentItem, y)

    override fun setMargin(margin: Int) {
        (binding.viewPager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = margin
        // Changing the margin on the existing params does not lay the view out again, so a layout
        // is requested.
        binding.viewPager.requestLayout()
    }
}

private const val DAYS = 730
