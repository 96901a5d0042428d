/*
 * Lets Moxy create, keep and attach the preset screen's presenter through its one presenter field.
 */
package com.ixmero.calendar.usercalendar.presetcreate

import com.ixmero.calendar.usercalendar.presetcreate.mvp.PresetCreatePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `PresetCreateFragment$$PresentersBinder` : PresenterBinder<PresetCreateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PresetCreateFragment>> =
        mutableListOf(PresenterBinding())

    inner class PresenterBinding : PresenterField<PresetCreateFragment>("presenter", null, PresetCreatePresenter::class.java) {
        override fun bind(target: PresetCreateFragment, presenter: MvpPresenter<*>) {
            // Overwrites the injected field with Moxy's instance, which survives recreation.
            target.presenter = presenter as PresetCreatePresenter
        }

        // Reads the lateinit field, so the fragment must be injected first.
        override fun providePresenter(delegateTarget: PresetCreateFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
