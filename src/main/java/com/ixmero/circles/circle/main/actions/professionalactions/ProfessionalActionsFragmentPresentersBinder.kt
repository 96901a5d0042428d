/*
 * Tells Moxy how to supply and store the fragment's two presenters. Each PresenterField names a
 * fragment field and a presenter class; providePresenter hands over the injected instance through
 * the fragment's ForBinder getters, and bind writes the presenter Moxy keeps back into that field.
 * getPresenterFields lists one field per presenter, so both are attached to the same fragment.
 */
package com.ixmero.circles.circle.main.actions.professionalactions

import com.ixmero.circles.circle.main.actions.professionalactions.mvp.ProfessionalActionsPresenter
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress("UNCHECKED_CAST", "UNCHECKED")
class `ProfessionalActionsFragment$$PresentersBinder` : moxy.PresenterBinder<ProfessionalActionsFragment>() {
    inner class PresenterBinder() : PresenterField<ProfessionalActionsFragment>(
        "presenter",
        null,
        ProfessionalActionsPresenter::class.java,
    ) {
        override fun bind(target: ProfessionalActionsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class passed to the constructor above, which is how the
            // presenter for this field is created.
            target.presenter = presenter as ProfessionalActionsPresenter
        }


        override fun providePresenter(target: ProfessionalActionsFragment): MvpPresenter<*> = target.presenterForBinder

    }

    inner class LockWidgetPresenterBinder() : PresenterField<ProfessionalActionsFragment>(
        "lockWidgetPresenter",
        null,
        LockWidgetPresenter::class.java,
    ) {
        override fun bind(target: ProfessionalActionsFragment, presenter: MvpPresenter<*>) {
            target.lockWidgetPresenter = presenter as LockWidgetPresenter
        }


        override fun providePresenter(target: ProfessionalActionsFragment): MvpPresenter<*> = target.lockWidgetPresenterForBinder

    }

    /**
     * A new list of new field objects is built on each call, main presenter first, then the lock
     * widget presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ProfessionalActionsFragment>> = mutableListOf(
        PresenterBinder(),
        LockWidgetPresenterBinder(),
    )
}
