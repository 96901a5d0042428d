/*
 * Loads and shows how a relative is linked to the family, and resends that relative's invite. Each
 * attach runs loadRelationStatus, which fetches the relative, then its connection and profile, and
 * pushes one ParentActionsStatus to the view state. resendInvite asks the family repository for a
 * fresh invite, stores its link and asks the view to share it. Both methods read their UUIDs from
 * the params given at construction.
 */
package com.ixmero.circles.circle.actions.parentactions.mvp

import com.ixmero.circles.circle.actions.parentactions.ParentActionsParams
import com.ixmero.common.ui.mvp.BasePresenter
import pandora.ConnectionRepository
import pandora.EmergencyContactMapper
import pandora.FamilyRepository
import pandora.IpayouProfileRepository
import pandora.ParentActionsStatus
import pandora.ParentActionsView
import pandora.RelativeRepository
import pandora.ResourceProvider
import pandora.awaitValue
import pandora.launchCoroutine

class ParentActionsPresenter(
    private val params: ParentActionsParams,
    private val familyRepository: FamilyRepository,
    private val connectionRepository: ConnectionRepository,
    private val relativeRepository: RelativeRepository,
    private val profileRepository: IpayouProfileRepository,
    private val inviteRepository: ResourceProvider,
    private val inviteCodeUseCase: EmergencyContactMapper
) : BasePresenter<ParentActionsView>() {

    override fun attachView(view: ParentActionsView?) {
        super.attachView(view)
        // This runs on every attach, so each newly attached view starts a fresh load.
        loadRelationStatus()
    }

    fun loadRelationStatus() {
        uiScope().launchCoroutine {
            val relative = relativeRepository.getRelative(params.relativeUuid).awaitValue()
            val uuid = relative?.userUuid
            // A missing relative, or one without a user UUID, counts as not connected. Only
            // isConnected is passed, so the other status fields keep their constructor defaults.
            if (uuid == null) {
                viewState.showState(ParentActionsStatus(false))
            } else {
                val connection = connectionRepository.getConnection(params.familyUuid, uuid).awaitValue()
                val profile = profileRepository.getProfile(uuid)
                // Only a profile that exists and has isBlocked false gives true. A null profile,
                // or isBlocked null or true, gives false.
                val connected = profile?.isBlocked == false
                // isConnected is true whenever the relative has a user UUID, whatever the
                // connection lookup returns. The connection only feeds the invite status through
                // the mapper.
                viewState.showState(
                        ParentActionsStatus(
                        isConnected = true,
                        inviteStatus = inviteCodeUseCase.map(connection),
                        ipayouActive = connected
                ))
            }
        }
    }

    fun resendInvite() {
        launchSafely {
            val invite = familyRepository.resendInvite(params.relativeUuid).awaitValue()
            // The link is saved as returned, null included, but an empty string is shared in place
            // of null.
            inviteRepository.saveInviteLink(invite.link)
            viewState.showInviteLink(invite.link.orEmpty())
        }
    }
}
