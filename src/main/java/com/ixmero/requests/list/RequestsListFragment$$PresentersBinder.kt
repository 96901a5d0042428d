/*
 * Connects RequestsListFragment to Moxy. Moxy takes the presenter from the fragment's own provider
 * method and writes it back into the fragment's presenter field.
 */
package com.ixmero.requests.list

import com.ixmero.requests.list.mvp.RequestsListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `RequestsListFragment$$PresentersBinder` : PresenterBinder<RequestsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestsListFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * Binds the field named "presenter", with no tag, to the RequestsListPresenter type.
     */
    inner class PresenterBinding : PresenterField<RequestsListFragment>("presenter", null, RequestsListPresenter::class.java) {
        override fun bind(target: RequestsListFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy supplies a presenter of any other class.
            target.presenter = presenter as RequestsListPresenter
        }

        // Returns the fragment's injected presenter, so Moxy and Dagger share one instance.
        override fun providePresenter(delegateTarget: RequestsListFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
