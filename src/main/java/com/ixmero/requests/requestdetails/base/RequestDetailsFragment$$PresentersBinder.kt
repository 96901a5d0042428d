package com.ixmero.requests.requestdetails.base

import com.ixmero.requests.requestdetails.base.mvp.RequestDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `RequestDetailsFragment$$PresentersBinder` : PresenterBinder<RequestDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestDetailsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<RequestDetailsFragment>("presenter", null, RequestDetailsPresenter::class.java) {
        override fun bind(target: RequestDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RequestDetailsPresenter
        }

        override fun providePresenter(delegateTarget: RequestDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
