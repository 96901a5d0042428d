/*
 * Lets Moxy supply and attach the fragment's presenter. The binder exposes one presenter field
 * named "presenter". Its providePresenter gets the instance from the fragment's createPresenter,
 * and its bind stores that instance back into the fragment's presenter property after casting it
 * to StatisticTabsContainerPresenter.
 */
package com.ixmero.statistic.container

import com.ixmero.statistic.container.mvp.StatisticTabsContainerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StatisticTabsContainerFragment$$PresentersBinder` : moxy.PresenterBinder<StatisticTabsContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StatisticTabsContainerFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<StatisticTabsContainerFragment>("presenter", null, StatisticTabsContainerPresenter::class.java) {
        override fun bind(target: StatisticTabsContainerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StatisticTabsContainerPresenter
        }

        override fun providePresenter(delegateView: StatisticTabsContainerFragment): MvpPresenter<*> {
            return delegateView.createPresenter()
        }
    }
}
