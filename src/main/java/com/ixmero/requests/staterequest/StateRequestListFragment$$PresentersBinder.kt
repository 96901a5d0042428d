/*
 * Lets Moxy create and attach the state list presenter: its one field binding asks the fragment's
 * providePresenter for an instance, and then assigns the presenter Moxy keeps back into the
 * fragment's presenter field through a cast.
 */
package com.ixmero.requests.staterequest

import com.ixmero.requests.staterequest.mvp.StateRequestListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `StateRequestListFragment$$PresentersBinder` : PresenterBinder<StateRequestListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StateRequestListFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<StateRequestListFragment>("presenter", null, StateRequestListPresenter::class.java) {
        override fun bind(target: StateRequestListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StateRequestListPresenter
        }

        // providePresenter also copies the fragment's params into the new presenter, so the
        // arguments must be set by then.
        override fun providePresenter(delegateTarget: StateRequestListFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
