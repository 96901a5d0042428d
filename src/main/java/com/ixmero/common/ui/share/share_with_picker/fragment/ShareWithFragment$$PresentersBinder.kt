/*
 * Connects ShareWithFragment to Moxy through one untagged field named "presenter". Moxy asks the
 * fragment's providePresenter for an instance, which returns the one dagger injected, and bind
 * then stores the presenter Moxy keeps back into the fragment's lateinit property.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment

import com.ixmero.common.ui.share.share_with_picker.fragment.mvp.ShareWithPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ShareWithFragment.presenter; the instance comes from its @ProvidePresenter. */
class `ShareWithFragment$$PresentersBinder` : PresenterBinder<ShareWithFragment>() {
    inner class PresenterBinding : PresenterField<ShareWithFragment>("presenter", null, ShareWithPresenter::class.java) {
        override fun bind(target: ShareWithFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ShareWithPresenter
        }

        /**
         * Requires injection to have run first; BaseFragment injects in onAttach before super,
         * otherwise reading the lateinit property throws.
         */
        override fun providePresenter(delegated: ShareWithFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ShareWithFragment>> = listOf(PresenterBinding())
}
