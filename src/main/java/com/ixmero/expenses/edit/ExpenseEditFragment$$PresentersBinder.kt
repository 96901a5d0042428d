/*
 * Moxy asks this binder for the fragment's presenter fields. Each field returns the instance
 * Dagger already injected and stores it back, so each presenter has a single instance.
 */
package com.ixmero.expenses.edit

import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.expenses.edit.mvp.ExpenseEditPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's two @InjectPresenter fields the presenters its @ProvidePresenter methods return. */
class `ExpenseEditFragment$$PresentersBinder` : PresenterBinder<ExpenseEditFragment>() {

    /**
     * Two fields are bound: the edit presenter and the attachments presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ExpenseEditFragment>> = mutableListOf(Edit(), Attaches())

    inner class Edit : PresenterField<ExpenseEditFragment>("presenter", null, ExpenseEditPresenter::class.java) {
        override fun bind(target: ExpenseEditFragment, presenter: MvpPresenter<*>) {
            // The tag and class given above are what Moxy uses to find and cache this presenter.
            target.presenter = presenter as ExpenseEditPresenter
        }

        // This returns the field Dagger injected, so injection must have happened before Moxy asks
        // for it.
        override fun providePresenter(delegateTarget: ExpenseEditFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }

    inner class Attaches : PresenterField<ExpenseEditFragment>("attachesPresenter", null, AttachesPresenter::class.java) {
        override fun bind(target: ExpenseEditFragment, presenter: MvpPresenter<*>) {
            // The attachments list widget and the file pickers in the fragment all reach this
            // instance.
            target.attachesPresenter = presenter as AttachesPresenter
        }

        override fun providePresenter(delegateTarget: ExpenseEditFragment): MvpPresenter<*> = delegateTarget.provideAttachesPresenter()
    }
}
