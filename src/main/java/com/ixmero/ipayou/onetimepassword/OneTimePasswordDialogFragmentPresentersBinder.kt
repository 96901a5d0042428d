/*
 * Tells Moxy how to fill OneTimePasswordDialogFragment's presenter field. The single binding asks
 * the fragment's providePresenter() for the instance and writes it back into that field.
 */
package com.ixmero.ipayou.onetimepassword

import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class OneTimePasswordDialogFragmentPresentersBinder : PresenterBinder<OneTimePasswordDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OneTimePasswordDialogFragment>> {
        val presenters = mutableListOf<PresenterField<in OneTimePasswordDialogFragment>>()
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    /**
     * Matches the fragment's property named presenter, typed OneTimePasswordPresenter.
     */
    inner class PresenterFieldBinding : PresenterField<OneTimePasswordDialogFragment>(
        "presenter",
        null,
        OneTimePasswordPresenter::class.java
    ) {
        /**
         * The cast throws ClassCastException if Moxy passes a presenter of any other type.
         */
        override fun bind(fragment: OneTimePasswordDialogFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as OneTimePasswordPresenter
        }
        override fun providePresenter(fragment: OneTimePasswordDialogFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
