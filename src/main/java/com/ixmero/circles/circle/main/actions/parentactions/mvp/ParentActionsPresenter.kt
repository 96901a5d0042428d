/*
 * Presents the action screen for one relative in a circle. On attach it loads the relative named
 * by params.relativeUuid, observes that relative's account, and for each account emission combines
 * emergency contacts with the payout profile into view data for the view. The relative and
 * familyMemberProfile fields are filled by that subscription and read by the user actions. Actions
 * that need the profile, such as the call-permissions and connection-request paths, have nothing
 * to act on until a combined emission has run fetchFamilyMemberProfile. Each action launches in
 * the presenter scope and reports back through viewState.
 */
package com.ixmero.circles.circle.main.actions.parentactions.mvp

import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.base.factory.ContactInfoUtil
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsViewData
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

open class ParentActionsPresenter @Inject constructor(
    private val params: ParentActionsParams,
    private val apiRelativeService: ApiRelativeService,
    private val emergencyContactProvider: EmergencyContactProvider,
    private val relativeProvider: RelativeProvider,
    private val ipayouInteractor: IpayouInteractor,
    private val resourceUtils: ResourceUtils,
    private val contactInfoUtil: ContactInfoUtil,
    private val memberProfileProvider: FamilyMemberProfileProvider,
    private val chatService: ApiChatService,
    private val chatProvider: ChatProvider,
    private val accountProvider: AccountProvider,
    private val circleInteractor: CircleInteractor,
    private val connectionRequestService: ApiConnectionRequestService,
    private val connectionRequestProvider: ConnectionRequestProvider
) : BasePresenter<ParentActionsView>() {

    /**
     * Reloaded on each attach; stays null when no relative matches params.relativeUuid, so
     * createConnectionRequest returns early and the profile lookups never run.
     */
    private var relative: Relative? = null
    /**
     * Replaced on every combined emission and again after a third-party chat request is accepted;
     * null until then, which makes the connection-request lookups return null.
     */
    private var familyMemberProfile: FamilyMemberProfile? = null

    /**
     * Each attach starts a new subscription that reloads the relative before observing its
     * account.
     */
    override fun attachView(view: ParentActionsView?) {
        super.attachView(view)
        scope().launch {
            subscribeOnAccountChanging()
        }
    }


    /**
     * Creates a chat with the relative's uuid, then checks the kept requests. If the relative is
     * missing, nothing happens and no loader is shown.
     */
    fun createConnectionRequest() {
        scope().launch {
            val uuid = relative?.uuid ?: return@launch
            viewState.showLoading(true)
            chatService.chatCreate(listOf(uuid)).await()
            // Shown only when a pending request to the profile's account is kept.
            val request = getMyPendingConnectionRequest()
            viewState.showLoading(false)
            request?.let { viewState.showConnectionRequestSent(it) }
        }
    }

    /**
     * Example: a relative without relativeAccountUuid publishes ParentActionsViewData(false) once
     * and returns, so no contacts or payout state are ever observed.
     */
    private suspend fun subscribeOnAccountChanging() {
        relative = relativeProvider.findByUuid(params.relativeUuid)
        val relativeAccountUuid = relative?.relativeAccountUuid
        if (relativeAccountUuid == null) {
            viewState.showData(ParentActionsViewData(false))
            return
        }

        // Each account emission collects its own combined flow inside collectLatest, which cancels
        // that collection on the next emission.
        accountProvider.observeAccountByUuid(relativeAccountUuid)
            .collectLatest { account ->
                combine(
                    emergencyContactProvider.observeEmergencyContacts(params.circleUuid, account.uuid),
                    ipayouInteractor.getIpayouProfileByAccountUuidFlow(account.uuid)
                ) { emergencyContact, ipayouAccountInfo ->

                    val isIpayoutEnabled =
                        ipayouAccountInfo?.let { !it.isDisconnected } ?: false
                    // Null when the account has no payout profile; otherwise derived from that
                    // profile.
                    val ipayoutVerificationState =
                        ipayouAccountInfo?.let {
                            IpayouStatusVerificationWidget.VerifiedState.fromProfile(it)
                        }

                    // Null deleted counts as not deleted, so a relative with deleted = null and no
                    // disconnectorUuid can be messaged; a missing relative cannot.
                    val canMessage = relative.let {
                        it != null && it.deleted != true && it.disconnectorUuid == null
                    }

                    // Runs before showData so the pushed view data carries a profile re-read on
                    // this emission.
                    fetchFamilyMemberProfile()
                    viewState.showData(
                        ParentActionsViewData(
                            isLoaded = true,
                            emergencyContactInfo = contactInfoUtil.createContactInfo(emergencyContact),
                            isIpayoutEnabled = isIpayoutEnabled,
                            canMessage = canMessage,
                            familyMemberProfile = familyMemberProfile,
                            verifiedState = ipayoutVerificationState
                        )
                    )
                }.collect()
            }
    }

    /**
     * Returns without touching the field when there is no relative account, so an earlier profile
     * is kept.
     */
    private suspend fun fetchFamilyMemberProfile() {
        val otherSideAccountUuid = relative?.relativeAccountUuid ?: return
        // The stored profile, else a new one with no call permissions set.
        familyMemberProfile = memberProfileProvider.observeByOtherSide(otherSideAccountUuid).first().firstOrNull()
            ?: FamilyMemberProfile.create(otherSideAccountUuid)
    }

    /** Emits the stored profile on each change (nothing until one is kept). */
    private fun getCreatedFamilyMemberProfile() = relative?.relativeAccountUuid?.let { otherSideAccountUuid ->
        memberProfileProvider.observeByOtherSide(otherSideAccountUuid)
            .mapNotNull { it.firstOrNull() }.flowOn(Dispatchers.IO)
    } ?: emptyFlow()

    /**
     * Keyed by the profile's memberAccountUuid as the account; null when no profile is loaded or
     * no CHAT request is kept.
     */
    private suspend fun getChatConnectionRequest() = familyMemberProfile?.run {
        connectionRequestProvider.getConnectionRequestByAccountAndType(
            accountUuid = memberAccountUuid,
            ConnectionRequest.Type.CHAT
        )
    }


    /**
     * Same member account and CHAT type, but passed as the other account of the request.
     */
    private suspend fun getMyPendingConnectionRequest() = familyMemberProfile?.run {
        connectionRequestProvider.getConnectionRequestByOtherAccount(
            otherAccountUuid = memberAccountUuid,
            type = ConnectionRequest.Type.CHAT
        )
    }


    /**
     * A profile with at least one chat goes straight to call permissions. Without chats, the state
     * of the kept CHAT request chooses the prompt.
     */
    fun onCallPermissionsClick() {
        scope().launch {
            val profile = familyMemberProfile ?: return@launch
            val chats = chatProvider.getChatsForAccount(profile.memberAccountUuid)
            when {
                chats.isNotEmpty() -> {
                    familyMemberProfile?.let {
                        viewState.openCallPermissions(it)
                    }
                }
                else -> {
                    val connectionRequest = getChatConnectionRequest()
                    when {
                        // No request, or a cancelled one, lets the user ask for a connection
                        // again.
                        connectionRequest == null || connectionRequest.state == ConnectionRequest.State.CANCELLED -> {
                            viewState.showRequestConnection()
                        }
                        // Pending requests split by sender: the user's own waits; someone else's
                        // can be answered.
                        connectionRequest.state == ConnectionRequest.State.PENDING -> {
                            when {
                                connectionRequest.isFromCurrentUser -> viewState.showOwnRequestPending()
                                else -> viewState.showIncomingRequest(connectionRequest)
                            }
                        }
                        // A state matching none of these branches leaves the view unchanged,
                        // because this when has no else.
                        connectionRequest.state == ConnectionRequest.State.REJECTED -> {
                            when {
                                connectionRequest.isFromCurrentUser -> viewState.showOwnRequestRejected()
                                else -> viewState.showIncomingRequestRejected()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The local accept always runs first. Only a third-party chat request with a resulting family
     * goes on to the server and then to call permissions.
     */
    fun acceptConnectionRequest(connectionRequest: ConnectionRequest) {
        scope().launch {
            val isThirdPartyChat =
                connectionRequest.relationType == RelationType.THIRD_PARTY &&
                    connectionRequest.type == ConnectionRequest.Type.CHAT
            // The interactor accepts every request; only third-party chat requests are also approved on the server
            val family = circleInteractor.acceptConnectionRequest(connectionRequest)
            // A plain request, or an accept that yields no family, ends here without showing a
            // loader.
            if (!isThirdPartyChat || family == null) return@launch
            viewState.showLoading(true)
            connectionRequestService.approve(
                connectionRequestUuid = connectionRequest.uuid,
                familyUuid = family.uuid
            ).await()
            viewState.showLoading(false)
            // first() waits until a stored profile exists, because mapNotNull drops empty results.
            // With no relative account, the empty flow makes first() throw NoSuchElementException.
            familyMemberProfile = getCreatedFamilyMemberProfile().first()
            familyMemberProfile?.let {
                viewState.openCallPermissions(it)
            }
        }
    }

    /**
     * Fetches a fresh invite link for the relative. requireNotNull throws IllegalArgumentException
     * inside launchSafely when the relative or its uuid is null.
     */
    fun resendLink() {
        launchSafely {
            val link = apiRelativeService.getLink(requireNotNull(relative?.uuid)).await()
            // The invite link is the body (empty when the server gives none), under the relative-invite title.
            val subject = resourceUtils.getString(R.string.relative_title)
            val body = link.link.orEmpty()
            // The body is copied to the clipboard before the share sheet, so it stays pasteable
            // even if sharing is dismissed.
            resourceUtils.copyToClipboard(body)
            viewState.shareLink(subject, body)
        }
    }
}
