package com.ixmero.settings.pages.archiveconversations.mvp.model

/** One archived conversation row: its uuid, title and the public id of its avatar. */
data class ArchiveConversationItemData(
    val uuid: String,
    val title: String,
    val avatarId: String
)
