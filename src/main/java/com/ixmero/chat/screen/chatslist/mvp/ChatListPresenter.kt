package com.ixmero.chat.screen.chatslist.mvp

import com.ixmero.chat.screen.chatslist.model.ChatItem
import com.ixmero.chat.screen.chatslist.model.ChatItemChat
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageForChat
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The chats tab: follows the stored chats (conversations and announcements, not comment threads) and their
 * messages, newest first, each with the other members' names, its last message and when it was last written; opens
 * the conversation the user taps. Deleted chats are left out.
 */
@InjectViewState
class ChatListPresenter @Inject constructor(
    private val chatProvider: ChatProvider,
    private val chatNavigate: ChatNavigate,
    private val accountProvider: AccountProvider,
    private val messageForChatProvider: MessageForChatProvider,
) : BasePresenter<ChatListView>() {

    private var chats: List<Chat> = emptyList()

    /** The rows of [chats], by chat uuid. */
    private var items: Map<String, ChatItem> = emptyMap()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            val stored = chatProvider.observeChatsByTypes(listOf(Chat.Type.CHAT, Chat.Type.ANNOUNCEMENTS))
            combine(stored, messageForChatProvider.observeAllMessages()) { chats, messages -> chats to messages }.collectLatest { (stored, messages) ->
                val last = messages.groupBy { it.chatUuid }.mapValues { (_, list) -> list.maxByOrNull { it.createdAt ?: it.sentAt ?: Instant.EPOCH } }
                items = stored.filter { it.deleted != true }.associate { it.uuid to toItem(it, last[it.uuid]) }
                chats = stored.filter { it.uuid in items }.sortedByDescending { items.getValue(it.uuid).positionDate ?: Instant.EPOCH }
                viewState.render(ChatListViewData(chats.map { items.getValue(it.uuid) }, isLoaded = true))
            }
        }
    }

    fun onChatClick(item: ChatItem) {
        viewState.openScreen(chatNavigate.chatConversation(ChatConversationParams(item.itemUuid, null)))
    }

    fun onSearchClick() = viewState.openSearchView(withKeyboard = true)

    /** The row of [chat] as the list shows it. */
    fun itemOf(chat: Chat): ChatItem? = items[chat.uuid]

    /** Chats whose other members' names hold the query; an empty query clears the results. */
    fun onSearchQuery(query: String) {
        val text = query.trim()
        if (text.isEmpty()) {
            viewState.showEmptySearchRequest()
            return
        }
        val found = chats.filter { chat -> items[chat.uuid]?.members.orEmpty().any { it.toString().contains(text, ignoreCase = true) } }
        viewState.showSearchMessages(found, isClean = true)
    }

    fun onSearchClose() = viewState.closeSearchView()

    /** The other members by first name (an account not stored by its uuid), the [last] stored message and its time. */
    private suspend fun toItem(chat: Chat, last: MessageForChat?): ChatItem {
        val date = listOfNotNull(last?.createdAt ?: last?.sentAt, chat.updatedAt ?: chat.createdAt).maxOrNull()
        return ChatItemChat(
            itemUuid = chat.uuid,
            message = last?.body,
            date = date?.let(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault())::format),
            members = chat.memberUuids.orEmpty().filter { it != PrefUserInfo.accountUuid }
                .map { accountProvider.findAccountByUuid(it)?.firstName ?: it },
            unreadCount = chat.unreadCount ?: 0,
            positionDate = date,
            type = chat.type,
            newMessages = chat.unreadCount,
            missedCallsCount = null,
        )
    }
}
