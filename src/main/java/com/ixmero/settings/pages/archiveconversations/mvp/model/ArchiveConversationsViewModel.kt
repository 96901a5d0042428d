package com.ixmero.settings.pages.archiveconversations.mvp.model

/** The archived conversations the screen lists, in the order shown. */
data class ArchiveConversationsViewModel(val conversations: List<ArchiveConversationItemData>)
