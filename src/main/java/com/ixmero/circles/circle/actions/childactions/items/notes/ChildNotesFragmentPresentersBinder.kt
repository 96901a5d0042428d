/*
 * Tells Moxy how to fill ChildNotesFragment's presenter property by returning a single field
 * descriptor. Moxy gets the instance from the fragment's own providePresenter, and bind then
 * stores it in the lateinit presenter.
 */
package com.ixmero.circles.circle.actions.childactions.items.notes

import com.ixmero.circles.circle.actions.childactions.items.notes.mvp.ChildNotesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ChildNotesFragment$$PresentersBinder` : PresenterBinder<ChildNotesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChildNotesFragment>> {
        return mutableListOf(NotesPresenterField())
    }

    inner class NotesPresenterField :
        PresenterField<ChildNotesFragment>(
            "presenter",
            null,
            ChildNotesPresenter::class.java
        ) {
        override fun bind(fragment: ChildNotesFragment, presenter: MvpPresenter<*>) {
            // This cast holds because the descriptor declares ChildNotesPresenter as its presenter
            // class.
            fragment.presenter = presenter as ChildNotesPresenter
        }

        override fun providePresenter(fragment: ChildNotesFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
