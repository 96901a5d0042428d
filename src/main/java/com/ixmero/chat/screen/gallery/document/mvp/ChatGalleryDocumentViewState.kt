package com.ixmero.chat.screen.gallery.document.mvp

import android.net.Uri
import com.ixmero.chat.screen.gallery.document.adapter.ChatGalleryDocumentAdapterItem
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Replays the latest rows to a re-attached view; a file is opened once. The BaseView part comes from [BaseViewState]. */
class ChatGalleryDocumentViewState : BaseViewState<ChatGalleryDocumentView>(), ChatGalleryDocumentView {

    inner class ShowItemsCommand(val items: List<ChatGalleryDocumentAdapterItem>) :
        ViewCommand<ChatGalleryDocumentView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatGalleryDocumentView) = view.showItems(items)
    }

    override fun showItems(items: List<ChatGalleryDocumentAdapterItem>) = send(ShowItemsCommand(items))

    override fun openFile(uri: Uri, name: String) = once("openFile") { it.openFile(uri, name) }
}
