/*
 * Loads what the view shows for the relative named in params and handles invite resending. Each
 * attach starts loadIpayouStatus, which fetches the relative and, only if it has a user UUID, that
 * user's status and profile. It then posts one ThirdPartyActionsViewState. resendInvite asks for a
 * new invite and, when a link comes back, stores it and asks the view to share it. Results reach
 * the view only through viewState.
 */
package com.ixmero.circles.circle.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.actions.thridpartyactions.ThirdPartyActionsParams
import com.ixmero.common.ui.mvp.BasePresenter
import pandora.InviteRepository
import pandora.IpayouProfileRepository
import pandora.IpayouRepository
import pandora.RelativeRepository
import pandora.ResourceProvider
import pandora.ThirdPartyActionsMapper
import pandora.ThirdPartyActionsView
import pandora.ThirdPartyActionsViewState
import pandora.await
import pandora.launch

class ThirdPartyActionsPresenter(
    private val params: ThirdPartyActionsParams,
    private val inviteRepository: InviteRepository,
    private val ipayouRepository: IpayouRepository,
    private val relativeRepository: RelativeRepository,
    private val profileRepository: IpayouProfileRepository,
    private val inviteLinkStorage: ResourceProvider,
    private val mapper: ThirdPartyActionsMapper)
    : BasePresenter<ThirdPartyActionsView>() {

    override fun attachView(view: ThirdPartyActionsView?) {
        super.attachView(view)
        loadIpayouStatus()
    }

    fun loadIpayouStatus() {
        scope.launch {
            val relative = relativeRepository.getRelative(params.relativeUuid).await()
            val relativeUuid = relative?.userUuid
            // Without a user behind the relative there is nothing connected yet
            if (relativeUuid == null) {
                viewState.showIpayouState(ThirdPartyActionsViewState(isConnected = false))
                return@launch
            }

            // The status is queried with the relative's user UUID, not the relativeUuid from
            // params.
            val ipayouStatus = ipayouRepository.getStatus(params.familyUuid, relativeUuid).await()
            val profile = profileRepository.getProfile(relativeUuid)
            // Example: a found but inactive profile gives isConnected true and ipayouEnabled
            // false, and a missing profile also gives false.
            val state = ThirdPartyActionsViewState(
                isConnected = true,
                emergencyContact = mapper.mapEmergencyContact(ipayouStatus),
                ipayouEnabled = profile != null && !profile.isInactive
            )
            viewState.showIpayouState(state)
        }
    }

    fun resendInvite() {
        launchRequest {
            val response = inviteRepository.resendInvite(params.relativeUuid).await()
            // A null link ends the request silently: nothing is stored and the view is not asked
            // to share.
            response.link?.let {
                inviteLinkStorage.saveInviteLink(it)
                viewState.shareInviteLink(it)
            }
        }
    }
}
