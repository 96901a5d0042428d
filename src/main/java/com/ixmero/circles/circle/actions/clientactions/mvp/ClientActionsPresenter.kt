/*
 * Resolves whether a client's profile is active and pushes the answer to the view. Each attach
 * starts a coroutine in presenterScope that loads the client summary, then the profile by the
 * summary's UUID. The result goes out through viewState.
 */
package com.ixmero.circles.circle.actions.clientactions.mvp

import com.ixmero.circles.circle.actions.clientactions.ClientActionsParams
import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.launch
import pandora.ClientActionsView
import pandora.ClientRepository
import pandora.IpayouProfileRepository
import pandora.IpayouStatusModel
import pandora.awaitValue

class ClientActionsPresenter constructor(
    private val params: ClientActionsParams,
    private val clientRepository: ClientRepository,
    private val profileRepository: IpayouProfileRepository
) : BasePresenter<ClientActionsView>() {

    override fun attachView(view: ClientActionsView) {
        super.attachView(view)
        loadIpayouStatus()
    }

    fun loadIpayouStatus() {
        presenterScope.launch {
            val summary = clientRepository.getFullClientSummary(params.clientUuid).awaitValue()
            val clientUuid = summary?.clientUuid
            // A missing summary or UUID skips the profile lookup, so the status is shown as
            // inactive.
            val profile = if (clientUuid != null) {
                profileRepository.getProfileByClientUuid(clientUuid)
            } else {
                null
            }
            // Active only when a profile exists and has not been purged
            viewState.showStatus(IpayouStatusModel(profile != null && !profile.purged))
        }
    }
}
