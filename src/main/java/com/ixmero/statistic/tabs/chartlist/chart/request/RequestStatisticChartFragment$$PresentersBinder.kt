/*
 * Tells Moxy how to fill the request chart fragment's presenter field. The single Binding asks the
 * fragment's providePresenter when a new presenter is needed. bind casts the presenter Moxy keeps
 * and writes it back into target.presenter.
 */
package com.ixmero.statistic.tabs.chartlist.chart.request

import com.ixmero.statistic.tabs.chartlist.chart.request.mvp.RequestStatisticChartPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RequestStatisticChartFragment$$PresentersBinder` : PresenterBinder<RequestStatisticChartFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestStatisticChartFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<RequestStatisticChartFragment>("presenter", null, RequestStatisticChartPresenter::class.java) {
        override fun bind(target: RequestStatisticChartFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RequestStatisticChartPresenter
        }

        // Moxy therefore stores the fragment's injected presenter, with its params already copied
        // in.
        override fun providePresenter(delegateTarget: RequestStatisticChartFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
