/*
 * Lets Moxy reach the fragment's presenter field. getPresenterFields hands over one
 * PresenterField, which gets the instance from providePresenter and writes it back, cast to
 * CheckInCreatePresenter.
 */
package com.ixmero.circles.checkin.create

import com.ixmero.circles.checkin.create.mvp.CheckInCreatePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds CheckInCreateFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `CheckInCreateFragment$$PresentersBinder` : PresenterBinder<CheckInCreateFragment>() {
    inner class PresenterBinding :
        PresenterField<CheckInCreateFragment>("presenter", null, CheckInCreatePresenter::class.java) {
        override fun bind(target: CheckInCreateFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckInCreatePresenter
        }

        override fun providePresenter(delegated: CheckInCreateFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * Builds a new one-entry list on each call.
     */
    override fun getPresenterFields(): List<PresenterField<in CheckInCreateFragment>> = listOf(PresenterBinding())
}
