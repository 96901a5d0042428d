package com.ixmero.calendar.usercalendar.edit

import com.ixmero.calendar.usercalendar.edit.mvp.UserCalendarEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `UserCalendarEditFragment$$PresentersBinder` : PresenterBinder<UserCalendarEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserCalendarEditFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<UserCalendarEditFragment>("presenter", null, UserCalendarEditPresenter::class.java) {
        override fun bind(target: UserCalendarEditFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UserCalendarEditPresenter
        }

        override fun providePresenter(delegateTarget: UserCalendarEditFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
