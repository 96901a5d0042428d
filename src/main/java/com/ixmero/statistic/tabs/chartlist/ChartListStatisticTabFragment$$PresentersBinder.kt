/*
 * Moxy binding for ChartListStatisticTabFragment's single presenter field. Moxy gets the presenter
 * through the fragment's providePresenter and assigns it back in bind.
 */
package com.ixmero.statistic.tabs.chartlist

import com.ixmero.statistic.tabs.chartlist.mvp.ChartListStatisticTabPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChartListStatisticTabFragment$$PresentersBinder` : PresenterBinder<ChartListStatisticTabFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChartListStatisticTabFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ChartListStatisticTabFragment>("presenter", null, ChartListStatisticTabPresenter::class.java) {
        override fun bind(target: ChartListStatisticTabFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChartListStatisticTabPresenter
        }

        // The fragment's providePresenter also sets the presenter's params from the fragment
        // arguments, so injection and arguments must both be ready when Moxy calls this.
        override fun providePresenter(delegateTarget: ChartListStatisticTabFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
