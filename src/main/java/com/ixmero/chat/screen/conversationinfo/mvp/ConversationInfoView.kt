/*
 * Adds one call to BaseView. Its AddToEndSingle strategy gives a reattached view only the latest
 * member list.
 */
package com.ixmero.chat.screen.conversationinfo.mvp

import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** Conversation info: the conversation's members. */
interface ConversationInfoView : BaseView {
    @AddToEndSingle
    fun showMembers(members: List<ChatMember>)
}
