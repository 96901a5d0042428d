package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.FamilyMemberProfile
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ThirdPartyActionsView commands and replays them to a view that attaches later. */
open class `ThirdPartyActionsView$$State` : BaseViewState<ThirdPartyActionsView>(), ThirdPartyActionsView {

    override fun render(viewData: ThirdPartyActionsViewData) = send(RenderCommand(viewData))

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

    inner class RenderCommand(val viewData: ThirdPartyActionsViewData) :
        ViewCommand<ThirdPartyActionsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThirdPartyActionsView) = view.render(viewData)
    }
}
