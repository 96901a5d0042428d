/*
 * Connects OneTimePasswordFragment's presenter field to Moxy. The fragment's providePresenter
 * returns its injected field, so injection must come before Moxy's first request, or the lateinit
 * read throws.
 */
package com.ixmero.ipayou.onetimepassword

import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `OneTimePasswordFragment$$PresentersBinder` : PresenterBinder<OneTimePasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OneTimePasswordFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<OneTimePasswordFragment>("presenter", null, OneTimePasswordPresenter::class.java) {
        override fun bind(target: OneTimePasswordFragment, presenter: MvpPresenter<*>) {
            // On recreation, the kept presenter replaces the injected one, so the fragment talks
            // to the same presenter as before.
            target.presenter = presenter as OneTimePasswordPresenter
        }

        override fun providePresenter(delegateTarget: OneTimePasswordFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
