/*
 * Tells Moxy that IncomingCallFragment has one presenter field and how to fill it.
 */
package com.ixmero.calls.screen.incoming_call

import com.ixmero.calls.screen.incoming_call.mvp.IncomingCallPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds IncomingCallFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `IncomingCallFragment$$PresentersBinder` : PresenterBinder<IncomingCallFragment>() {
    inner class PresenterBinding :
        PresenterField<IncomingCallFragment>("presenter", null, IncomingCallPresenter::class.java) {
        override fun bind(target: IncomingCallFragment, presenter: MvpPresenter<*>) {
            // The field was declared with IncomingCallPresenter's class, so Moxy hands an instance
            // of that class here.
            target.presenter = presenter as IncomingCallPresenter
        }

        /**
         * Moxy calls this to create the presenter, so the fragment's Dagger-injected instance is
         * the one it uses.
         */
        override fun providePresenter(delegated: IncomingCallFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in IncomingCallFragment>> = listOf(PresenterBinding())
}
