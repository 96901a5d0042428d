package com.ixmero.chat.screen.chatslist.mvp

import com.ixmero.chat.screen.chatslist.model.ChatItem

/**
 * What the chats tab shows: the chats, newest first. isLoaded stays false until the first list
 * arrives, so the empty panel is not shown while loading.
 */
data class ChatListViewData(
    val items: List<ChatItem> = emptyList(),
    val isLoaded: Boolean = false,
) {
    val isEmpty: Boolean get() = isLoaded && items.isEmpty()
}
