/*
 * Wires ReleaseNotesFragment's presenter field for Moxy: the single binding asks the fragment's
 * providePresenter for the instance and writes it back into the presenter field.
 */
package com.ixmero.main.releasenotes

import com.ixmero.main.releasenotes.mvp.ReleaseNotesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ReleaseNotesFragment$$PresentersBinder` : PresenterBinder<ReleaseNotesFragment>() {
    inner class PresenterBinding : PresenterField<ReleaseNotesFragment>("presenter", null, ReleaseNotesPresenter::class.java) {
        override fun bind(target: ReleaseNotesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReleaseNotesPresenter
        }

        override fun providePresenter(delegated: ReleaseNotesFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    /**
     * One field, so the fragment gets exactly one presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ReleaseNotesFragment>> = mutableListOf(PresenterBinding())
}
