/*
 * Lets Moxy fill ChangePhoneFragment's single presenter field: getPresenterFields offers one
 * binding, Moxy asks it for an instance through providePresenter and writes the result back with
 * bind.
 */
package com.ixmero.login.tfa.changephone

import com.ixmero.login.tfa.changephone.mvp.ChangePhonePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChangePhoneFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChangePhoneFragment$$PresentersBinder` : PresenterBinder<ChangePhoneFragment>() {
    inner class PresenterBinding :
        PresenterField<ChangePhoneFragment>("presenter", null, ChangePhonePresenter::class.java) {
        override fun bind(target: ChangePhoneFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type, so the field's
            // declared class must stay ChangePhonePresenter.
            target.presenter = presenter as ChangePhonePresenter
        }

        /**
         * Returns the fragment's injected presenter, so the fragment must be injected before Moxy
         * asks for it.
         */
        override fun providePresenter(delegated: ChangePhoneFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ChangePhoneFragment>> = listOf(PresenterBinding())
}
