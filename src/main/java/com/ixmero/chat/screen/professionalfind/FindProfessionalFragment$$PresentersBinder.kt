/*
 * Tells Moxy that the fragment has one presenter field. The single binding gets the presenter from
 * the fragment's own providePresenter and writes it back into the fragment's presenter property.
 */
package com.ixmero.chat.screen.professionalfind

import com.ixmero.chat.screen.professionalfind.mvp.FindProfessionalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy locates this class by the "$$PresentersBinder" suffix
class `FindProfessionalFragment$$PresentersBinder` : PresenterBinder<FindProfessionalFragment>() {

    override fun getPresenterFields(): List<PresenterField<in FindProfessionalFragment>> {
        val orig = ArrayList<PresenterField<in FindProfessionalFragment>>(1)
        orig.add(PresenterFieldBinding())
        return orig
    }

    inner class PresenterFieldBinding : PresenterField<FindProfessionalFragment>(
        "presenter",
        null,
        FindProfessionalPresenter::class.java
    ) {
        override fun bind(target: FindProfessionalFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over null or a presenter of another type, rather than
            // leaving the property unset.
            target.presenter = presenter as FindProfessionalPresenter
        }

        override fun providePresenter(delegated: FindProfessionalFragment): MvpPresenter<*> {
            // Creation is delegated to the fragment, which returns its injected instance, so Moxy
            // binds that same object.
            return delegated.providePresenter()
        }
    }
}
