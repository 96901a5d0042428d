/*
 * Lets Moxy manage the fragment's presenter. getPresenterFields returns one field descriptor,
 * which gets the presenter from the fragment's providePresenter and, once it is bound, writes it
 * back into the fragment's presenter property.
 */
package com.ixmero.circles.circle.actions.thridpartyactions

import com.ixmero.circles.circle.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Binds the "presenter" field of ThirdPartyActionsFragment for Moxy.
class `ThirdPartyActionsFragment$$PresentersBinder` :
    PresenterBinder<ThirdPartyActionsFragment>() {
    inner class ThirdPartyActionsPresenterField : PresenterField<ThirdPartyActionsFragment>(
        "presenter",
        null,
        ThirdPartyActionsPresenter::class.java
    ) {
        override fun bind(
            target: ThirdPartyActionsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of another type.
            target.presenter = presenter as ThirdPartyActionsPresenter
        }

        override fun providePresenter(target: ThirdPartyActionsFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ThirdPartyActionsFragment>> =
        mutableListOf(ThirdPartyActionsPresenterField())
}
