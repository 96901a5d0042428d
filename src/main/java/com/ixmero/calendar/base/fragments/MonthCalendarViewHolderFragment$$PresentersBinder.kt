/*
 * Lets Moxy fill MonthCalendarViewHolderFragment's monthPresenter field. getPresenterFields
 * returns one PresenterBinding: its providePresenter asks the fragment for its presenter, and its
 * bind writes the instance Moxy keeps back into that field.
 */
package com.ixmero.calendar.base.fragments

import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `MonthCalendarViewHolderFragment$$PresentersBinder` : PresenterBinder<MonthCalendarViewHolderFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MonthCalendarViewHolderFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<MonthCalendarViewHolderFragment>("monthPresenter", null, MonthCalendarPresenter::class.java) {
        override fun bind(target: MonthCalendarViewHolderFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any class other
            // than MonthCalendarPresenter.
            target.monthPresenter = presenter as MonthCalendarPresenter
        }

        override fun providePresenter(delegateTarget: MonthCalendarViewHolderFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
