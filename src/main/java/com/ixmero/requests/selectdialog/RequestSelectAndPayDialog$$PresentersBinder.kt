/*
 * Lets Moxy create and attach the select-and-pay presenter: its one field binding asks the
 * dialog's providePresenterInstance for an instance, and then assigns the presenter Moxy keeps
 * back into the dialog's presenter field through a cast.
 */
package com.ixmero.requests.selectdialog

import com.ixmero.requests.selectdialog.mvp.RequestSelectAndPayPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the dialog's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `RequestSelectAndPayDialog$$PresentersBinder` : PresenterBinder<RequestSelectAndPayDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestSelectAndPayDialog>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<RequestSelectAndPayDialog>("presenter", null, RequestSelectAndPayPresenter::class.java) {
        override fun bind(target: RequestSelectAndPayDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RequestSelectAndPayPresenter
        }

        // providePresenterInstance returns the Dagger-injected field, so injection must have
        // happened before Moxy asks for a presenter.
        override fun providePresenter(delegateTarget: RequestSelectAndPayDialog): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
