/*
 * Lets Moxy supply FeedUpdatesFragment's presenter. providePresenter takes the instance from the
 * fragment's getPresenterInstance, and bind casts what Moxy hands back to FeedUpdatesPresenter and
 * stores it in the "presenter" field.
 */
package com.ixmero.feed.requests_and_updates.updates

import com.ixmero.feed.requests_and_updates.updates.mvp.FeedUpdatesPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FeedUpdatesFragment$$PresentersBinder` : moxy.PresenterBinder<FeedUpdatesFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in FeedUpdatesFragment>>().apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<FeedUpdatesFragment>("presenter", null, FeedUpdatesPresenter::class.java) {
        override fun bind(target: FeedUpdatesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FeedUpdatesPresenter
        }

        override fun providePresenter(target: FeedUpdatesFragment) = target.getPresenterInstance()
    }
}
