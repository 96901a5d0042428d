/*
 * Hooks the fragment's presenter field into Moxy: one PresenterField, named "presenter" with a
 * null tag and the ParentActionsPresenter type. It gets its instance from providePresenter and
 * writes it back through bind.
 */
package com.ixmero.circles.circle.main.actions.parentactions

import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ParentActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ParentActionsFragment$$PresentersBinder` : PresenterBinder<ParentActionsFragment>() {
    inner class PresenterBinding :
        PresenterField<ParentActionsFragment>("presenter", null, ParentActionsPresenter::class.java) {
        override fun bind(target: ParentActionsFragment, presenter: MvpPresenter<*>) {
            // A presenter of another type fails this cast with ClassCastException.
            target.presenter = presenter as ParentActionsPresenter
        }

        override fun providePresenter(delegated: ParentActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ParentActionsFragment>> = listOf(PresenterBinding())
}
