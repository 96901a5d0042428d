/*
 * showRequest is not applied directly. Its arguments are wrapped in a ShowRequestCommand and
 * passed to send. Under AddToEndSingleStrategy, a view that attaches later gets only the latest
 * request shown.
 */
package com.ixmero.chat.screen.connectionrequest.mvp

import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Records the view's commands and replays them to attached views; the [com.ixmero.common.ui.mvp.BaseView] part comes from [BaseViewState]. */
class ConnectionRequestViewState : BaseViewState<ConnectionRequestView>(), ConnectionRequestView {

    /**
     * The "showRequest" tag is what the strategy uses to drop earlier copies of this command.
     */
    inner class ShowRequestCommand(val name: String, val status: String, val actions: List<ConnectionRequestChatHelper.Action>) :
        ViewCommand<ConnectionRequestView>("showRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConnectionRequestView) = view.showRequest(name, status, actions)
    }

    override fun showRequest(name: String, status: String, actions: List<ConnectionRequestChatHelper.Action>) =
        send(ShowRequestCommand(name, status, actions))
}
