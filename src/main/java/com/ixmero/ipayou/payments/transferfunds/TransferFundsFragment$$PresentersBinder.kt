/*
 * Connects TransferFundsFragment to Moxy through a single presenter field. Moxy gets an instance
 * from providePresenter and then writes it back into the fragment through bind.
 */
package com.ixmero.ipayou.payments.transferfunds

import com.ixmero.ipayou.payments.transferfunds.mvp.TransferFundsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `TransferFundsFragment$$PresentersBinder` : PresenterBinder<TransferFundsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransferFundsFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The name "presenter" is the fragment property that this entry fills.
     */
    inner class PresenterBinding : PresenterField<TransferFundsFragment>("presenter", null, TransferFundsPresenter::class.java) {
        override fun bind(target: TransferFundsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to the field above.
            target.presenter = presenter as TransferFundsPresenter
        }

        // Returns the fragment's injected presenter, so Dagger must have filled that lateinit
        // field before Moxy calls this.
        override fun providePresenter(delegateTarget: TransferFundsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
