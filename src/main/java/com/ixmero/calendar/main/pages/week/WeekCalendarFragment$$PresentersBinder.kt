/*
 * Hands Moxy the week fragment's single presenter field, typed and tagged "weekPresenter", and
 * lets the fragment supply the presenter instance.
 */
package com.ixmero.calendar.main.pages.week

import com.ixmero.calendar.main.pages.week.mvp.WeekCalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `WeekCalendarFragment$$PresentersBinder` : PresenterBinder<WeekCalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WeekCalendarFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<WeekCalendarFragment>("weekPresenter", null, WeekCalendarPresenter::class.java) {
        override fun bind(target: WeekCalendarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered for WeekCalendarPresenter.
            target.weekPresenter = presenter as WeekCalendarPresenter
        }

        // Returns the Dagger-injected instance, so the fragment must be injected before Moxy asks
        // for it.
        override fun providePresenter(delegateTarget: WeekCalendarFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
