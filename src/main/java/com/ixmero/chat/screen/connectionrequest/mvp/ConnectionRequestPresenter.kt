/*
 * Every step reads the stored request by connectionRequestUuid, so that field must be set before
 * the first attach. An answer turns loading on, awaits the backend call, turns loading off, and
 * then shows the request again from the store. launchSafely sends failures to handleError, which
 * first turns loading off.
 */
package com.ixmero.chat.screen.connectionrequest.mvp

import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper
import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper.Action
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiAttorneyService
import com.ixmero.data.api.ApiCircleService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import moxy.InjectViewState
import javax.inject.Inject

/**
 * A connection request's chat: who it is with, where it stands, and the user's answer (accept into a circle,
 * decline, block, or cancel one's own), sent to the backend; the stored request, changed by the answer, is shown again.
 */
@InjectViewState
class ConnectionRequestPresenter @Inject constructor(
    private val connectionRequestService: ApiConnectionRequestService,
    private val connectionRequestProvider: ConnectionRequestProvider,
    private val relationProvider: RelationProvider,
    private val familyProvider: FamilyProvider,
    private val attorneyService: ApiAttorneyService,
    private val accountProvider: AccountProvider,
    private val circleService: ApiCircleService,
    private val circleInteractor: CircleInteractor,
    private val chatHelper: ConnectionRequestChatHelper,
    private val prefUserInfo: PrefUserInfo,
) : BasePresenter<ConnectionRequestView>() {

    /**
     * Set by the fragment's providePresenter. Reading it before then throws.
     */
    lateinit var connectionRequestUuid: String

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchSafely { showRequest() }
    }

    fun onAction(action: Action) {
        launchSafely {
            // If the request is not stored, the answer ends quietly, before any loading is shown.
            val request = connectionRequestProvider.getConnectionRequestByUuid(connectionRequestUuid) ?: return@launchSafely
            viewState.showLoading(true)
            when (action) {
                // The interactor approves all but a third party's chat request, which is approved into the family it gives.
                Action.ACCEPT -> circleInteractor.acceptConnectionRequest(request)
                    ?.takeIf { request.relationType == RelationType.THIRD_PARTY && request.type == ConnectionRequest.Type.CHAT }
                    ?.let { connectionRequestService.approve(request.uuid, it.uuid).await() }
                // Each call is awaited, so showRequest below runs only after the backend has
                // answered.
                Action.DECLINE -> connectionRequestService.reject(request.uuid).await()
                Action.BLOCK -> connectionRequestService.block(request.uuid).await()
                Action.CANCEL -> connectionRequestService.cancel(request.uuid).await()
            }
            viewState.showLoading(false)
            // Reads the request from the store again rather than reusing the copy above.
            showRequest()
        }
    }

    /**
     * Loading is turned off first so a failed call does not leave the progress showing.
     */
    override fun handleError(throwable: Throwable) {
        viewState.showLoading(false)
        super.handleError(throwable)
    }

    private suspend fun showRequest() {
        // If the request is not stored, the screen closes. The return passes on exit()'s Unit.
        val request = connectionRequestProvider.getConnectionRequestByUuid(connectionRequestUuid) ?: return viewState.exit()
        val fromMe = request.accountUuid == prefUserInfo.accountUuid
        // When the user sent the request, the other side is the connection account, otherwise the
        // sender. The embedded account is used first; only when it is null is the account looked
        // up by uuid.
        val account = (if (fromMe) request.connectionAccount else request.account)
            ?: (if (fromMe) request.connectionAccountUuid else request.accountUuid)?.let { accountProvider.findAccountByUuid(it) }
        // Example: a first name only gives that name. No account gives an empty name.
        val name = listOfNotNull(account?.firstName, account?.lastName).joinToString(" ")
        viewState.showRequest(name, chatHelper.status(request, name), chatHelper.actions(request))
    }
}
