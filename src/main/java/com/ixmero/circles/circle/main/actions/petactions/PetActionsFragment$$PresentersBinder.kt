/*
 * Moxy reads getPresenterFields, asks each field for an instance through providePresenter and
 * hands it back through bind; here the only field is the fragment's presenter.
 */
package com.ixmero.circles.circle.main.actions.petactions

import com.ixmero.circles.circle.main.actions.petactions.mvp.PetActionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds PetActionsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `PetActionsFragment$$PresentersBinder` : PresenterBinder<PetActionsFragment>() {
    /**
     * Identified by the field name presenter and the PetActionsPresenter class, with a null tag.
     */
    inner class PresenterBinding :
        PresenterField<PetActionsFragment>("presenter", null, PetActionsPresenter::class.java) {
        override fun bind(target: PetActionsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the PetActionsPresenter class this field declares.
            target.presenter = presenter as PetActionsPresenter
        }

        override fun providePresenter(delegated: PetActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in PetActionsFragment>> = listOf(PresenterBinding())
}
