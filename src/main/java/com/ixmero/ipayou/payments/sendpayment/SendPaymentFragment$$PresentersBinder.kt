/*
 * Moxy's binder for the pay requests screen. It exposes one presenter field of
 * SendPaymentFragment, gets that presenter from the fragment's providePresenter(), and assigns it
 * to the fragment's presenter field.
 */
package com.ixmero.ipayou.payments.sendpayment

import com.ixmero.ipayou.payments.sendpayment.mvp.SendPaymentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `SendPaymentFragment$$PresentersBinder` : PresenterBinder<SendPaymentFragment>() {

    /**
     * There is one binding, matching the fragment's one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SendPaymentFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The binding has tag "presenter", no presenter id, and SendPaymentPresenter as its class.
     */
    inner class PresenterBinding : PresenterField<SendPaymentFragment>("presenter", null, SendPaymentPresenter::class.java) {
        override fun bind(target: SendPaymentFragment, presenter: MvpPresenter<*>) {
            // The cast is sound because providePresenter always returns a SendPaymentPresenter.
            target.presenter = presenter as SendPaymentPresenter
        }

        // Moxy calls this when nothing is stored under the tag, and so keeps the fragment's
        // Dagger-built presenter.
        override fun providePresenter(delegateTarget: SendPaymentFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
