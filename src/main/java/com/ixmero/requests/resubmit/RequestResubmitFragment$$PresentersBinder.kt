/*
 * Lets Moxy create and attach the resubmit presenter: its one field binding asks the fragment's
 * providePresenter for an instance, and then assigns the presenter Moxy keeps back into the
 * fragment's presenter field through a cast.
 */
package com.ixmero.requests.resubmit

import com.ixmero.requests.resubmit.mvp.RequestResubmitPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `RequestResubmitFragment$$PresentersBinder` : PresenterBinder<RequestResubmitFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestResubmitFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<RequestResubmitFragment>("presenter", null, RequestResubmitPresenter::class.java) {
        override fun bind(target: RequestResubmitFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this binding's presenter class and the fragment's
            // providePresenter both name RequestResubmitPresenter.
            target.presenter = presenter as RequestResubmitPresenter
        }

        override fun providePresenter(delegateTarget: RequestResubmitFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
