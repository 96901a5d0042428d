/*
 * Tells Moxy about both presenter fields of ExpenseDetailsFragment, the details presenter and the
 * attachment presenter. Each is bound by field name and cast to its own class.
 */
package com.ixmero.expenses.details

import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.expenses.details.mvp.ExpenseDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's two @InjectPresenter fields the presenters its @ProvidePresenter methods return. */
class `ExpenseDetailsFragment$$PresentersBinder` : PresenterBinder<ExpenseDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExpenseDetailsFragment>> = mutableListOf(Binding(), Attaches())

    inner class Binding : PresenterField<ExpenseDetailsFragment>("presenter", null, ExpenseDetailsPresenter::class.java) {
        override fun bind(target: ExpenseDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ExpenseDetailsPresenter
        }

        override fun providePresenter(delegateTarget: ExpenseDetailsFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }

    inner class Attaches : PresenterField<ExpenseDetailsFragment>("attachesPresenter", null, AttachesPresenter::class.java) {
        override fun bind(target: ExpenseDetailsFragment, presenter: MvpPresenter<*>) {
            // "attachesPresenter" matches the field set here. The cast holds because
            // provideAttachesPresenter returns an AttachesPresenter.
            target.attachesPresenter = presenter as AttachesPresenter
        }

        override fun providePresenter(delegateTarget: ExpenseDetailsFragment): MvpPresenter<*> = delegateTarget.provideAttachesPresenter()
    }
}
