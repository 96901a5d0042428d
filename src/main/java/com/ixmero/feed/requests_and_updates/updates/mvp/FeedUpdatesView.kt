/*
 * Declares the updates feed's view contract for Moxy presenters.
 */
package com.ixmero.feed.requests_and_updates.updates.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface FeedUpdatesView : BaseView {
    fun render(list: List<UpdatesAdapterItem>)

    /**
     * OneExecution runs navigation once and does not replay it when the view reattaches.
     */
    @OneExecution
    fun openScreen(screen: Screen)
}
