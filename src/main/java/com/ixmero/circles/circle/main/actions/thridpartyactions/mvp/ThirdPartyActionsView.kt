package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.FamilyMemberProfile
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ThirdPartyActionsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun render(viewData: ThirdPartyActionsViewData)

    fun showConnectionRequestSent(connectionRequest: ConnectionRequest)
    fun openCallPermissions(profile: FamilyMemberProfile)
    fun showRequestConnection()
    fun showOwnRequestPending()
    fun showIncomingRequest(connectionRequest: ConnectionRequest)
    fun showOwnRequestRejected()
    fun showIncomingRequestRejected()
    fun shareLink(subject: String, body: String)
}
