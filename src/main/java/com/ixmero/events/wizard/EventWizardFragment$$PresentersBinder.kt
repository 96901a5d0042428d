/*
 * Lets Moxy fill EventWizardFragment's presenter field: the single binding names that field, Moxy
 * gets the instance from the fragment's providePresenter, and bind stores it on the fragment.
 */
package com.ixmero.events.wizard

import com.ixmero.events.wizard.mvp.EventWizardPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `EventWizardFragment$$PresentersBinder` : PresenterBinder<EventWizardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EventWizardFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<EventWizardFragment>("presenter", null, EventWizardPresenter::class.java) {
        override fun bind(target: EventWizardFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an EventWizardPresenter.
            target.presenter = presenter as EventWizardPresenter
        }

        override fun providePresenter(delegateTarget: EventWizardFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
