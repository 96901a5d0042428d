/*
 * Shows the days of the month named in the fragment's arguments. newInstance puts the
 * MonthCalendarHolderParams into the arguments, and each onResume asks the injected
 * MonthCalendarPresenter to load that month. The presenter answers through showDays, which passes
 * the days to the layout's month view.
 */
package com.ixmero.calendar.base.fragments

import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.calendar.R
import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter
import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarView
import com.ixmero.calendarapi.navigation.params.MonthCalendarHolderParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.data.utils.datetime.toZonedDateTime
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** One month page outside the calendar tab (the statistics' month pager): the days of the params' month. */
class MonthCalendarViewHolderFragment : BaseFragment(R.layout.fragment_month), MonthCalendarView {

    /**
     * Filled by injection and then handed to Moxy through providePresenter, so it must be set
     * before Moxy asks for it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    @InjectPresenter
    lateinit var monthPresenter: MonthCalendarPresenter

    @ProvidePresenter
    fun providePresenter() = monthPresenter

    private val binding by viewBinding(FragmentMonthBinding::bind)

    /**
     * Read from the arguments on every access. The !! throws if the fragment was made without
     * newInstance.
     */
    private val params: MonthCalendarHolderParams
        get() = requireArguments().getParcelable(ARG_PARAMS)!!

    override fun onResume() {
        super.onResume()
        // The month loads again on every resume. Only the date part of the params' start is
        // passed.
        monthPresenter.loadMonth(params.startDate.toZonedDateTime().toLocalDate())
    }

    override fun showDays(days: List<DayMonthly>) {
        // The day-tap handler is empty, so this page gives days no tap action of its own.
        binding.monthView.updateDays(days) { }
    }

    companion object {
        private const val ARG_PARAMS = "params"

        fun newInstance(params: MonthCalendarHolderParams) =
            MonthCalendarViewHolderFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
