/*
 * Tells Moxy which presenter fields ExpenseWizardFragment has and how to fill them.
 * getPresenterFields lists one PresenterField per field, each keyed by the field name with a null
 * tag and the presenter class. Each field's providePresenter asks the fragment for an instance,
 * and its bind stores that instance back into the matching fragment field.
 */
package com.ixmero.expenses.wizard

import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.expenses.wizard.mvp.ExpenseWizardPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ExpenseWizardFragment$$PresentersBinder` : moxy.PresenterBinder<ExpenseWizardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpenseWizardFragment>> {
        return arrayListOf<PresenterField<in ExpenseWizardFragment>>(
            PresenterBinder(),
            AttachesPresenterBinder()
        )
    }

    inner class PresenterBinder :
        PresenterField<ExpenseWizardFragment>("presenter", null, ExpenseWizardPresenter::class.java) {
        override fun bind(fragment: ExpenseWizardFragment, presenter: MvpPresenter<*>) {
            // The cast holds only because this field is declared for ExpenseWizardPresenter; an
            // instance of another type would throw ClassCastException here.
            fragment.presenter = presenter as ExpenseWizardPresenter
        }

        override fun providePresenter(fragment: ExpenseWizardFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }

    inner class AttachesPresenterBinder :
        PresenterField<ExpenseWizardFragment>("attachesPresenter", null, AttachesPresenter::class.java) {

        override fun bind(fragment: ExpenseWizardFragment, presenter: MvpPresenter<*>) {
            fragment.attachesPresenter = presenter as AttachesPresenter
        }

        override fun providePresenter(fragment: ExpenseWizardFragment): MvpPresenter<*> =
            fragment.provideAttachesPresenter()
    }
}
