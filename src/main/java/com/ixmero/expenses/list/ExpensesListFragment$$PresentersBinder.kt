/*
 * Connects ExpensesListFragment to Moxy. The presenter Moxy keeps is the instance Dagger injected
 * into the fragment's presenter field.
 */
package com.ixmero.expenses.list

import com.ixmero.expenses.list.mvp.ExpensesListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ExpensesListFragment$$PresentersBinder` : PresenterBinder<ExpensesListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpensesListFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ExpensesListFragment>("presenter", null, ExpensesListPresenter::class.java) {
        override fun bind(target: ExpensesListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ExpensesListPresenter
        }

        // This returns the injected field, so Dagger must fill it before Moxy binds.
        override fun providePresenter(delegateTarget: ExpensesListFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
