/*
 * The Moxy presenter binder for SelectCountryCodeDialogFragment. Its single field binding lets
 * Moxy obtain the presenter by calling the fragment's providePresenter. It then writes the
 * presenter Moxy holds back into the fragment's presenter field.
 */
package com.ixmero.common.ui.components.countrycode

import com.ixmero.common.ui.components.countrycode.mvp.SelectCountryCodePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binds SelectCountryCodeDialogFragment.presenter; the instance comes from its @ProvidePresenter. */
class `SelectCountryCodeDialogFragment$$PresentersBinder` : PresenterBinder<SelectCountryCodeDialogFragment>() {
    inner class PresenterBinding :
        PresenterField<SelectCountryCodeDialogFragment>("presenter", null, SelectCountryCodePresenter::class.java) {
        override fun bind(target: SelectCountryCodeDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectCountryCodePresenter
        }

        /**
         * This returns whatever the fragment's providePresenter gives, which is the injected
         * instance.
         */
        override fun providePresenter(delegated: SelectCountryCodeDialogFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in SelectCountryCodeDialogFragment>> = listOf(PresenterBinding())
}
