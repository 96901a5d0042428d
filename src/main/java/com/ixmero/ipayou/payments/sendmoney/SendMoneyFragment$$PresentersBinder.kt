/*
 * Moxy's binder for the send money screen. It gives Moxy one presenter field for
 * SendMoneyFragment, builds that presenter through the fragment's own providePresenter(), and
 * writes the result back into the fragment's presenter field.
 */
package com.ixmero.ipayou.payments.sendmoney

import com.ixmero.ipayou.payments.sendmoney.mvp.SendMoneyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `SendMoneyFragment$$PresentersBinder` : PresenterBinder<SendMoneyFragment>() {

    /**
     * There is exactly one binding, because the fragment has one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SendMoneyFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The field is tagged "presenter" and has no presenter id, with SendMoneyPresenter as its
     * class.
     */
    inner class PresenterBinding : PresenterField<SendMoneyFragment>("presenter", null, SendMoneyPresenter::class.java) {
        override fun bind(target: SendMoneyFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below is the only source, and it returns a
            // SendMoneyPresenter.
            target.presenter = presenter as SendMoneyPresenter
        }

        // Moxy calls this when it has no stored presenter for the tag, so the fragment's instance
        // is the one that gets kept.
        override fun providePresenter(delegateTarget: SendMoneyFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
