/*
 * Connects ShareFragment to Moxy with a single presenter field named "presenter", of type
 * SharePresenter and with no tag. providePresenter takes the instance from the fragment's
 * createPresenter, and bind writes the presenter Moxy keeps back into the fragment's property.
 */
package com.ixmero.common.ui.share

import com.ixmero.common.ui.share.mvp.SharePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `ShareFragment$$PresentersBinder` : PresenterBinder<ShareFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ShareFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<ShareFragment>("presenter", null, SharePresenter::class.java) {
        override fun bind(target: ShareFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter kept for this field is not a SharePresenter.
            target.presenter = presenter as SharePresenter
        }

        override fun providePresenter(delegateTarget: ShareFragment): MvpPresenter<*> =
            delegateTarget.createPresenter()
    }
}
