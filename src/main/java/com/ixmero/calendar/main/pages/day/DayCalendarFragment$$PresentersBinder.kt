/*
 * Ties the day page to Moxy: the one field listed gets its presenter from the fragment's own
 * providePresenter, which returns the instance Dagger injected, so that instance is what Moxy
 * keeps and binds back.
 */
package com.ixmero.calendar.main.pages.day

import com.ixmero.calendar.main.pages.day.mvp.DayCalendarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `DayCalendarFragment$$PresentersBinder` : PresenterBinder<DayCalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DayCalendarFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<DayCalendarFragment>("dayPresenter", null, DayCalendarPresenter::class.java) {
        override fun bind(target: DayCalendarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns dayPresenter itself.
            target.dayPresenter = presenter as DayCalendarPresenter
        }

        override fun providePresenter(delegateTarget: DayCalendarFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
