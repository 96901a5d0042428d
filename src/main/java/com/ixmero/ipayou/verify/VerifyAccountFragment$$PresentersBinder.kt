/*
 * Lets Moxy fill VerifyAccountFragment.presenter. The inner PresenterBinder shares the name of
 * Moxy's base class, which is why the superclass is written with its package.
 */
package com.ixmero.ipayou.verify

import com.ixmero.ipayou.verify.mvp.VerifyAccountPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Moxy's binder of [VerifyAccountFragment]'s presenter field: the injected presenter is the one Moxy keeps. */
class `VerifyAccountFragment$$PresentersBinder` : moxy.PresenterBinder<VerifyAccountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in VerifyAccountFragment>> = mutableListOf(PresenterBinder())

    /**
     * The name "presenter" is the fragment property this single entry fills.
     */
    inner class PresenterBinder : PresenterField<VerifyAccountFragment>("presenter", null, VerifyAccountPresenter::class.java) {
        override fun bind(target: VerifyAccountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as VerifyAccountPresenter
        }

        // The fragment must be injected first, because providePresenter returns its lateinit
        // field.
        override fun providePresenter(target: VerifyAccountFragment): MvpPresenter<*> = target.providePresenter()
    }
}
