package com.ixmero.expenses.details

import com.ixmero.expenses.details.mvp.ExpenseDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ExpenseDetailsFragment$$PresentersBinder` : PresenterBinder<ExpenseDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpenseDetailsFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ExpenseDetailsFragment>("presenter", null, ExpenseDetailsPresenter::class.java) {
        override fun bind(target: ExpenseDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ExpenseDetailsPresenter
        }

        override fun providePresenter(delegateTarget: ExpenseDetailsFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
