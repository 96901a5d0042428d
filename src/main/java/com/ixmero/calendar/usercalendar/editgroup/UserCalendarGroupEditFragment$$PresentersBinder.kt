/*
 * Lets Moxy create, keep and attach the group-name screen's presenter through the fragment's
 * single presenter field.
 */
package com.ixmero.calendar.usercalendar.editgroup

import com.ixmero.calendar.usercalendar.editgroup.mvp.UserCalendarGroupEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `UserCalendarGroupEditFragment$$PresentersBinder` : PresenterBinder<UserCalendarGroupEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserCalendarGroupEditFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<UserCalendarGroupEditFragment>("presenter", null, UserCalendarGroupEditPresenter::class.java) {
        override fun bind(target: UserCalendarGroupEditFragment, presenter: MvpPresenter<*>) {
            // Moxy passes the instance it holds, which after a recreation can be the earlier
            // presenter rather than the one just injected.
            target.presenter = presenter as UserCalendarGroupEditPresenter
        }

        // Returns the injected lateinit field, so injection has to happen before Moxy asks.
        override fun providePresenter(delegateTarget: UserCalendarGroupEditFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
