/*
 * Connects AboutFragment to Moxy. Moxy reads the one field listed here, gets the presenter through
 * providePresenter and writes it back through bind.
 */
package com.ixmero.settings.pages.about

import com.ixmero.settings.pages.about.mvp.AboutPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `AboutFragment$$PresentersBinder` : PresenterBinder<AboutFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AboutFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The cast in bind holds only while this class matches the fragment field's type.
     */
    inner class PresenterBinding : PresenterField<AboutFragment>("presenter", null, AboutPresenter::class.java) {
        override fun bind(target: AboutFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AboutPresenter
        }

        // Reads the injected lateinit field, so Dagger injection must run before Moxy calls this.
        override fun providePresenter(delegateTarget: AboutFragment): MvpPresenter<*> =
            delegateTarget.providePresenterInstance()
    }
}
