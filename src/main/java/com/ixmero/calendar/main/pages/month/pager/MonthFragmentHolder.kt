/*
 * Shows a swipeable run of month pages centred on the month given in the fragment parameters.
 * onCreate reads the parameter date, and onViewCreated builds the pager and runs notifyDateChanged
 * once. Each page selection then passes the new month start to the view model, stores it as the
 * tracked current date, posts an action bar title event and calls notifyDateChanged. The adapter
 * is held in a field, so it is reused when the view is recreated.
 */
package com.ixmero.calendar.main.pages.month.pager

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.eventbus.UpdateActionBarTitleEvent
import com.ixmero.calendar.base.fragments.MyFragmentHolder
import com.ixmero.calendar.databinding.FragmentMonthsHolderBinding
import com.ixmero.calendarapi.navigation.params.MonthFragmentParams
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.isSameDay
import com.ixmero.data.utils.datetime.toZonedDateTime
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class MonthFragmentHolder : MyFragmentHolder(R.layout.fragment_months_holder) {
    companion object {
        fun newInstance(params: MonthFragmentParams): MyFragmentHolder =
            MonthFragmentHolder().apply {
                this.params = params
            }
    }

    val viewBinding: FragmentMonthsHolderBinding by viewBinding(
        FragmentMonthsHolderBinding::bind,
    )

    var params: MonthFragmentParams by FragmentArgumentDelegate()

    /**
     * Starts as the parameter date and is replaced by the selected page's month start on each page
     * change. isNotToday compares against this value.
     */
    private lateinit var currentDayTime: ZonedDateTime

    /**
     * Built only once per fragment instance. Later view setups reuse it, so the month list and its
     * cached page fragments are not rebuilt.
     */
    private lateinit var monthlyAdapter: MyMonthPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentDayTime = params.date.toZonedDateTime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.background))
        setupPager()

        notifyDateChanged()
    }

    private fun setupPager() {
        val binding = viewBinding
        var startTime: Int? = null
        // Only the first setup moves the pager to the middle page. With 251 months, 251 / 2 = 125,
        // which is the index of offset 0, the parameter's own month. On later setups startTime
        // stays null and the current item is not set here.
        if (!::monthlyAdapter.isInitialized) {
            val list = createMonthStarts(params.date)
            monthlyAdapter = MyMonthPagerAdapter(childFragmentManager, list)

            startTime = monthlyAdapter.count / 2
        }

        // Keeps two pages alive on each side of the current one, the same radius that
        // refreshVisibleMonths covers through refreshAround.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = monthlyAdapter
        binding.pager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    val date = monthlyAdapter.getMonthStart(position)
                    // The view model and currentDayTime are updated before the title event is
                    // posted and notifyDateChanged runs.
                    calendarViewModel.setSelectedDate(date)
                    currentDayTime = date.toZonedDateTime()

                    EventBus.getDefault().post(UpdateActionBarTitleEvent(date))

                    notifyDateChanged()
                }
            },
        )

        startTime?.let { binding.pager.currentItem = it }

        onPagerReady()
    }

    fun onPagerReady(){

    }

    override fun isNotToday(): Boolean = !currentDayTime.isSameDay(ThreeTenUtils.now())

    override fun refreshVisibleMonths() {
        monthlyAdapter.refreshAround(viewBinding.pager.currentItem)
    }

    /**
     * Returns 251 first-of-month dates in ascending order: 125 months before, the given month, and
     * 125 months after. Any day within a month gives the same list, because the date is snapped to
     * day 1 first.
     */
    fun createMonthStarts(currentMonthStart: LocalDate): List<LocalDate> {
        val offsets = (-125..125)
        val monthStarts = ArrayList<LocalDate>(offsets.count())

        val starterMonth = currentMonthStart.toZonedDateTime().withDayOfMonth(1)

        offsets.forEach { offset ->
            monthStarts.add(starterMonth.plusMonths(offset.toLong()).toLocalDate())
        }

        return monthStarts
    }
}
