/*
 * Lets Moxy fill CalendarFragment's presenter field. The single PresenterBinding gets the
 * presenter from the fragment's providePresenter, and its bind writes the instance Moxy keeps back
 * into that field.
 */
package com.ixmero.calendar.main

import com.ixmero.calendar.main.mvp.CalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `CalendarFragment$$PresentersBinder` : PresenterBinder<CalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CalendarFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<CalendarFragment>("presenter", null, CalendarPresenter::class.java) {
        override fun bind(target: CalendarFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter handed over is not a CalendarPresenter.
            target.presenter = presenter as CalendarPresenter
        }

        override fun providePresenter(delegateTarget: CalendarFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
