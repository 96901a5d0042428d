/*
 * This binder tells Moxy which fragment field holds the container presenter and how to get one:
 * Moxy asks providePresenter for an instance when it has none stored, then bind writes that
 * instance into the fragment's presenter field.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container

import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.ParentingTimeStatisticTabContainerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Binds the injected presenter to the fragment's "presenter" field for Moxy
class `ParentingTimeStatisticTabContainerFragment$$PresentersBinder` :
    moxy.PresenterBinder<ParentingTimeStatisticTabContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ParentingTimeStatisticTabContainerFragment>> {
        return mutableListOf<PresenterField<in ParentingTimeStatisticTabContainerFragment>>().apply {
            add(PresenterBinder())
        }
    }

    /**
     * The field is keyed by the tag "presenter" with a null presenter id, and the class gives the
     * presenter's type.
     */
    inner class PresenterBinder : PresenterField<ParentingTimeStatisticTabContainerFragment>(
        "presenter",
        null,
        ParentingTimeStatisticTabContainerPresenter::class.java
    ) {

        override fun bind(
            target: ParentingTimeStatisticTabContainerFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as ParentingTimeStatisticTabContainerPresenter
        }

        override fun providePresenter(delegateTag: ParentingTimeStatisticTabContainerFragment): MvpPresenter<*> {
            // Creating the presenter is left to the fragment's own providePresenter.
            return delegateTag.providePresenter()
        }

    }
}
