package com.ixmero.settings.pages.archiveconversations.mvp.model

/** One archived conversation row: its connection request's uuid, title, the public id of its avatar and the chat it opens. */
data class ArchiveConversationItemData(
    val uuid: String,
    val title: String,
    val avatarId: String,
    val chatUuid: String? = null
)
