/*
 * Tells Moxy which presenter field the list fragment has and how to fill it. Moxy asks for the
 * field list, gets a presenter through providePresenter and then writes it into the fragment
 * through bind.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab

import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.ParentingTimeStatisticListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Binds the injected presenter to the fragment's "presenter" field for Moxy
class `ParentingTimeStatisticListFragment$$PresentersBinder` :
    moxy.PresenterBinder<ParentingTimeStatisticListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ParentingTimeStatisticListFragment>> {
        return mutableListOf<PresenterField<in ParentingTimeStatisticListFragment>>().apply {
            add(PresenterBinder())
        }
    }

    /**
     * The one field is named presenter and typed as ParentingTimeStatisticListPresenter.
     */
    inner class PresenterBinder : PresenterField<ParentingTimeStatisticListFragment>(
        "presenter",
        null,
        ParentingTimeStatisticListPresenter::class.java
    ) {

        override fun bind(
            target: ParentingTimeStatisticListFragment,
            presenter: MvpPresenter<*>
        ) {
            // The unchecked cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as ParentingTimeStatisticListPresenter
        }

        /**
         * Returns the fragment's injected presenter, so the lateinit field must already be
         * injected when Moxy calls this.
         */
        override fun providePresenter(delegateTag: ParentingTimeStatisticListFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }

    }
}
