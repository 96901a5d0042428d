/*
 * Tells Moxy how to fill EditProfileFragment's presenter field: one PresenterField whose
 * providePresenter returns the fragment's injected presenter through createPresenter and whose
 * bind writes it back to the field.
 */
package com.ixmero.circles.editprofile

import com.ixmero.circles.editprofile.mvp.EditProfilePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditProfileFragment$$PresentersBinder` : PresenterBinder<EditProfileFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EditProfileFragment>> {
        val presenterFields: MutableList<PresenterField<in EditProfileFragment>> = ArrayList(1)
        presenterFields.add(EditProfilePresenterField())
        return presenterFields
    }

    inner class EditProfilePresenterField : PresenterField<EditProfileFragment>("presenter", null, EditProfilePresenter::class.java) {
        override fun bind(instance: EditProfileFragment, presenter: MvpPresenter<*>) {
            // This cast fails if Moxy passes in any other presenter type.
            instance.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(instance: EditProfileFragment) = instance.createPresenter()
    }
}
