/*
 * Lets Moxy supply FeedRequestsFragment's presenter. providePresenter asks the fragment's
 * getPresenterInstance for the instance, and bind casts what Moxy passes back to
 * FeedRequestsPresenter and stores it in the fragment's "presenter" field.
 */
package com.ixmero.feed.requests_and_updates.requests

import com.ixmero.feed.requests_and_updates.requests.mvp.FeedRequestsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FeedRequestsFragment$$PresentersBinder` : moxy.PresenterBinder<FeedRequestsFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in FeedRequestsFragment>>().apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<FeedRequestsFragment>("presenter", null, FeedRequestsPresenter::class.java) {
        override fun bind(target: FeedRequestsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FeedRequestsPresenter
        }

        override fun providePresenter(target: FeedRequestsFragment) = target.getPresenterInstance()
    }
}
