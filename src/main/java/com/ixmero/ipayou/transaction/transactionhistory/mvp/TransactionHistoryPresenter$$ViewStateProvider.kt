/*
 * Gives each TransactionHistory presenter its own new view state, which queues its commands and
 * replays them to attached views.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransactionHistoryView$$State`()
    }
}
