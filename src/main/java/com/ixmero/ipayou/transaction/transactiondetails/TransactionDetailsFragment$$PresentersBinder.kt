/*
 * Gives Moxy the single presenter field of TransactionDetailsFragment. providePresenter supplies
 * the instance, and bind stores it in the fragment's presenter property.
 */
package com.ixmero.ipayou.transaction.transactiondetails

import com.ixmero.ipayou.transaction.transactiondetails.mvp.TransactionDetailsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `TransactionDetailsFragment$$PresentersBinder` : PresenterBinder<TransactionDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionDetailsFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The name "presenter" is the fragment property this entry fills.
     */
    inner class PresenterBinding : PresenterField<TransactionDetailsFragment>("presenter", null, TransactionDetailsPresenter::class.java) {
        override fun bind(target: TransactionDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to the field above.
            target.presenter = presenter as TransactionDetailsPresenter
        }

        // Uses the injected instance, so calling this before injection fails on the uninitialized
        // lateinit field.
        override fun providePresenter(delegateTarget: TransactionDetailsFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
