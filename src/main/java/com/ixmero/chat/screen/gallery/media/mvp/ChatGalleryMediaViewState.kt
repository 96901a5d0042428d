/*
 * Turns showItems into a recorded command so that rows sent while no view is attached still reach
 * the next one.
 */
package com.ixmero.chat.screen.gallery.media.mvp

import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaListAdapterItem
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Replays the latest rows to a re-attached view; the [com.ixmero.common.ui.mvp.BaseView] part comes from [BaseViewState]. */
class ChatGalleryMediaViewState : BaseViewState<ChatGalleryMediaView>(), ChatGalleryMediaView {

    /**
     * The command holds the list reference. AddToEndSingleStrategy drops an earlier showItems, so
     * only the newest list is replayed.
     */
    inner class ShowItemsCommand(val items: List<ChatGalleryMediaListAdapterItem>) :
        ViewCommand<ChatGalleryMediaView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatGalleryMediaView) = view.showItems(items)
    }

    /**
     * A call made while no view is attached is queued for the next attach.
     */
    override fun showItems(items: List<ChatGalleryMediaListAdapterItem>) = send(ShowItemsCommand(items))
}
