/*
 * Tells Moxy which presenter fields ChildMedicalTabFragment has (one, tagged "presenter") and, for
 * each, how to obtain the instance and store it into the fragment.
 */
package com.ixmero.circles.relative.info.child.medical.tabs

import com.ixmero.circles.relative.info.child.medical.tabs.mvp.ChildMedicalTabPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildMedicalTabFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildMedicalTabFragment$$PresentersBinder` : PresenterBinder<ChildMedicalTabFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildMedicalTabFragment>("presenter", null, ChildMedicalTabPresenter::class.java) {
        override fun bind(target: ChildMedicalTabFragment, presenter: MvpPresenter<*>) {
            // Unchecked cast: a presenter of another type fails with ClassCastException.
            target.presenter = presenter as ChildMedicalTabPresenter
        }

        /**
         * Returns the fragment's injected field, which must already be set when Moxy calls this.
         */
        override fun providePresenter(delegated: ChildMedicalTabFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * One binding per call; each new presenter field needs its own.
     */
    override fun getPresenterFields(): List<PresenterField<in ChildMedicalTabFragment>> = listOf(PresenterBinding())
}
