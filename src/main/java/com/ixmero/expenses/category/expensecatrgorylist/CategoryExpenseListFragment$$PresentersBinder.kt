/*
 * Tells Moxy about the single presenter field of CategoryExpenseListFragment, so that Moxy keeps
 * and binds back the same instance the fragment got by injection.
 */
package com.ixmero.expenses.category.expensecatrgorylist

import com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseListPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `CategoryExpenseListFragment$$PresentersBinder` : PresenterBinder<CategoryExpenseListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CategoryExpenseListFragment>> = mutableListOf(Binding())

    /**
     * "presenter" must match the name of the field that bind sets.
     */
    inner class Binding : PresenterField<CategoryExpenseListFragment>("presenter", null, CategoryExpenseListPresenter::class.java) {
        override fun bind(target: CategoryExpenseListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a CategoryExpenseListPresenter.
            target.presenter = presenter as CategoryExpenseListPresenter
        }

        override fun providePresenter(delegateTarget: CategoryExpenseListFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
