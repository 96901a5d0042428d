/*
 * Wires the edit fragment's presenter field for Moxy. getPresenterFields reports one binding. That
 * binding's providePresenter asks the fragment's provider method for the instance, and its bind
 * writes the instance back into the fragment.
 */
package com.ixmero.events.edit

import com.ixmero.events.edit.mvp.EventEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `EventEditFragment$$PresentersBinder` : PresenterBinder<EventEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EventEditFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The binding is keyed by the field name and the presenter class.
     */
    inner class PresenterBinding : PresenterField<EventEditFragment>("presenter", null, EventEditPresenter::class.java) {
        override fun bind(target: EventEditFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the fragment's own
            // EventEditPresenter.
            target.presenter = presenter as EventEditPresenter
        }

        override fun providePresenter(delegateTarget: EventEditFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
