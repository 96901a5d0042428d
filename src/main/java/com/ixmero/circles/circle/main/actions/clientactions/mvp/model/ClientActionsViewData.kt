package com.ixmero.circles.circle.main.actions.clientactions.mvp.model

import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.data.entity.family.FamilyMemberProfile

/** hasAccount: the client has an account of their own, so call permissions apply. */
data class ClientActionsViewData(
    val isConnected: Boolean,
    val verifiedState: IpayouStatusVerificationWidget.VerifiedState?,
    val hasAccount: Boolean,
    val profile: FamilyMemberProfile?
)
