/*
 * Tells Moxy that ChildActionsFragment keeps its presenter in the field "presenter", typed
 * ChildActionsPresenter with no tag. The presenter is obtained by calling the fragment's own
 * providePresenter.
 */
package com.ixmero.circles.circle.main.actions.childactions

import com.ixmero.circles.circle.main.actions.childactions.mvp.ChildActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildActionsFragment$$PresentersBinder` : PresenterBinder<ChildActionsFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildActionsFragment>("presenter", null, ChildActionsPresenter::class.java) {
        override fun bind(target: ChildActionsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this binding is declared only for ChildActionsPresenter.
            target.presenter = presenter as ChildActionsPresenter
        }

        override fun providePresenter(delegated: ChildActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * Returns a fresh binding on each call; the fragment has one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in ChildActionsFragment>> = listOf(PresenterBinding())
}
