/*
 * Connects the select fragment's presenter field to Moxy. The presenter instance comes from the
 * fragment's providePresenter and is assigned back to the fragment's presenter property.
 */
package com.ixmero.expenses.select

import com.ixmero.expenses.select.mvp.ExpensesSelectPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExpensesSelectFragment$$PresentersBinder` : PresenterBinder<ExpensesSelectFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpensesSelectFragment>> = mutableListOf(Binding())

    /**
     * The name string must match the fragment property this field fills.
     */
    inner class Binding : PresenterField<ExpensesSelectFragment>("presenter", null, ExpensesSelectPresenter::class.java) {
        override fun bind(target: ExpensesSelectFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class this field is declared with.
            target.presenter = presenter as ExpensesSelectPresenter
        }

        override fun providePresenter(delegateTarget: ExpensesSelectFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
