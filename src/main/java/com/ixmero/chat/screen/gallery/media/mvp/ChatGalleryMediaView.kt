/*
 * Takes the media rows from the presenter.
 */
package com.ixmero.chat.screen.gallery.media.mvp

import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaListAdapterItem
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Only the latest rows are replayed after re-attach.
 */
@AddToEndSingle
interface ChatGalleryMediaView : BaseView {
    fun showItems(items: List<ChatGalleryMediaListAdapterItem>)
}
