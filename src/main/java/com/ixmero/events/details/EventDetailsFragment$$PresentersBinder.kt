/*
 * Wires the details fragment's presenter field for Moxy. getPresenterFields reports one binding.
 * That binding's providePresenter asks the fragment's provider method for the instance, and its
 * bind writes the instance back into the fragment.
 */
package com.ixmero.events.details

import com.ixmero.events.details.mvp.EventDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `EventDetailsFragment$$PresentersBinder` : PresenterBinder<EventDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EventDetailsFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The binding is keyed by the field name and the presenter class.
     */
    inner class PresenterBinding : PresenterField<EventDetailsFragment>("presenter", null, EventDetailsPresenter::class.java) {
        override fun bind(target: EventDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the fragment's own
            // EventDetailsPresenter.
            target.presenter = presenter as EventDetailsPresenter
        }

        override fun providePresenter(delegateTarget: EventDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
