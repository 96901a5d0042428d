/*
 * Connects EditCategoryFragment to Moxy. The presenter Moxy keeps is the one Dagger injected into
 * the fragment.
 */
package com.ixmero.expenses.editcategory

import com.ixmero.expenses.editcategory.mvp.EditCategoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `EditCategoryFragment$$PresentersBinder` : PresenterBinder<EditCategoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EditCategoryFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<EditCategoryFragment>("presenter", null, EditCategoryPresenter::class.java) {
        override fun bind(target: EditCategoryFragment, presenter: MvpPresenter<*>) {
            // The cast matches the EditCategoryPresenter class registered above.
            target.presenter = presenter as EditCategoryPresenter
        }

        // This returns the injected field, so injection has to come first.
        override fun providePresenter(delegateTarget: EditCategoryFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
