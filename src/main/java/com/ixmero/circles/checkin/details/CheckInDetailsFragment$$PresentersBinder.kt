/*
 * Lets Moxy fill CheckInDetailsFragment.presenter through one PresenterField named "presenter"
 * with a null tag. The instance comes from the fragment's providePresenter, and bind writes it
 * back into the field with a cast. getPresenterFields builds a new binding on each call.
 */
package com.ixmero.circles.checkin.details

import com.ixmero.circles.checkin.details.mvp.CheckInDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CheckInDetailsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CheckInDetailsFragment$$PresentersBinder` : PresenterBinder<CheckInDetailsFragment>() {
    inner class PresenterBinding :
        PresenterField<CheckInDetailsFragment>("presenter", null, CheckInDetailsPresenter::class.java) {
        override fun bind(target: CheckInDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckInDetailsPresenter
        }

        override fun providePresenter(delegated: CheckInDetailsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in CheckInDetailsFragment>> = listOf(PresenterBinding())
}
