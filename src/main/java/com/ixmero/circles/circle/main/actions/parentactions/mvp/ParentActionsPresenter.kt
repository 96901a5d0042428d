package com.ixmero.circles.circle.main.actions.parentactions.mvp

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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

class ParentActionsPresenter @Inject constructor(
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
     * Both stay null until subscribeOnAccountChanging has looked them up.
     */
    private var relative: Relative? = null
    private var familyMemberProfile: FamilyMemberProfile? = null

    override fun attachView(view: ParentActionsView?) {
        super.attachView(view)
        presenterScope().launch {
            subscribeOnAccountChanging()
        }
    }


    fun createConnectionRequest() {
        presenterScope().launch {
            // Does nothing until the relative has been loaded on attach.
            val uuid = relative?.uuid ?: return@launch
            viewState.showLoading(true)
            chatService.chatCreate(listOf(uuid)).await()
            // Needs familyMemberProfile to be set: otherwise the flow is empty and first() throws
            // NoSuchElementException.
            getMyPendingConnectionRequest().first().let {
                viewState.showLoading(false)
                viewState.showConnectionRequestSent(it)
            }
        }
    }

    private suspend fun subscribeOnAccountChanging() {
        // Loaded once per attach; every later action reads this field rather than querying again.
        relative = relativeProvider.findByUuid(params.relativeUuid)
        val relativeAccountUuid = relative?.otherSideAccountUuid
        // Without a linked account nothing is observed, and the view gets data with isLoaded
        // false.
        if (relativeAccountUuid == null) {
            viewState.showData(ParentActionsViewData(false))
            return
        }

        // Each account emission starts its own combined collection launched in presenterScope, so
        // that collection is not a child of collectLatest.
        accountProvider.observeAccountByUuid(relativeAccountUuid)
            .flowOn(Dispatchers.IO)
            .collectLatest { account ->
                combine(
                    emergencyContactProvider.observeEmergencyContacts(params.circleUuid, account.uuid),
                    ipayouInteractor.getIpayouProfileByAccountUuidFlow(account.uuid)
                ) { emergencyContact, ipayouAccountInfo ->

                    val isIpayoutEnabled =
                        ipayouAccountInfo?.let { !it.isDisconnected } ?: false
                    // Null when iPayout has no account info, just as isIpayoutEnabled is then
                    // false.
                    val ipayoutVerificationState =
                        ipayouAccountInfo?.let {
                            IpayouStatusVerificationWidget.VerifiedState.fromProfile(it)
                        }

                    // A null relative compares unequal to false, so canMessage is false until the
                    // relative is loaded.
                    val canMessage = relative.let {
                        it?.isRemoved == false && it?.isBlocked == false
                    }

                    // Runs before showData so the shown profile and later actions (call
                    // permissions, pending request lookup) use the current relative's status and
                    // relativeUuid.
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
                }.launchIn(presenterScope())
            }
    }

    private suspend fun fetchFamilyMemberProfile() {
        val otherSideAccountUuid = relative?.otherSideAccountUuid ?: return
        // A stored profile keeps its data, but status and relativeUuid always come from the
        // relative. With no stored profile, a new one is built from the same values.
        familyMemberProfile = memberProfileProvider.findByOtherSide(otherSideAccountUuid)?.run {
            this.copy(
                status = relative?.status,
                relativeUuid = relative?.relativeUuid
            )
        } ?: FamilyMemberProfile.create(
            otherSideAccountUuid,
            status = relative?.status,
            relativeUuid = relative?.relativeUuid
        )
    }

    /**
     * Emits the stored profile with status and relativeUuid taken from the relative, on each
     * change.
     */
    private fun getCreatedFamilyMemberProfile() = relative?.otherSideAccountUuid?.let { otherSideAccountUuid ->
        memberProfileProvider.observeByOtherSide(otherSideAccountUuid)
            .map {
                it.copy(
                    status = relative?.status,
                    relativeUuid = relative?.relativeUuid
                )
            }.flowOn(Dispatchers.IO)
    } ?: emptyFlow()

    private suspend fun getChatConnectionRequest() = familyMemberProfile?.run {
        connectionRequestProvider.getConnectionRequestByAccountAndType(
            recipientUuid = accountUuid,
            ConnectionRequest.Type.CHAT
        )
    }


    private suspend fun getMyPendingConnectionRequest() = familyMemberProfile?.run {
        connectionRequestProvider.getConnectionRequestByOtherAccount(
            recipientUuid = accountUuid,
            type = ConnectionRequest.Type.CHAT
        )
            .flowOn(Dispatchers.IO)
    } ?: emptyFlow()


    fun onCallPermissionsClick() {
        presenterScope().launch {
            val profile = familyMemberProfile ?: return@launch
            val chats = chatProvider.getChatsForAccount(profile.accountUuid)
            // An existing chat skips the request checks and opens call permissions directly.
            when {
                chats != null -> {
                    familyMemberProfile?.let {
                        viewState.openCallPermissions(it)
                    }
                }
                else -> {
                    val connectionRequest = getChatConnectionRequest()
                    when {
                        // A missing or cancelled request both offer a new request. States other
                        // than cancelled, pending and rejected show nothing.
                        connectionRequest == null || connectionRequest.state == ConnectionRequest.State.CANCELLED -> {
                            viewState.showRequestConnection()
                        }
                        connectionRequest.state == ConnectionRequest.State.PENDING -> {
                            when {
                                connectionRequest.isFromCurrentUser -> viewState.showOwnRequestPending()
                                else -> viewState.showIncomingRequest(connectionRequest)
                            }
                        }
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

    fun acceptConnectionRequest(connectionRequest: ConnectionRequest) {
        presenterScope().launch {
            val isThirdPartyChat =
                connectionRequest.relationType == RelationType.THIRD_PARTY &&
                    connectionRequest.type == ConnectionRequest.Type.CHAT
            // The interactor accepts every request; only third-party chat requests are also approved on the server
            val family = circleInteractor.acceptConnectionRequest(connectionRequest)
            // Only third-party chat requests with a family returned by the interactor go on. That
            // family's uuid is sent as the contact info uuid.
            if (!isThirdPartyChat || family == null) return@launch
            viewState.showLoading(true)
            connectionRequestService.approve(
                connectionRequestUuid = connectionRequest.uuid,
                contactInfoUuid = family.uuid
            ).await()
            viewState.showLoading(false)
            // getCreatedFamilyMemberProfile is empty when the relative has no other-side account,
            // and first() then throws NoSuchElementException.
            familyMemberProfile = getCreatedFamilyMemberProfile().first()
            familyMemberProfile?.let {
                viewState.openCallPermissions(it)
            }
        }
    }

    fun resendLink() {
        safeLaunch {
            // requireNotNull throws IllegalArgumentException when the relative has not been
            // loaded.
            val link = apiRelativeService.getLink(requireNotNull(relative?.uuid)).await()
            // A missing invitation gives an empty subject and body rather than null.
            val subject = link.invitation?.subject.orEmpty()
            val body = link.invitation?.text.orEmpty()
            // The body is on the clipboard before the share UI opens.
            resourceUtils.copyToClipboard(body)
            viewState.shareLink(subject, body)
        }
    }
}
