/*
 * Shows one page of chat messages on the main thread, adding announcement assets first when the
 * chat is an announcement chat. The scroll target is a shared mutable holder. Once the view
 * submits the list, it scrolls to that target and then clears it, so later pages don't scroll
 * again.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.data.entity.chat.Chat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatPresenter.showMessagesPage(chat: Chat, data: PagedMessageViewData, scrollTarget: Ref.ObjectRef<ChatMessage?>) {
        if (chat.type == Chat.Type.ANNOUNCEMENTS) {
            invokeAddAnnouncementAssets(data.pagedList)
        }
        withContext(Dispatchers.Main) {
            (viewState as? ChatView)?.apply {
                showMessages(data, uriHelper = this@showMessagesPage.uriHelper, onSubmit = {
                    scrollTarget.element?.let { this@showMessagesPage.viewState.scrollToMessage(it, false) }
                    scrollTarget.element = null
                })
            }
            // An empty page leaves the loading indicator showing.
            if (!this@showMessagesPage.isLoadingFinished && data.pagedList.isNotEmpty()) {
                viewState.showLoading(false)
            }

        }
    }
