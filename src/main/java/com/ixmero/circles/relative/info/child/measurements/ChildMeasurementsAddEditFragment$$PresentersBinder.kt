/*
 * Tells Moxy which presenter fields ChildMeasurementsAddEditFragment has (one, tagged "presenter")
 * and, for each, how to obtain the instance and store it back into the fragment.
 */
package com.ixmero.circles.relative.info.child.measurements

import com.ixmero.circles.relative.info.child.base.addedit.mvp.ChildInfoAddEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildMeasurementsAddEditFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildMeasurementsAddEditFragment$$PresentersBinder` : PresenterBinder<ChildMeasurementsAddEditFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildMeasurementsAddEditFragment>("presenter", null, ChildInfoAddEditPresenter::class.java) {
        override fun bind(target: ChildMeasurementsAddEditFragment, presenter: MvpPresenter<*>) {
            // The cast is unchecked at compile time: any presenter that is not a
            // ChildInfoAddEditPresenter fails here with ClassCastException.
            target.presenter = presenter as ChildInfoAddEditPresenter
        }

        /**
         * The fragment returns its injected lateinit field, so injection must finish before Moxy
         * asks for a presenter.
         */
        override fun providePresenter(delegated: ChildMeasurementsAddEditFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * A new single-element list on each call; adding a presenter field to the fragment needs
     * another binding here.
     */
    override fun getPresenterFields(): List<PresenterField<in ChildMeasurementsAddEditFragment>> = listOf(PresenterBinding())
}
