/*
 * Connects the dialog fragment to Moxy's presenter handling. getPresenterFields exposes one
 * descriptor for the fragment's presenter property. Moxy obtains a presenter through
 * providePresenter, which delegates to the fragment's presenterProvider. Moxy then hands that
 * instance back through bind.
 */
package com.ixmero.circles.editprofileprofessional.howyouknow

import java.util.ArrayList

class HowYouKnowAboutUsDialogFragmentPresentersBinder :
    moxy.PresenterBinder<HowYouKnowAboutUsDialogFragment>() {
    inner class PresenterFieldBinder :
        moxy.presenter.PresenterField<HowYouKnowAboutUsDialogFragment>(
            "presenter", null,
            com.ixmero.circles.editprofileprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter::class.java
        ) {
        override fun bind(fragment: HowYouKnowAboutUsDialogFragment,
                          presenter: moxy.MvpPresenter<*>) {
            fragment.run {
                // The cast relies on Moxy passing the presenter created for this field by
                // providePresenter.
                this.presenter = presenter as com.ixmero.circles.editprofileprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter
            }
        }

        override fun providePresenter(fragment: HowYouKnowAboutUsDialogFragment): moxy.MvpPresenter<*> {
            return fragment.presenterProvider
        }
    }

    override fun getPresenterFields(): List<moxy.presenter.PresenterField<in HowYouKnowAboutUsDialogFragment>> {
        // Capacity 1 matches the single presenter field declared above.
        return ArrayList<moxy.presenter.PresenterField<in HowYouKnowAboutUsDialogFragment>>(1).apply {
            add(PresenterFieldBinder())
        }
    }
}
