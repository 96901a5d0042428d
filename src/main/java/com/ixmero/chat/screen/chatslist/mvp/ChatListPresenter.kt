package com.ixmero.chat.screen.chatslist.mvp

import com.ixmero.chat.screen.chatslist.model.ChatItem
import com.ixmero.chat.screen.chatslist.model.ChatItemChat
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.entity.chat.Chat
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant

/**
 * The chats tab: follows the stored chats (conversations and announcements, not comment threads),
 * newest first, and opens the conversation the user taps. Deleted chats are left out.
 */
@InjectViewState
class ChatListPresenter @Inject constructor(
    private val chatProvider: ChatProvider,
    private val chatNavigate: ChatNavigate,
) : BasePresenter<ChatListView>() {

    private var chats: List<Chat> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            chatProvider.observeChatsByTypes(listOf(Chat.Type.CHAT, Chat.Type.ANNOUNCEMENTS)).collectLatest { stored ->
                chats = stored.filter { it.deleted != true }
                    .sortedByDescending { it.updatedAt ?: it.createdAt ?: Instant.EPOCH }
                viewState.render(ChatListViewData(chats.map(::toItem), isLoaded = true))
            }
        }
    }

    fun onChatClick(item: ChatItem) {
        viewState.openScreen(chatNavigate.chatConversation(ChatConversationParams(item.itemUuid, null)))
    }

    fun onSearchClick() = viewState.openSearchView(withKeyboard = true)

    /** Chats whose members or id hold the query; an empty query clears the results. */
    fun onSearchQuery(query: String) {
        val text = query.trim()
        if (text.isEmpty()) {
            viewState.showEmptySearchRequest()
            return
        }
        val found = chats.filter { chat ->
            chat.uuid.contains(text, ignoreCase = true) ||
                chat.memberUuids.orEmpty().any { it.contains(text, ignoreCase = true) }
        }
        viewState.showSearchMessages(found, isClean = true)
    }

    fun onSearchClose() = viewState.closeSearchView()

    private fun toItem(chat: Chat): ChatItem = ChatItemChat(
        itemUuid = chat.uuid,
        message = null,
        date = (chat.updatedAt ?: chat.createdAt)?.toString(),
        members = chat.memberUuids.orEmpty(),
        unreadCount = chat.unreadCount ?: 0,
        positionDate = chat.updatedAt ?: chat.createdAt,
        type = chat.type,
        newMessages = chat.unreadCount,
        missedCallsCount = null,
    )
}
