/*
 * Gives Moxy a single untagged presenter field for ChangeEmailFragment and fills it from the
 * fragment, so the injected ChangeEmailPresenter is the one kept.
 */
package com.ixmero.login.tfa.changeemail

import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds ChangeEmailFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `ChangeEmailFragment$$PresentersBinder` : PresenterBinder<ChangeEmailFragment>() {
    inner class PresenterBinding :
        PresenterField<ChangeEmailFragment>("presenter", null, ChangeEmailPresenter::class.java) {
        override fun bind(target: ChangeEmailFragment, presenter: MvpPresenter<*>) {
            // The cast matches the ChangeEmailPresenter class this field is declared with.
            target.presenter = presenter as ChangeEmailPresenter
        }

        /**
         * Uses the injected field, so injection must already be done when Moxy calls this.
         */
        override fun providePresenter(delegated: ChangeEmailFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in ChangeEmailFragment>> = listOf(PresenterBinding())
}
