/*
 * Tells Moxy about the single presenter field of SelectCategoryFragment, so that the injected
 * instance is the one Moxy keeps.
 */
package com.ixmero.expenses.category.selectcategory

import com.ixmero.expenses.category.selectcategory.mvp.SelectCategoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `SelectCategoryFragment$$PresentersBinder` : PresenterBinder<SelectCategoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelectCategoryFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<SelectCategoryFragment>("presenter", null, SelectCategoryPresenter::class.java) {
        override fun bind(target: SelectCategoryFragment, presenter: MvpPresenter<*>) {
            // "presenter" names this field. The cast holds because providePresenter returns a
            // SelectCategoryPresenter.
            target.presenter = presenter as SelectCategoryPresenter
        }

        override fun providePresenter(delegateTarget: SelectCategoryFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
