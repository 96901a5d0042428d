/*
 * Lets Moxy fill the fragment's presenter field. One PresenterField is listed. It gets its
 * presenter from the fragment's providePresenter and writes the returned instance back into
 * fragment.presenter through bind.
 */
package com.ixmero.ipayou.account

import com.ixmero.ipayou.account.mvp.IpayouAccountPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binder for injecting presenter to views.
 */
class `IpayouAccountFragment$$PresentersBinder` : moxy.PresenterBinder<IpayouAccountFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IpayouAccountFragment>> {
        val presenterFields = ArrayList<PresenterField<in IpayouAccountFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder :
        PresenterField<IpayouAccountFragment>("presenter", null, IpayouAccountPresenter::class.java) {

        override fun bind(fragment: IpayouAccountFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the instance made by providePresenter below; any
            // other presenter type would throw ClassCastException here.
            fragment.presenter = presenter as IpayouAccountPresenter
        }

        override fun providePresenter(fragment: IpayouAccountFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
