/*
 * Moxy's binder for the send confirm screen. It lists the fragment's one presenter field, gets
 * that presenter from the fragment's providePresenter(), and stores it back into
 * SendMoneyAcceptFragment.presenter.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept

import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.SendMoneyAcceptPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `SendMoneyAcceptFragment$$PresentersBinder` : PresenterBinder<SendMoneyAcceptFragment>() {

    /**
     * There is a single binding, for the fragment's single presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SendMoneyAcceptFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The binding has tag "presenter", no presenter id, and SendMoneyAcceptPresenter as its class.
     */
    inner class PresenterBinding : PresenterField<SendMoneyAcceptFragment>("presenter", null, SendMoneyAcceptPresenter::class.java) {
        override fun bind(target: SendMoneyAcceptFragment, presenter: MvpPresenter<*>) {
            // The cast is sound because providePresenter below always returns a
            // SendMoneyAcceptPresenter.
            target.presenter = presenter as SendMoneyAcceptPresenter
        }

        // This is used when Moxy has no presenter stored under the tag. It hands back the
        // Dagger-built instance the fragment holds.
        override fun providePresenter(delegateTarget: SendMoneyAcceptFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
