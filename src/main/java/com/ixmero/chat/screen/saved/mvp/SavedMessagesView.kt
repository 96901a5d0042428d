/*
 * The saved-messages view has one render command; AddToEndSingle means a re-attached view gets
 * only the latest list.
 */
package com.ixmero.chat.screen.saved.mvp

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface SavedMessagesView : BaseView {
    fun showMessages(messages: List<ChatMessage>, uriHelper: UriHelper)
}
