/*
 * Moxy presenter binder for ChildrenMatchFragment: it declares one presenter field, gets the
 * instance from the fragment's providePresenter, and writes it back into fragment.presenter.
 */
package com.ixmero.circles.relative.info.matchchildren.match

import com.ixmero.circles.relative.info.matchchildren.match.mvp.ChildrenMatchPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildrenMatchFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildrenMatchFragment$$PresentersBinder` : PresenterBinder<ChildrenMatchFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildrenMatchFragment>("presenter", null, ChildrenMatchPresenter::class.java) {
        override fun bind(target: ChildrenMatchFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ChildrenMatchPresenter.
            target.presenter = presenter as ChildrenMatchPresenter
        }

        /**
         * Delegates to the fragment, which hands back its Dagger-injected field, so that field
         * must be set before this runs.
         */
        override fun providePresenter(delegated: ChildrenMatchFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * A new binding object on each call; the list holds the one field.
     */
    override fun getPresenterFields(): List<PresenterField<in ChildrenMatchFragment>> = listOf(PresenterBinding())
}
