package com.ixmero.chat.screen.gallery.tab

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Replays the hidden loader to a re-attached view; the BaseView part comes from [BaseViewState]. */
class ChatGalleryTabViewState : BaseViewState<ChatGalleryTabView>(), ChatGalleryTabView {
    override fun hideLoading() = send(object : ViewCommand<ChatGalleryTabView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatGalleryTabView) = view.hideLoading()
    })
}
