/*
 * Tells Moxy how to fill the fragment's presenter field: the field list has one entry, whose bind
 * stores the presenter and whose providePresenter asks the fragment for it.
 */
package com.ixmero.ipayou.editprofile

import com.ixmero.ipayou.editprofile.mvp.IpayouEditProfilePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Moxy's binder of [IpayouEditProfileFragment]'s presenter field: the injected presenter is the one Moxy keeps. */
class `IpayouEditProfileFragment$$PresentersBinder` : moxy.PresenterBinder<IpayouEditProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IpayouEditProfileFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<IpayouEditProfileFragment>("presenter", null, IpayouEditProfilePresenter::class.java) {
        override fun bind(target: IpayouEditProfileFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field was registered with IpayouEditProfilePresenter as
            // its class; any other presenter type would throw ClassCastException.
            target.presenter = presenter as IpayouEditProfilePresenter
        }

        override fun providePresenter(target: IpayouEditProfileFragment): MvpPresenter<*> = target.providePresenter()
    }
}
