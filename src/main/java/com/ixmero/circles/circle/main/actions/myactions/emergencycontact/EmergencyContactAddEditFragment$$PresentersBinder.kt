/*
 * Registers the fragment's one presenter field with Moxy under the name "presenter", with a null
 * tag and the EmergencyContactPresenter type. Moxy takes the instance from providePresenter, which
 * returns the Dagger-injected field, and hands it back through bind.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact

import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp.EmergencyContactPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds EmergencyContactAddEditFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `EmergencyContactAddEditFragment$$PresentersBinder` : PresenterBinder<EmergencyContactAddEditFragment>() {
    inner class PresenterBinding :
        PresenterField<EmergencyContactAddEditFragment>("presenter", null, EmergencyContactPresenter::class.java) {
        override fun bind(target: EmergencyContactAddEditFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails this cast with ClassCastException.
            target.presenter = presenter as EmergencyContactPresenter
        }

        override fun providePresenter(delegated: EmergencyContactAddEditFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in EmergencyContactAddEditFragment>> = listOf(PresenterBinding())
}
