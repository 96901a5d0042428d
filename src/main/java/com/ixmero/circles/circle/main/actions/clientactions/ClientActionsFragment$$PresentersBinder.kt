/*
 * Tells Moxy that ClientActionsFragment keeps its presenter in the field "presenter", typed
 * ClientActionsPresenter with no tag. The presenter is obtained by calling the fragment's
 * providePresenter.
 */
package com.ixmero.circles.circle.main.actions.clientactions

import com.ixmero.circles.circle.main.actions.clientactions.mvp.ClientActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ClientActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ClientActionsFragment$$PresentersBinder` : PresenterBinder<ClientActionsFragment>() {
    inner class PresenterBinding :
        PresenterField<ClientActionsFragment>("presenter", null, ClientActionsPresenter::class.java) {
        override fun bind(target: ClientActionsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this binding is declared only for ClientActionsPresenter.
            target.presenter = presenter as ClientActionsPresenter
        }

        override fun providePresenter(delegated: ClientActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * Returns a fresh binding on each call; the fragment has one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in ClientActionsFragment>> = listOf(PresenterBinding())
}
