/*
 * Gives Moxy the single presenter field of TransactionHistoryFragment. providePresenter supplies
 * the instance, and bind assigns it to the fragment's presenter property.
 */
package com.ixmero.ipayou.transaction.transactionhistory

import com.ixmero.ipayou.transaction.transactionhistory.mvp.TransactionHistoryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy binder: hands the fragment's @InjectPresenter field the presenter its @ProvidePresenter method returns. */
class `TransactionHistoryFragment$$PresentersBinder` : PresenterBinder<TransactionHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionHistoryFragment>> =
        mutableListOf(PresenterBinding())

    /**
     * The name "presenter" is the fragment property this entry fills.
     */
    inner class PresenterBinding : PresenterField<TransactionHistoryFragment>("presenter", null, TransactionHistoryPresenter::class.java) {
        override fun bind(target: TransactionHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to the field above.
            target.presenter = presenter as TransactionHistoryPresenter
        }

        // Returns the Dagger-injected instance, so injection must come before this call or the
        // lateinit read fails.
        override fun providePresenter(delegateTarget: TransactionHistoryFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
