/*
 * Hands Moxy the month fragment's single presenter field, typed and tagged "monthPresenter", and
 * lets the fragment supply the presenter instance.
 */
package com.ixmero.calendar.main.pages.month

import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `MonthCalendarFragment$$PresentersBinder` : PresenterBinder<MonthCalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MonthCalendarFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MonthCalendarFragment>("monthPresenter", null, MonthCalendarPresenter::class.java) {
        override fun bind(target: MonthCalendarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered for MonthCalendarPresenter.
            target.monthPresenter = presenter as MonthCalendarPresenter
        }

        // Returns the Dagger-injected instance, so the fragment must be injected before Moxy asks
        // for it.
        override fun providePresenter(delegateTarget: MonthCalendarFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
