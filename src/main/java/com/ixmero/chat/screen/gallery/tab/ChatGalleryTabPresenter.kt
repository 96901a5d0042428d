package com.ixmero.chat.screen.gallery.tab

import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.ui.mvp.BasePresenter
import moxy.InjectViewState
import pandora.ChatGalleryTabInteractor
import pandora.ChatGalleryTabView
import pandora.launch

@InjectViewState
class ChatGalleryTabPresenter(private val galleryParams: MediaGalleryParams, private val interactor: ChatGalleryTabInteractor) : BasePresenter<ChatGalleryTabView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The finally block hides the loading indicator whether loading completes, throws, or the
        // scope is cancelled.
        scope.launch {
            try {
                interactor.loadMedia(galleryParams.getChatId())
                    .collectSuspend()
            } finally {
                viewState.hideLoading()
            }
        }
    }
}
