/*
 * Tells Moxy how to fill HowYouKnowAboutUsDialogFragment's single presenter field.
 * getPresenterFields returns one PresenterBinding. Moxy gets the instance through its
 * providePresenter, which asks the fragment, and stores the result back through bind.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow

import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds HowYouKnowAboutUsDialogFragment.presenter; the instance comes from its @ProvidePresenter. */
internal class `HowYouKnowAboutUsDialogFragment$$PresentersBinder` : PresenterBinder<HowYouKnowAboutUsDialogFragment>() {
    inner class PresenterBinding :
        PresenterField<HowYouKnowAboutUsDialogFragment>("presenter", null, HowYouKnowAboutUsPresenter::class.java) {
        override fun bind(target: HowYouKnowAboutUsDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this binding registers HowYouKnowAboutUsPresenter as the
            // field's class; a presenter of another type would throw ClassCastException here.
            target.presenter = presenter as HowYouKnowAboutUsPresenter
        }

        override fun providePresenter(delegated: HowYouKnowAboutUsDialogFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in HowYouKnowAboutUsDialogFragment>> = listOf(PresenterBinding())
}
