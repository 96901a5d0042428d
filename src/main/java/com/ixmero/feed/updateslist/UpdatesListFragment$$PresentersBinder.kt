/*
 * Tells Moxy how to supply and attach UpdatesListFragment's presenter through one field binding
 * named "presenter" for UpdatesListPresenter. Moxy gets the instance from providePresenter, which
 * here is the fragment's own injected presenter from createPresenter. It then hands that instance
 * to bind, which writes it back to the fragment's field.
 */
package com.ixmero.feed.updateslist

import com.ixmero.feed.updateslist.mvp.UpdatesListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UpdatesListFragment$$PresentersBinder` : PresenterBinder<UpdatesListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UpdatesListFragment>> {
        return mutableListOf<PresenterField<in UpdatesListFragment>>().apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding :
        PresenterField<UpdatesListFragment>("presenter", null, UpdatesListPresenter::class.java) {

        override fun bind(target: UpdatesListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as UpdatesListPresenter
        }

        override fun providePresenter(delegateTarget: UpdatesListFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
