/*
 * Tells Moxy how to fill the Schedule page fragment's presenter field. The single Binding takes
 * the injected presenter from providePresenter when a new one is needed. bind casts the presenter
 * Moxy keeps back into target.presenter.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar

import com.ixmero.statistic.tabs.parentingtime.calendar.mvp.ParentingTimeStatisticCalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ParentingTimeStatisticCalendarFragment$$PresentersBinder` : PresenterBinder<ParentingTimeStatisticCalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ParentingTimeStatisticCalendarFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ParentingTimeStatisticCalendarFragment>("presenter", null, ParentingTimeStatisticCalendarPresenter::class.java) {
        override fun bind(target: ParentingTimeStatisticCalendarFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ParentingTimeStatisticCalendarPresenter
        }

        override fun providePresenter(delegateTarget: ParentingTimeStatisticCalendarFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
