/*
 * Routes ParentActionsPresenter calls to the view. showData is the only call kept as a command. It
 * carries AddToEndSingleStrategy, so a view that attaches gets the latest data. Every other call
 * goes through the base state's once helper, each under its own method name, and is not stored as
 * a command.
 */
package com.ixmero.circles.circle.main.actions.parentactions.mvp

import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.FamilyMemberProfile
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ParentActionsView commands and replays them to a view that attaches later. */
open class `ParentActionsView$$State` : BaseViewState<ParentActionsView>(), ParentActionsView {

    /**
     * A later showData replaces the earlier command, so repeated loads do not pile up on reattach.
     */
    override fun showData(viewData: ParentActionsViewData) = send(ShowDataCommand(viewData))

    override fun showConnectionRequestSent(connectionRequest: ConnectionRequest) =
        once("showConnectionRequestSent") { it.showConnectionRequestSent(connectionRequest) }

    override fun openCallPermissions(profile: FamilyMemberProfile) = once("openCallPermissions") { it.openCallPermissions(profile) }

    override fun showRequestConnection() = once("showRequestConnection") { it.showRequestConnection() }

    override fun showOwnRequestPending() = once("showOwnRequestPending") { it.showOwnRequestPending() }

    override fun showIncomingRequest(connectionRequest: ConnectionRequest) =
        once("showIncomingRequest") { it.showIncomingRequest(connectionRequest) }

    override fun showOwnRequestRejected() = once("showOwnRequestRejected") { it.showOwnRequestRejected() }

    override fun showIncomingRequestRejected() = once("showIncomingRequestRejected") { it.showIncomingRequestRejected() }

    override fun shareLink(subject: String, body: String) = once("shareLink") { it.shareLink(subject, body) }

    /**
     * Holds the viewData as sent, and replay shows that same object.
     */
    inner class ShowDataCommand(val viewData: ParentActionsViewData) :
        ViewCommand<ParentActionsView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentActionsView) = view.showData(viewData)
    }
}
