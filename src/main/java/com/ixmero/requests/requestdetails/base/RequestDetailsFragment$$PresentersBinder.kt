/*
 * There are two PresenterField entries, one for each field. Each has its own tag, "presenter" or
 * "attachesPresenter", so Moxy keeps the two presenters apart. For each entry, Moxy gets an
 * instance through providePresenter, and bind casts it to that field's type.
 */
package com.ixmero.requests.requestdetails.base

import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.requests.requestdetails.base.mvp.RequestDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's two @InjectPresenter fields the presenters its @ProvidePresenter methods return. */
class `RequestDetailsFragment$$PresentersBinder` : PresenterBinder<RequestDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RequestDetailsFragment>> =
        mutableListOf(PresenterBinding(), Attaches())

    inner class PresenterBinding : PresenterField<RequestDetailsFragment>("presenter", null, RequestDetailsPresenter::class.java) {
        override fun bind(target: RequestDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RequestDetailsPresenter
        }

        // The fragment returns its injected instance unchanged. The presenter gets its arguments
        // from RequestDetailsModule, not here.
        override fun providePresenter(delegateTarget: RequestDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }

    inner class Attaches : PresenterField<RequestDetailsFragment>("attachesPresenter", null, AttachesPresenter::class.java) {
        override fun bind(target: RequestDetailsFragment, presenter: MvpPresenter<*>) {
            target.attachesPresenter = presenter as AttachesPresenter
        }

        /**
         * The attachments presenter gets its data only from the fragment's render, which calls
         * loadAttachments.
         */
        override fun providePresenter(delegateTarget: RequestDetailsFragment): MvpPresenter<*> = delegateTarget.provideAttachesPresenter()
    }
}
