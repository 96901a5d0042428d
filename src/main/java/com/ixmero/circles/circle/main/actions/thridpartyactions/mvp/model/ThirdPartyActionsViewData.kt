/*
 * Holds the state of the third-party actions screen: whether the relative is connected, plus
 * optional emergency contact, Ipayou connection, profile and verification data.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model

import com.ixmero.circles.circle.main.actions.ui.EmergencyContactViewData
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.data.entity.family.FamilyMemberProfile

data class ThirdPartyActionsViewData(
  val relativeIsConnected: Boolean,
  val emergencyContact: EmergencyContactViewData? = null,
  val isIpayouConnected: Boolean? = null,
  val showCallPermissions: Boolean = false,
  val familyMemberProfile: FamilyMemberProfile? = null,
  val verifiedState: IpayouStatusVerificationWidget.VerifiedState? = null
)
