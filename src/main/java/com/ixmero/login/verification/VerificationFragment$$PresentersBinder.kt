/*
 * Lets Moxy fill VerificationFragment's single presenter field: the one binding in
 * getPresenterFields supplies the instance through providePresenter, and bind stores it in the
 * fragment.
 */
package com.ixmero.login.verification

import com.ixmero.login.verification.mvp.VerificationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds VerificationFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `VerificationFragment$$PresentersBinder` : PresenterBinder<VerificationFragment>() {
    inner class PresenterBinding :
        PresenterField<VerificationFragment>("presenter", null, VerificationPresenter::class.java) {
        override fun bind(target: VerificationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type.
            target.presenter = presenter as VerificationPresenter
        }

        /**
         * Returns the fragment's injected presenter, so injection has to happen before Moxy asks
         * for it.
         */
        override fun providePresenter(delegated: VerificationFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in VerificationFragment>> = listOf(PresenterBinding())
}
