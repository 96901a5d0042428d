/*
 * Moxy view state for the feed updates view: render is queued as a command, and openScreen goes
 * through the base state's once helper under the tag openScreen.
 */
package com.ixmero.feed.requests_and_updates.updates.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FeedUpdatesView$$State` : BaseViewState<FeedUpdatesView>(), FeedUpdatesView {
    /**
     * AddToEndSingleStrategy keeps only the newest list for replay to a view that attaches later.
     */
    inner class RenderCommand(val list: List<UpdatesAdapterItem>) :
        ViewCommand<FeedUpdatesView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FeedUpdatesView) = mvpView.render(list)
    }

    override fun render(list: List<UpdatesAdapterItem>) = send(RenderCommand(list))
    override fun openScreen(screen: Screen) = once("openScreen") { it.openScreen(screen) }
}
