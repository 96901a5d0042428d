/*
 * Loads the profile and the list of families a user can pick when joining a circle, then submits
 * the join. onFirstViewAttach starts loadJoinView, which chooses a family loader by params.role
 * and shows the account together with the items. The one mutable field, selectedItem, gates the
 * join button and supplies the target family. onJoinClicked accepts an invitation when the params
 * carry a non-blank connection request code; otherwise it falls back to the stored branch
 * invitation code. A finished submitJoin and any BadRequestException passed to onError both clear
 * that stored code.
 */
package com.ixmero.circles.jointocircle.mvp

import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.Family
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefUserInfo

import moxy.InjectViewState

import pandora.AccountRepository
import pandora.AppStrings
import pandora.CircleRole
import pandora.ConnectionRepository
import pandora.FamilyItem
import pandora.FamilyRepository
import pandora.InvitationRepository
import pandora.JoinParams
import pandora.JoinRepository
import pandora.JoinToCircleInfo
import pandora.JoinToCircleView
import pandora.MessageBus
import pandora.RelativeRepository
import pandora.ShowMessageEvent
import pandora.UserRepository
import pandora.awaitResult
import pandora.backgroundDispatcher
import pandora.launchJob
import pandora.withDispatcher

@InjectViewState
class JoinToCirclePresenter(
    private val params: JoinToCircleParams,
    private val userInfo: PrefUserInfo,
    private val familyRepository: FamilyRepository,
    private val connectionRepository: ConnectionRepository,
    private val parentRepository: RelativeRepository,
    private val submitRepository: JoinRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val invitationRepository: InvitationRepository,
    private val branchIoLinking: PrefBranchIoLinking
) : BasePresenter<JoinToCircleView>() {

    /**
     * A null value disables join; in joinSelectedFamily a null family with a stored code makes
     * submitCode join with the current family.
     */
    private var selectedItem: FamilyItem? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadJoinView()
    }

    /**
     * Re-applies the enabled state on every attach, not only the first, so a reattached view
     * matches the current selection.
     */
    override fun attachView(view: JoinToCircleView?) {
        super.attachView(view)
        updateSubmitState()
    }

    /**
     * A rejected request clears the stored invitation code before the base error handling, so the
     * same code is not submitted again.
     */
    override fun onError(error: Throwable) {
        if (error is BadRequestException) {
            clearBranchLink()
        }
        super.onError(error)
    }

    fun setSelectedItem(item: FamilyItem?) {
        selectedItem = item
        updateSubmitState()
    }

    fun onJoinClicked() {
        // A null request or code counts as blank, so the `!!` below is reached only with a
        // non-blank code.
        if (params.connectionRequest?.code.isNullOrBlank()) {
            joinSelectedFamily(selectedItem?.family)
        } else {
            joinWithCode(params.connectionRequest?.code!!, selectedItem?.family?.id)
        }
    }

    fun isCurrentUserRequest(request: ConnectionRequest?): Boolean {
        // With a null request this is true only if userId is also null.
        return userInfo.userId == request?.senderId
    }

    fun updateSubmitState() {
        viewState.setJoinEnabled(selectedItem != null)
    }

    fun loadJoinView() {
        launch {
            val account = loadAccount()
            // Any role other than PARENT or THIRD_PARTY falls back to the families of invited
            // connections.
            val items = when (params.role) {
                CircleRole.PARENT -> loadParentFamilyItems()
                CircleRole.THIRD_PARTY -> loadThirdPartyFamilyItems()
                else -> loadCodeFamilyItems()
            }
            viewState.showJoinInfo(JoinToCircleInfo(account?.fullName, account?.avatarUrl, params.role, items))
        }
    }

    suspend fun loadAccount(): Account? {
        // An explicit accountId wins; otherwise the other side of the request is used, e.g.
        // senderId equal to userId gives receiverId. With neither present, no account is loaded.
        val profileId = params.accountId ?: params.connectionRequest?.let { request ->
            if (isCurrentUserRequest(request)) request.receiverId else request.senderId
        } ?: return null

        return awaitResult(accountRepository.getAccounts(listOf(profileId))).firstOrNull()
    }

    suspend fun loadCodeFamilyItems(): List<FamilyItem> {
        // Connections without a familyId are dropped before the families are fetched.
        val code = awaitResult(connectionRepository.getInvitedConnections()).mapNotNull { it.familyId }
        val families = awaitResult(familyRepository.getFamiliesByIds(code))

        return buildFamilyItems(families)
    }

    suspend fun loadParentFamilyItems(): List<FamilyItem> {
        val families = awaitResult(familyRepository.getFamilies())
        val myChildren = awaitResult(parentRepository.getRelatives(listOf(CircleRole.PARENT)))

        val items = mutableListOf<FamilyItem>()
        for (family in families) {
            val children = myChildren.filter { family.id == it.familyId }
            // Families whose matching relatives all have a deletion date are skipped
            if (children.isNotEmpty() && children.none { it.deletedAt == null }) {
                continue
            }
            items.add(FamilyItem(family, children.firstOrNull()?.name))
        }
        return items.toList()
    }

    suspend fun loadThirdPartyFamilyItems(): List<FamilyItem> {
        val families = awaitResult(familyRepository.getFamilies())
        val thirdPartyCircles = awaitResult(connectionRepository.getConnections())
            .filter { it.role == CircleRole.THIRD_PARTY }

        // Drops families that already have a THIRD_PARTY connection.
        return families
            .filter { family ->
                thirdPartyCircles.map { it.familyId }.contains(family.id).not()
            }
            .let { buildFamilyItems(it) }
    }

    /**
     * A relative's name is attached only if it is not hidden and its family also has a PARENT
     * connection; otherwise the item gets a null name.
     */
    suspend fun buildFamilyItems(families: List<Family>): List<FamilyItem> {
        val parentCircles = awaitResult(connectionRepository.getConnections())
            .filter { it.role == CircleRole.PARENT }
            .map { it.familyId }

        val children = awaitResult(parentRepository.getRelatives(listOf(CircleRole.PARENT)))
            .filter { it.isHidden.not() }

        return families
            .map { family ->
                val child = children
                    .filter { family.id == it.familyId }
                    .firstOrNull { parentCircles.contains(it.familyId) }

                FamilyItem(family, child?.name)
            }
    }

    fun joinWithCode(code: String, familyId: String?) {
        launch {
            // Without a familyId the current family is read on the background dispatcher and
            // passed along; with one, null is passed. This path does not clear the branch link.
            awaitResult(invitationRepository.acceptInvitation(code, familyId, if (familyId == null) withDispatcher(backgroundDispatcher()) { userRepository.getCurrentFamily() } else null))
            viewState.exit()
        }
    }

    fun joinSelectedFamily(family: Family?) {
        val code = branchIoLinking.invitationCode
        // The family-null check must come first; a blank code shows the error message whatever the
        // family.
        when {
            code.isBlank().not() && family == null -> {
                submitCode(code)
            }
            code.isBlank().not() -> {
                submitJoin(JoinParams(code, null, family?.id))
            }
            else -> {
                MessageBus.getDefault().post(ShowMessageEvent(AppStrings.invitation_code_is_wrong_or_expired))
            }
        }
    }

    fun submitCode(code: String) {
        // The current family is fetched in this job, then submitJoin starts its own launch for the
        // request.
        scope.launchJob {
            submitJoin(JoinParams(code, userRepository.getCurrentFamily()))
        }
    }

    private fun submitJoin(submitFamilyParams: JoinParams) {
        launch {
            val result = awaitResult(submitRepository.join(submitFamilyParams))
            // A null result is treated as having no invites; the view exits either way after the
            // code is cleared.
            val invites = result?.invites ?: emptyList()
            clearBranchLink()
            if (invites.isNotEmpty()) {
                viewState.showInvites(invites)
            }
            viewState.exit()
        }
    }

    private fun clearBranchLink() {
        branchIoLinking.invitationCode = ""
    }
}
