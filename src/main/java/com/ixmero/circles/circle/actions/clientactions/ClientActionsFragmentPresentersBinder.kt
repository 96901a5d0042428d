/*
 * Tells Moxy which presenter fields ClientActionsFragment has and how to fill them. There is one
 * field, named presenter. Its instance comes from the fragment's providePresenter and is written
 * back into that field on bind.
 */
package com.ixmero.circles.circle.actions.clientactions

import com.ixmero.circles.circle.actions.clientactions.mvp.ClientActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ClientActionsFragment$$PresentersBinder` : PresenterBinder<ClientActionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ClientActionsFragment>> {
        val presenterFields = ArrayList<PresenterField<in ClientActionsFragment>>(1)
        presenterFields.add(ClientActionsPresenterField())
        return presenterFields
    }

    inner class ClientActionsPresenterField : PresenterField<ClientActionsFragment>("presenter", null,
        ClientActionsPresenter::class.java) {
        override fun bind(target: ClientActionsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as ClientActionsPresenter
        }
        override fun providePresenter(delegateTarget: ClientActionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
