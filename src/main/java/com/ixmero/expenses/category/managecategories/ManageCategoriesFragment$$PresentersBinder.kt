/*
 * Tells Moxy about the single presenter field of ManageCategoriesFragment, so that Moxy keeps the
 * instance the fragment got by injection.
 */
package com.ixmero.expenses.category.managecategories

import com.ixmero.expenses.category.managecategories.mvp.ManageCategoriesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ManageCategoriesFragment$$PresentersBinder` : PresenterBinder<ManageCategoriesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ManageCategoriesFragment>> = mutableListOf(Binding())

    inner class Binding : PresenterField<ManageCategoriesFragment>("presenter", null, ManageCategoriesPresenter::class.java) {
        override fun bind(target: ManageCategoriesFragment, presenter: MvpPresenter<*>) {
            // "presenter" names this field. The cast holds because providePresenter returns a
            // ManageCategoriesPresenter.
            target.presenter = presenter as ManageCategoriesPresenter
        }

        override fun providePresenter(delegateTarget: ManageCategoriesFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
