/*
 * Lets Moxy supply RequestsAndUpdatesTabsFragment's presenter through its internal "presenter"
 * field. providePresenter asks the fragment's getPresenterInstance for the instance. bind casts
 * what Moxy passes back to RequestsAndUpdatesTabsPresenter and stores it on the fragment.
 */
package com.ixmero.feed.requests_and_updates.tabs

import com.ixmero.feed.requests_and_updates.tabs.mvp.RequestsAndUpdatesTabsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

internal class `RequestsAndUpdatesTabsFragment$$PresentersBinder` : moxy.PresenterBinder<RequestsAndUpdatesTabsFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in RequestsAndUpdatesTabsFragment>>().apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<RequestsAndUpdatesTabsFragment>("presenter", null, RequestsAndUpdatesTabsPresenter::class.java) {
        override fun bind(target: RequestsAndUpdatesTabsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RequestsAndUpdatesTabsPresenter
        }

        override fun providePresenter(target: RequestsAndUpdatesTabsFragment) = target.getPresenterInstance()
    }
}
