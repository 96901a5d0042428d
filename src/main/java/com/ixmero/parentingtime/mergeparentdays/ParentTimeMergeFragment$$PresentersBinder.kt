/*
 * Registers the one presenter field of ParentTimeMergeFragment with Moxy. The presenter comes from
 * the fragment's providePresenter, and bind then writes it into the fragment's presenter property.
 */
package com.ixmero.parentingtime.mergeparentdays

import com.ixmero.parentingtime.mergeparentdays.mvp.ParentTimeMergePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ParentTimeMergeFragment$$PresentersBinder` : PresenterBinder<ParentTimeMergeFragment>() {

    /**
     * A single binding, since the fragment has only one presenter property.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ParentTimeMergeFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ParentTimeMergeFragment>("presenter", null, ParentTimeMergePresenter::class.java) {
        override fun bind(target: ParentTimeMergeFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance made by providePresenter; any other type throws
            // ClassCastException.
            target.presenter = presenter as ParentTimeMergePresenter
        }

        // Delegates to the fragment, which returns its injected presenter after calling init on
        // it.
        override fun providePresenter(delegateTarget: ParentTimeMergeFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
