/*
 * Tells Moxy how to fill AgendaFragment's presenter field. Its one PresenterField gets the
 * instance from the fragment's getPresenterInstance, and bind then casts that instance to
 * AgendaPresenter and stores it on the fragment.
 */
package com.ixmero.feed.agenda

import com.ixmero.feed.agenda.mvp.AgendaPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AgendaFragment$$PresentersBinder` : moxy.PresenterBinder<AgendaFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in AgendaFragment>>()
            .apply {
                add(PresenterBinder())
            }

    inner class PresenterBinder : PresenterField<AgendaFragment>(
        "presenter",
        null,
        AgendaPresenter::class.java
    ) {
        override fun bind(target: AgendaFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy ever passes a presenter of any other class.
            target.presenter = presenter as AgendaPresenter
        }

        override fun providePresenter(target: AgendaFragment) = target.getPresenterInstance()
    }
}
