/*
 * Lets Moxy fill the third-party page's presenter field: the binding asks the fragment's
 * providePresenter for the instance and stores it back through bind.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions

import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ThirdPartyActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ThirdPartyActionsFragment$$PresentersBinder` : PresenterBinder<ThirdPartyActionsFragment>() {
    /**
     * Registered under the field name presenter and the ThirdPartyActionsPresenter class, with a
     * null tag.
     */
    inner class PresenterBinding :
        PresenterField<ThirdPartyActionsFragment>("presenter", null, ThirdPartyActionsPresenter::class.java) {
        override fun bind(target: ThirdPartyActionsFragment, presenter: MvpPresenter<*>) {
            // The cast expects the fragment to supply a ThirdPartyActionsPresenter.
            target.presenter = presenter as ThirdPartyActionsPresenter
        }

        override fun providePresenter(delegated: ThirdPartyActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ThirdPartyActionsFragment>> = listOf(PresenterBinding())
}
