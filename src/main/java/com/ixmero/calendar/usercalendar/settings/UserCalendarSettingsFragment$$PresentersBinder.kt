/*
 * Lets Moxy create, keep and attach the settings screen's presenter through its one presenter
 * field.
 */
package com.ixmero.calendar.usercalendar.settings

import com.ixmero.calendar.usercalendar.settings.mvp.UserCalendarSettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `UserCalendarSettingsFragment$$PresentersBinder` : PresenterBinder<UserCalendarSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserCalendarSettingsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<UserCalendarSettingsFragment>("presenter", null, UserCalendarSettingsPresenter::class.java) {
        override fun bind(target: UserCalendarSettingsFragment, presenter: MvpPresenter<*>) {
            // Moxy's kept instance replaces the injected one, so a recreated fragment talks to the
            // same presenter.
            target.presenter = presenter as UserCalendarSettingsPresenter
        }

        // Reads the lateinit field, so injection must come before this call.
        override fun providePresenter(delegateTarget: UserCalendarSettingsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
