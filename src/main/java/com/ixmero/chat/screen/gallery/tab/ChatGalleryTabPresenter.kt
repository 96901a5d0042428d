/*
 * When the view first attaches, this presenter launches a coroutine that loads new media and
 * attachment messages for the chat named in the gallery params. When the load ends it tells the
 * view to hide its loading indicator.
 */
package com.ixmero.chat.screen.gallery.tab

import com.ixmero.chat.screen.gallery.GalleryNewMessageLoadInteractor
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.chat.message.MessageType
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class ChatGalleryTabPresenter @Inject constructor(private val galleryParams: MediaGalleryParams, private val interactor: GalleryNewMessageLoadInteractor) : BasePresenter<ChatGalleryTabView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            try {
                interactor.loadNewMessages(galleryParams.chatUuid, listOf(MessageType.MEDIA, MessageType.ATTACHMENT))
            } finally {
                // This runs whether the load returns or throws, so the loading indicator is
                // cleared on failure too; any exception is still rethrown after the indicator is
                // hidden.
                viewState.hideLoading()
            }
        }
    }
}
