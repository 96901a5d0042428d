/*
 * Connects IpayouKbaFragment's presenter field to Moxy, which calls providePresenter only when it
 * keeps no presenter for this field.
 */
package com.ixmero.ipayou.kba

import com.ixmero.ipayou.kba.mvp.IpayouKbaPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Moxy's binder of [IpayouKbaFragment]'s presenter field: the injected presenter is the one Moxy keeps. */
class `IpayouKbaFragment$$PresentersBinder` : moxy.PresenterBinder<IpayouKbaFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in IpayouKbaFragment>> = mutableListOf(PresenterBinder())

    /**
     * Inside this class, the name PresenterBinder means this inner field binding. So the list
     * above builds a field binding, and the superclass has to be written moxy.PresenterBinder.
     */
    inner class PresenterBinder : PresenterField<IpayouKbaFragment>("presenter", null, IpayouKbaPresenter::class.java) {
        override fun bind(target: IpayouKbaFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as IpayouKbaPresenter
        }

        override fun providePresenter(target: IpayouKbaFragment): MvpPresenter<*> = target.providePresenter()
    }
}
