/*
 * Moxy presenter binder for RelativeInfoMergeFragment: one presenter field, filled from the
 * fragment's providePresenter and written back into fragment.presenter.
 */
package com.ixmero.circles.relative.info.merge

import com.ixmero.circles.relative.info.merge.mvp.RelativeInfoMergePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds RelativeInfoMergeFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `RelativeInfoMergeFragment$$PresentersBinder` : PresenterBinder<RelativeInfoMergeFragment>() {
    inner class PresenterBinding :
        PresenterField<RelativeInfoMergeFragment>("presenter", null, RelativeInfoMergePresenter::class.java) {
        override fun bind(target: RelativeInfoMergeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a RelativeInfoMergePresenter.
            target.presenter = presenter as RelativeInfoMergePresenter
        }

        /**
         * Delegates to the fragment, which returns its own presenter field, so that field must
         * already be set.
         */
        override fun providePresenter(delegated: RelativeInfoMergeFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * A new binding object on each call; the list holds the one field.
     */
    override fun getPresenterFields(): List<PresenterField<in RelativeInfoMergeFragment>> = listOf(PresenterBinding())
}
