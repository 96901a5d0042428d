/*
 * Lets Moxy fill NotesCommonFragment's presenter and editPresenter fields. Each binding pairs a
 * field name and presenter class with a fragment method that supplies the instance. Each bind
 * casts the presenter Moxy keeps and writes it back into the matching field.
 */
package com.ixmero.notes.base.common

import com.ixmero.notes.base.common.mvp.NotesCommonPresenter
import com.ixmero.notes.base.edit.mvp.NotesEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's two @InjectPresenter fields the presenters its @ProvidePresenter methods return. */
class `NotesCommonFragment$$PresentersBinder` : PresenterBinder<NotesCommonFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NotesCommonFragment>> =
        mutableListOf(PresenterBinding(), EditPresenterBinding())

    inner class PresenterBinding : PresenterField<NotesCommonFragment>("presenter", null, NotesCommonPresenter::class.java) {
        override fun bind(target: NotesCommonFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotesCommonPresenter
        }

        // The instance comes from the fragment's providePresenterInstance, not from a method named
        // providePresenter.
        override fun providePresenter(delegateTarget: NotesCommonFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }

    inner class EditPresenterBinding : PresenterField<NotesCommonFragment>("editPresenter", null, NotesEditPresenter::class.java) {
        override fun bind(target: NotesCommonFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any class other
            // than NotesEditPresenter.
            target.editPresenter = presenter as NotesEditPresenter
        }

        override fun providePresenter(delegateTarget: NotesCommonFragment): MvpPresenter<*> =
            delegateTarget.provideEditPresenterInstance()
    }
}
