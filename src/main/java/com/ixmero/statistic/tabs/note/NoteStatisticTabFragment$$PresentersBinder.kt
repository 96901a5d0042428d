/*
 * Tells Moxy how to fill the notes page fragment's presenter field. The single Binding takes the
 * fragment's injected presenter from providePresenter when a new one is needed. bind casts the
 * presenter Moxy keeps back into target.presenter.
 */
package com.ixmero.statistic.tabs.note

import com.ixmero.statistic.tabs.note.mvp.NoteStatisticTabPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NoteStatisticTabFragment$$PresentersBinder` : PresenterBinder<NoteStatisticTabFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NoteStatisticTabFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<NoteStatisticTabFragment>("presenter", null, NoteStatisticTabPresenter::class.java) {
        override fun bind(target: NoteStatisticTabFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NoteStatisticTabPresenter
        }

        override fun providePresenter(delegateTarget: NoteStatisticTabFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
