/*
 * Tells Moxy which presenter fields RelativeInfoDetailsFragment has (one, tagged "presenter") and,
 * for each, how to obtain the instance and store it back.
 */
package com.ixmero.circles.relative.info.details

import com.ixmero.circles.relative.info.details.mvp.RelativeInfoDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds RelativeInfoDetailsFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `RelativeInfoDetailsFragment$$PresentersBinder` : PresenterBinder<RelativeInfoDetailsFragment>() {
    inner class PresenterBinding :
        PresenterField<RelativeInfoDetailsFragment>("presenter", null, RelativeInfoDetailsPresenter::class.java) {
        override fun bind(target: RelativeInfoDetailsFragment, presenter: MvpPresenter<*>) {
            // Unchecked cast: a presenter of another type fails with ClassCastException.
            target.presenter = presenter as RelativeInfoDetailsPresenter
        }

        /**
         * Returns the fragment's injected field, so injection must be done before Moxy calls this.
         */
        override fun providePresenter(delegated: RelativeInfoDetailsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * One binding per call; each added presenter field needs its own.
     */
    override fun getPresenterFields(): List<PresenterField<in RelativeInfoDetailsFragment>> = listOf(PresenterBinding())
}
