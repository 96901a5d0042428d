package com.ixmero.chat.screen.connectionrequest.mvp

import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ConnectionRequestView : BaseView {
    /** The other side's name, the line about the request and the answers it offers. */
    fun showRequest(name: String, status: String, actions: List<ConnectionRequestChatHelper.Action>)
}
