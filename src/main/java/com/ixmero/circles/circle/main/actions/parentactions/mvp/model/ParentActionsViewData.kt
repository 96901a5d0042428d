package com.ixmero.circles.circle.main.actions.parentactions.mvp.model

import com.ixmero.circles.circle.main.actions.ui.EmergencyContactViewData
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.data.entity.family.FamilyMemberProfile

/** isLoaded is false while the co-parent has no account linked (not connected yet). */
data class ParentActionsViewData(
    val isLoaded: Boolean,
    val emergencyContactInfo: EmergencyContactViewData? = null,
    val isIpayoutEnabled: Boolean = false,
    val canMessage: Boolean = false,
    val familyMemberProfile: FamilyMemberProfile? = null,
    val verifiedState: IpayouStatusVerificationWidget.VerifiedState? = null
)
