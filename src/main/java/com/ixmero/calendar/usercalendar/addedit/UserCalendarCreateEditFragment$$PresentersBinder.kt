/*
 * Lets Moxy create, keep and attach the presenter of the calendar name screen through the
 * fragment's one presenter field.
 */
package com.ixmero.calendar.usercalendar.addedit

import com.ixmero.calendar.usercalendar.edit.mvp.UserCalendarEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `UserCalendarCreateEditFragment$$PresentersBinder` : PresenterBinder<UserCalendarCreateEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserCalendarCreateEditFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<UserCalendarCreateEditFragment>("presenter", null, UserCalendarEditPresenter::class.java) {
        override fun bind(target: UserCalendarCreateEditFragment, presenter: MvpPresenter<*>) {
            // After a recreation Moxy can pass the presenter it kept, and that one replaces the
            // instance just injected.
            target.presenter = presenter as UserCalendarEditPresenter
        }

        // Reads the injected lateinit field, so injection must have run before Moxy asks for the
        // presenter.
        override fun providePresenter(delegateTarget: UserCalendarCreateEditFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
