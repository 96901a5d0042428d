/*
 * Gives each TransactionDetailsPresenter a fresh TransactionDetailsView$$State, which records the
 * commands meant for its views.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransactionDetailsView$$State`()
    }
}
