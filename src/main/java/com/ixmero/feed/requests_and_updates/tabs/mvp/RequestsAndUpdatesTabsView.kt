/*
 * What the tabs presenter can push: the number of new requests and the number of new updates.
 */
package com.ixmero.feed.requests_and_updates.tabs.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface RequestsAndUpdatesTabsView : BaseView {
    fun showNewRequestsCount(count: Int)
    fun showNewUpdatesCount(count: Int)
}
