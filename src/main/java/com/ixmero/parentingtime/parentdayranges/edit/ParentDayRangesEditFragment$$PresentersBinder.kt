/*
 * Connects the edit fragment to its Moxy presenter. The single binding gets the instance from the
 * fragment's providePresenter and stores it in the fragment's presenter field.
 */
package com.ixmero.parentingtime.parentdayranges.edit

import com.ixmero.parentingtime.parentdayranges.edit.mvp.ParentDayRangesEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ParentDayRangesEditFragment$$PresentersBinder` : PresenterBinder<ParentDayRangesEditFragment>() {

    /**
     * A new one-element list is returned on each call, for the field named "presenter".
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ParentDayRangesEditFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ParentDayRangesEditFragment>("presenter", null, ParentDayRangesEditPresenter::class.java) {
        override fun bind(target: ParentDayRangesEditFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            target.presenter = presenter as ParentDayRangesEditPresenter
        }

        // The fragment returns its injected field, so injection must already have run.
        override fun providePresenter(delegateTarget: ParentDayRangesEditFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
