/*
 * What the requests tab can be told. The latest render is kept and replayed to a reattached view,
 * while openScreen runs once and is not replayed.
 */
package com.ixmero.feed.requests_and_updates.requests.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface FeedRequestsView : BaseView {
    fun render(list: List<UpdatesAdapterItem>)

    @OneExecution
    fun openScreen(screen: Screen)
}
