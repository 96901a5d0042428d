/*
 * Stands between the presenter and the views. Each call becomes a command that is recorded before
 * any view sees it. showData commands follow AddToEndSingle, so only the latest list is replayed
 * to a view that attaches later. submitRequests commands follow OneExecution, so they run once.
 */
package com.ixmero.requests.list.mvp

import com.ixmero.requests.list.mvp.model.RequestsListViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `RequestsListView$$State` : BaseViewState<RequestsListView>(), RequestsListView {
    override fun showData(viewData: RequestsListViewData) {
        val command = ShowDataCommand(viewData)
        // Recording happens even with no view attached, which lets a later view catch up.
        viewCommands.beforeApply(command)
        // With no view, the command stays queued and is not applied now.
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: RequestsListView ->
            tmpView.showData(viewData)
        }
        // afterApply lets the strategy drop commands that have run, as OneExecution does for
        // submitRequests.
        viewCommands.afterApply(command)
    }

    override fun submitRequests(ids: List<String>) {
        val command = SubmitRequestsCommand(ids)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: RequestsListView ->
            tmpView.submitRequests(ids)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDataCommand(val viewData: RequestsListViewData) :
        ViewCommand<RequestsListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestsListView) {
            view.showData(viewData)
        }
    }

    inner class SubmitRequestsCommand(val ids: List<String>) :
        ViewCommand<RequestsListView>("submitRequests", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestsListView) {
            view.submitRequests(ids)
        }
    }
}
