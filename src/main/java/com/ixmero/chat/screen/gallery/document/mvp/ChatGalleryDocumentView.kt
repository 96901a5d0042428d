/*
 * The presenter calls these to push documents and to open a file.
 */
package com.ixmero.chat.screen.gallery.document.mvp

import android.net.Uri
import com.ixmero.chat.screen.gallery.document.adapter.ChatGalleryDocumentAdapterItem
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Only the latest call of each command is replayed.
 */
@AddToEndSingle
interface ChatGalleryDocumentView : BaseView {
    fun showItems(items: List<ChatGalleryDocumentAdapterItem>)

    /**
     * Opening a file is not replayed after re-attach.
     */
    @OneExecution
    fun openFile(uri: Uri, name: String)
}
