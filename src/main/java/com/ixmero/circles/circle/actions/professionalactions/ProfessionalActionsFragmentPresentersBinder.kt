/*
 * Tells Moxy how to resolve and assign the two presenters of ProfessionalActionsFragment. Each
 * PresenterField names the fragment property and presenter class. providePresenter asks the
 * fragment's @ProvidePresenter method for an instance, and bind writes the resolved presenter back
 * into the lateinit field. The main presenter is listed first and the lock widget presenter
 * second.
 */
package com.ixmero.circles.circle.actions.professionalactions

import com.ixmero.circles.circle.actions.professionalactions.mvp.ProfessionalActionsPresenter
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class ProfessionalActionsFragmentPresentersBinder :
    PresenterBinder<ProfessionalActionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfessionalActionsFragment>> {
        // Capacity 2 matches the two fields added below.
        val presenters = ArrayList<PresenterField<in ProfessionalActionsFragment>>(2)

        presenters.add(ProfessionalActionsPresenterField())
        presenters.add(LockWidgetPresenterField())

        return presenters
    }

    inner class ProfessionalActionsPresenterField :
        PresenterField<ProfessionalActionsFragment>(
            "presenter", null, ProfessionalActionsPresenter::class.java
        ) {

        override fun bind(target: ProfessionalActionsFragment, presenter: MvpPresenter<*>): Unit {
            // Unchecked cast: a presenter of another type would throw ClassCastException here.
            target.presenter = presenter as ProfessionalActionsPresenter
        }

        override fun providePresenter(target: ProfessionalActionsFragment): MvpPresenter<*> {
            // Returns the fragment's injected presenter rather than building a new one.
            return target.provideProfessionalActionsPresenter()
        }
    }

    inner class LockWidgetPresenterField :
        PresenterField<ProfessionalActionsFragment>(
            "lockWidgetPresenter", null, LockWidgetPresenter::class.java
        ) {

        override fun bind(target: ProfessionalActionsFragment, presenter: MvpPresenter<*>): Unit {
            // Same cast rule as above, for the lock widget presenter.
            target.lockWidgetPresenter = presenter as LockWidgetPresenter
        }

        override fun providePresenter(target: ProfessionalActionsFragment): MvpPresenter<*> {
            return target.provideLockWidgetPresenter()
        }
    }
}
