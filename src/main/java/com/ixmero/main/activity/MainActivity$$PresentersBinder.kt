/*
 * Lets Moxy fill MainActivity's single presenter field: the instance comes from
 * MainActivity.providePresenter, and bind writes it to the presenter field.
 */
package com.ixmero.main.activity

import com.ixmero.main.activity.mvp.MainPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    inner class PresenterBinding : PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type.
            target.presenter = presenter as MainPresenter
        }

        /**
         * providePresenter takes a new instance from the injected Provider, so the activity must
         * be injected before this runs.
         */
        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> = mutableListOf(PresenterBinding())
}
