/*
 * Stands in for the tabs view inside Moxy. Both count calls become a CountCommand carrying a
 * command name, the count and the view method to call, using AddToEndSingleStrategy. apply passes
 * the stored count back to that method on a real view.
 */
package com.ixmero.feed.requests_and_updates.tabs.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `RequestsAndUpdatesTabsView$$State` : BaseViewState<RequestsAndUpdatesTabsView>(), RequestsAndUpdatesTabsView {
    inner class CountCommand(name: String, val count: Int, val show: RequestsAndUpdatesTabsView.(Int) -> Unit) :
        ViewCommand<RequestsAndUpdatesTabsView>(name, AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RequestsAndUpdatesTabsView) = mvpView.show(count)
    }

    override fun showNewRequestsCount(count: Int) = send(CountCommand("showNewRequestsCount", count) { showNewRequestsCount(it) })
    override fun showNewUpdatesCount(count: Int) = send(CountCommand("showNewUpdatesCount", count) { showNewUpdatesCount(it) })
}
