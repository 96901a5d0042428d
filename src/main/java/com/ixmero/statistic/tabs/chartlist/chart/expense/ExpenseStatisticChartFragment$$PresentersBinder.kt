/*
 * Wires ExpenseStatisticChartFragment's one presenter field into Moxy. The presenter comes from
 * the fragment's providePresenter, which also hands it the chart params, and bind stores it on the
 * fragment.
 */
package com.ixmero.statistic.tabs.chartlist.chart.expense

import com.ixmero.statistic.tabs.chartlist.chart.expense.mvp.ExpenseStatisticChartPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExpenseStatisticChartFragment$$PresentersBinder` : PresenterBinder<ExpenseStatisticChartFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpenseStatisticChartFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ExpenseStatisticChartFragment>("presenter", null, ExpenseStatisticChartPresenter::class.java) {
        override fun bind(target: ExpenseStatisticChartFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ExpenseStatisticChartPresenter
        }

        // Needs Dagger injection and the fragment arguments to be ready, since providePresenter
        // reads both the injected presenter and params.
        override fun providePresenter(delegateTarget: ExpenseStatisticChartFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
