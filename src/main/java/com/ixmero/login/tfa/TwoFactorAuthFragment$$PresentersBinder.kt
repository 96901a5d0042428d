/*
 * Lets Moxy fill TwoFactorAuthFragment's presenter field through one untagged PresenterField. The
 * presenter is taken from the fragment, not built by Moxy.
 */
package com.ixmero.login.tfa

import com.ixmero.login.tfa.mvp.TwoFactorAuthPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds TwoFactorAuthFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `TwoFactorAuthFragment$$PresentersBinder` : PresenterBinder<TwoFactorAuthFragment>() {
    inner class PresenterBinding :
        PresenterField<TwoFactorAuthFragment>("presenter", null, TwoFactorAuthPresenter::class.java) {
        override fun bind(target: TwoFactorAuthFragment, presenter: MvpPresenter<*>) {
            // Safe to cast because this field is declared for TwoFactorAuthPresenter.
            target.presenter = presenter as TwoFactorAuthPresenter
        }

        /**
         * Returns the injected field, so injection must have run before Moxy binds.
         */
        override fun providePresenter(delegated: TwoFactorAuthFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in TwoFactorAuthFragment>> = listOf(PresenterBinding())
}
