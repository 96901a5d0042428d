/*
 * Tells Moxy which presenter fields ChildNotesListFragment has (one, tagged "presenter") and, for
 * each, how to obtain the instance and store it into the fragment.
 */
package com.ixmero.circles.relative.info.child.notes

import com.ixmero.circles.relative.info.child.notes.mvp.ChildNotesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChildNotesListFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChildNotesListFragment$$PresentersBinder` : PresenterBinder<ChildNotesListFragment>() {
    inner class PresenterBinding :
        PresenterField<ChildNotesListFragment>("presenter", null, ChildNotesPresenter::class.java) {
        override fun bind(target: ChildNotesListFragment, presenter: MvpPresenter<*>) {
            // Unchecked cast: a presenter of another type fails with ClassCastException.
            target.presenter = presenter as ChildNotesPresenter
        }

        /**
         * Returns the fragment's injected field, so injection must happen before Moxy calls this.
         */
        override fun providePresenter(delegated: ChildNotesListFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * One binding per call; each added presenter field needs its own binding.
     */
    override fun getPresenterFields(): List<PresenterField<in ChildNotesListFragment>> = listOf(PresenterBinding())
}
