/*
 * Adds one view call to BaseView. Under AddToEndSingle, a view that attaches again replays only
 * the newest showRequests list.
 */
package com.ixmero.requests.staterequest.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle interface StateRequestListView : BaseView {
    fun showRequests(items: List<RequestsListAdapterItem>)
}
