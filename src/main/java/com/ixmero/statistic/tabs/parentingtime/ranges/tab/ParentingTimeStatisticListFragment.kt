/*
 * Shows one parenting-time statistic tab, either actual or planned, for a month. The screen has a
 * summary label, one parent's percentage and day count, a date title and a list of ranges. The
 * presenter pushes ParentingTimeStatisticListViewData into render, which fills the labels and
 * gives the ranges to the adapter created in onViewCreated. The two arrow icons ask the presenter
 * to change the month, and the next render redraws the screen. Tapping a range opens its details
 * screen, with the showing type mapped from the tab in params.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.navigation.PopUpFragment
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentParentingTimeStatisticListBinding
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.adapter.ParentingTimeStatisticAdapter
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.ParentingTimeStatisticListPresenter
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.ParentingTimeStatisticListView
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeStatisticListViewData
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class ParentingTimeStatisticListFragment :
    BaseFullScreenFragment(R.layout.fragment_parenting_time_statistic_list),
    ParentingTimeStatisticListView,
    PopUpFragment {

    /**
     * This is bound to the fragment's view, so it must not be read before onViewCreated.
     */
    private val viewBinding by viewBinding(FragmentParentingTimeStatisticListBinding::bind)
    /**
     * Set by newInstance and read in openRangeDetails to choose the details showing type.
     */
    var params: ParentingTimeStatisticListParams by FragmentArgumentDelegate()

    /**
     * The injected instance is handed to Moxy through providePresenter, so Moxy uses it instead of
     * building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ParentingTimeStatisticListPresenter

    @Inject
    internal lateinit var parentingTimeNavigate: ParentingTimeNavigate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initClickListeners()
    }

    override fun render(viewData: ParentingTimeStatisticListViewData) {
        with(viewBinding) {
            // The when has no else branch and covers both tabs, so a new Tab value fails to
            // compile here and in openRangeDetails until it is mapped.
            summaryText.text = when (viewData.tab) {
                ParentingTimeStatisticListParams.Tab.ACTUAL -> getString(R.string.statistic_actual)
                ParentingTimeStatisticListParams.Tab.PLANNED -> getString(R.string.statistic_planned)
            }

            // Percentage and days are both taken from the same side, so the two labels always
            // describe the same parent.
            val percentages =
                if (viewData.isMine) viewData.statistics.mePercentage else viewData.statistics.otherParentPercentage
            val days =
                if (viewData.isMine) viewData.statistics.meDays else viewData.statistics.otherParentDays

            emptyText.text = getString(R.string.statistic_percent, percentages)
            // days is passed twice, once to choose the plural form and once as the format
            // argument; for example, days = 1 picks the singular form and shows 1.
            subtitleText.text = resources.getQuantityString(R.plurals.statistic_days, days, days)
            titleText.text = viewData.dateTitle

            // Because of the safe cast, the ranges are skipped rather than crashing if the adapter
            // is missing or of another type.
            val adapter = recyclerView.adapter as? ParentingTimeStatisticAdapter
            adapter?.submitList(viewData.ranges)
        }
    }

    fun providePresenter(): ParentingTimeStatisticListPresenter = presenter

    private fun initUi() {
        viewBinding.recyclerView.adapter = ParentingTimeStatisticAdapter { openRangeDetails(it) }
    }

    private fun initClickListeners() = with(viewBinding) {
        leftIcon.setOnClickListener { presenter.showNextMonth() }
        rightIcon.setOnClickListener { presenter.showPreviousMonth() }
    }

    private fun openRangeDetails(rangeUuid: String) {
        // The type comes from params.tab, not from the last rendered view data.
        val showingType = when (params.tab) {
            ParentingTimeStatisticListParams.Tab.ACTUAL -> ParentDayRangesDetailsParams.ShowingType.ACTUAL
            ParentingTimeStatisticListParams.Tab.PLANNED -> ParentDayRangesDetailsParams.ShowingType.PLANNED
        }

        // If router is null, the tap does nothing.
        router?.navigateTo(
            parentingTimeNavigate.parentDayRangesDetailsScreen(
                ParentDayRangesDetailsParams(
                    rangeUuid = rangeUuid,
                    showingType = showingType
                )
            )
        )
    }

    companion object {
        /**
         * params is assigned on the new instance, so openRangeDetails can read it later.
         */
        fun newInstance(params: ParentingTimeStatisticListParams) =
            ParentingTimeStatisticListFragment().apply { this.params = params }
    }

}
