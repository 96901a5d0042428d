/*
 * One chart page of the statistics pager. The arrow buttons ask the presenter for the previous or
 * next month. The presenter answers with the date text and a Screen, whose fragment is placed in
 * the child frame. When Moxy creates the presenter, it gets its tab, start date and calendars from
 * the fragment arguments. Export info is taken straight from the presenter.
 */
package com.ixmero.statistic.tabs.chartlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.model.statistic.Display
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentGeneralStatisticsTabBinding
import com.ixmero.statistic.tabs.chartlist.mvp.ChartListStatisticTabPresenter
import com.ixmero.statistic.tabs.chartlist.mvp.ChartListStatisticTabView
import com.ixmero.statistic.tabs.chartlist.mvp.model.ChartListStatisticTabParams
import com.ixmero.statistic.tabs.common.StatisticTabFragment
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** A chart page of the statistics: the month above (arrows move it) and the tab's chart below. */
class ChartListStatisticTabFragment : StatisticTabFragment(R.layout.fragment_general_statistics_tab), ChartListStatisticTabView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChartListStatisticTabPresenter

    @ProvidePresenter
    fun providePresenter() = presenter.also { it.params = params }

    /**
     * newInstance writes these params and providePresenter reads them.
     */
    private var params: ChartListStatisticTabParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentGeneralStatisticsTabBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.statisticControls.leftButton.setOnClickListener { presenter.onPreviousMonth() }
        viewBinding.statisticControls.rightButton.setOnClickListener { presenter.onNextMonth() }
    }

    // A page the pager resumes only on its way to another one is not counted as shown.
    override fun onResume() {
        super.onResume()
        // The posted check runs after the current message and tests isResumed again, so a page
        // paused in between never calls onShown. With no view, nothing is posted.
        view?.post { if (isResumed) presenter.onShown() }
    }

    override fun getExportInfo() = presenter.exportInfo()

    override fun showDate(dateRangeText: String?) {
        // A null text clears the label.
        viewBinding.statisticControls.primaryText.text = dateRangeText
    }

    override fun showScreen(screen: Screen) {
        // Only FragmentScreen is supported; any other Screen fails the cast with
        // ClassCastException.
        val fragment = (screen as FragmentScreen).createFragment(childFragmentManager.fragmentFactory)
        // replace drops the previous chart child, and the commit runs asynchronously.
        childFragmentManager.commit { replace(viewBinding.frameLayout.id, fragment) }
    }

    // This version of the tab has no direction, display or range pickers.
    override fun showDirection(currentDirection: Direction) = Unit

    override fun showDisplay(currentDisplay: Display) = Unit

    override fun showSelectRangeDialog(currentStartTime: LocalDate, currentEndTime: LocalDate?) = Unit

    companion object {
        /**
         * Packs the tab, start date and calendars into ChartListStatisticTabParams before the
         * fragment is used.
         */
        fun newInstance(tab: GeneralStatisticTabsParams.Tab, startDate: Instant, calendarUuids: List<String>) =
            ChartListStatisticTabFragment().also { it.params = ChartListStatisticTabParams(tab, startDate, calendarUuids) }
    }
}
