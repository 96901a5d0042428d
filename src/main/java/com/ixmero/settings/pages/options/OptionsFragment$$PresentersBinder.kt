/*
 * Moxy's presenter wiring for OptionsFragment, with one field tagged "presenter". Moxy gets the
 * instance from providePresenterInstance and sets it back on the fragment through bind.
 */
package com.ixmero.settings.pages.options

import com.ixmero.settings.pages.options.mvp.OptionsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `OptionsFragment$$PresentersBinder` : PresenterBinder<OptionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OptionsFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<OptionsFragment>("presenter", null, OptionsPresenter::class.java) {
        override fun bind(target: OptionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OptionsPresenter
        }

        // Reads the injected lateinit field, so Dagger injection must come before Moxy calls this.
        override fun providePresenter(delegateTarget: OptionsFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
