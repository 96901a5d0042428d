/*
 * Connects AuthFragment's presenter field to Moxy with one PresenterField that has no tag. The
 * instance comes from the fragment rather than being created by Moxy.
 */
package com.ixmero.login.auth

import com.ixmero.login.auth.mvp.AuthPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds AuthFragment.presenter; the instance comes from the fragment's @ProvidePresenter. */
class `AuthFragment$$PresentersBinder` : PresenterBinder<AuthFragment>() {
    inner class PresenterBinding : PresenterField<AuthFragment>("presenter", null, AuthPresenter::class.java) {
        override fun bind(target: AuthFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for AuthPresenter.
            target.presenter = presenter as AuthPresenter
        }

        /**
         * Returns the injected field, so the fragment must already be injected when Moxy asks.
         */
        override fun providePresenter(delegated: AuthFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in AuthFragment>> = listOf(PresenterBinding())
}
