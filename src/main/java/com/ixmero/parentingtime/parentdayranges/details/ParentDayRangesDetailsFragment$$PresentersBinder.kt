/*
 * Connects the details fragment to its Moxy presenter. getPresenterFields lists a single binding.
 * That binding gets the instance from the fragment's providePresenter and writes it back into the
 * fragment's presenter field.
 */
package com.ixmero.parentingtime.parentdayranges.details

import com.ixmero.parentingtime.parentdayranges.details.mvp.ParentDayRangesDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ParentDayRangesDetailsFragment$$PresentersBinder` : PresenterBinder<ParentDayRangesDetailsFragment>() {

    /**
     * A new one-element list is returned on each call, holding a binding for the field named
     * "presenter".
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ParentDayRangesDetailsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ParentDayRangesDetailsFragment>("presenter", null, ParentDayRangesDetailsPresenter::class.java) {
        override fun bind(target: ParentDayRangesDetailsFragment, presenter: MvpPresenter<*>) {
            // A presenter of any class other than ParentDayRangesDetailsPresenter makes this cast
            // throw ClassCastException.
            target.presenter = presenter as ParentDayRangesDetailsPresenter
        }

        // Moxy uses whatever the fragment returns, so the fragment's injected field must already
        // be set when this runs.
        override fun providePresenter(delegateTarget: ParentDayRangesDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
