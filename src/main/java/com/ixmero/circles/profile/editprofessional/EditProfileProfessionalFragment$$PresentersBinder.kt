/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single
 * binding, which asks the fragment for its instance through providePresenter and later assigns the
 * result back to the field with a cast.
 */
package com.ixmero.circles.profile.editprofessional

import com.ixmero.circles.profile.editprofessional.mvp.EditProfileProfessionalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds EditProfileProfessionalFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `EditProfileProfessionalFragment$$PresentersBinder` : PresenterBinder<EditProfileProfessionalFragment>() {
    inner class PresenterBinding : PresenterField<EditProfileProfessionalFragment>(
        "presenter", null, EditProfileProfessionalPresenter::class.java
    ) {
        override fun bind(target: EditProfileProfessionalFragment, presenter: MvpPresenter<*>) {
            // The cast expects the EditProfileProfessionalPresenter that providePresenter
            // returned, and any other type throws.
            target.presenter = presenter as EditProfileProfessionalPresenter
        }

        override fun providePresenter(delegated: EditProfileProfessionalFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in EditProfileProfessionalFragment>> = listOf(PresenterBinding())
}
