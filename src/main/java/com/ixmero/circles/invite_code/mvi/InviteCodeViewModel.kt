/*
 * Runs the invite-code screen: it holds the entered code, keyboard visibility, loading flag and
 * check result in one state flow, and turns screen intents into calls and view events. Verifying a
 * code asks the family API to check it, stores the result, then loads all local families and
 * relatives to pick a route. The route either shows a family chooser or applies the code at once,
 * and choosing a family later applies it with that family. Applying the code needs a stored check
 * result, so a family selection only works after a successful check.
 */
package com.ixmero.circles.invite_code.mvi

import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel.InviteCodeScreenState
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel.ViewEvents
import com.ixmero.circles.invite_code.mvi.IInviteCodeViewModel.ViewModelIntent
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.data.api.ApiFamilyService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.utils.awaitResult
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject

class InviteCodeViewModel @Inject constructor(
    val familyProvider: Lazy<FamilyProvider>,
    val relativeProvider: Lazy<RelativeProvider>,
    val relationProvider: Lazy<RelationProvider>,
    var apiFamilyService: Lazy<ApiFamilyService>,
    var circleInteractor: Lazy<CircleInteractor>,
    val prefUserInfo: Lazy<PrefUserInfo>,
    val apptentiveAdapter: Lazy<ApptentiveAdapter>
) : BaseViewModel<ViewModelIntent, ViewEvents>(),
    IInviteCodeViewModel {

    /**
     * Every step changes the state through copy inside update, so a write only changes the fields
     * it names.
     */
    val stateFlow = MutableStateFlow<InviteCodeScreenState>(InviteCodeScreenState())

    fun setInviteCode(inviteCode: String) {
        stateFlow.update { it.copy(inviteCode = inviteCode) }
    }

    fun setKeyboardVisible(isVisible: Boolean) {
        stateFlow.update { it.copy(isKeyboardVisible = isVisible) }
    }

    private suspend fun canAddIntoSeveralFamily(
        allFamilies: List<Family>,
        allRelatives: List<Relative>
    ): Boolean {
        // A PARENT family counts as open if it has no PARENT relatives, or if any of them has
        // deleted other than true (null counts as not deleted). For example, with two parent
        // relatives both deleted = true the family is closed, while with one of them deleted =
        // null it is open.
        val parentRelatives = allRelatives.filter { it.relationType == RelationType.PARENT }
        // This makes one provider call per family, and a family is kept only when that call
        // returns PARENT.
        val parentFamilies =
            allFamilies.filter { relationProvider.get().getFamilyMembers(it.uuid) == RelationType.PARENT }

        for (family in parentFamilies) {
            val r = parentRelatives.filter { family.uuid == it.familyUuid }
            if (r.isEmpty() || r.any { it.deleted != true }) {
                return true
            }
        }
        return false
    }

    /**
     * Loading is switched on here and off in finally, even when the check, the local reads or the
     * routing throws.
     */
    private suspend fun checkInviteCode() {
        stateFlow.update { it.copy(isLoading = true) }

        val inviteCode = stateFlow.value.inviteCode

        try {
            val inviteCodeCheckResult =
                apiFamilyService.get().checkBranchCodeForConnect(inviteCode).await()
            stateFlow.update {
                // isLoading stays true because the routing below may still do network work before
                // finally clears it.
                it.copy(
                    isLoading = true,
                    inviteCodeCheckResult = inviteCodeCheckResult
                )
            }
            val allFamilies = familyProvider.get().getAll()
            val allRelatives = relativeProvider.get().getAll()

            // A failure while applying the code is caught inside connectToCircleFromInvite, so
            // only failures from the check, the local reads or the routing reach
            // handleInviteCodeError.
            connectByBranchLink(allFamilies, allRelatives)
        } catch (ex: Throwable) {
            handleInviteCodeError(ex)
        } finally {
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun connectByBranchLink(allFamilies: List<Family>, allRelatives: List<Relative>) {
        // The check result was stored just before this call, so requireNotNull only fails if the
        // state changed in between.
        val inviteCodeCheckResult = requireNotNull(stateFlow.value.inviteCodeCheckResult)
        val accountUuid = inviteCodeCheckResult.accountUuid
        val relationType = inviteCodeCheckResult.relationType
        val mode = inviteCodeCheckResult.mode

        // Branches are tested in order, so a PROFESSIONAL code or a THIRD_PARTY JOIN code always
        // shows the chooser, whatever the local families are. A code that is not THIRD_PARTY
        // INVITE is applied directly only when no parent family is open.
        if (relationType == RelationType.THIRD_PARTY && mode == ConnectionRequest.Mode.INVITE) {
            connectToCircleFromInvite()
        } else if (relationType == RelationType.THIRD_PARTY && mode == ConnectionRequest.Mode.JOIN) {
            dispatchViewEvent { showChooseFamilyScreen(accountUuid, relationType) }
        } else if (relationType == RelationType.PROFESSIONAL) {
            dispatchViewEvent { showChooseFamilyScreen(accountUuid, relationType) }
        } else if (canAddIntoSeveralFamily(allFamilies, allRelatives)) {
            dispatchViewEvent { showChooseFamilyScreen(accountUuid, relationType) }
        } else {
            connectToCircleFromInvite()
        }
    }

    private suspend fun connectToCircleFromInvite(selectedFamily: Family? = null) {
        stateFlow.update { it.copy(isLoading = true) }
        // When this runs from OnFamilySelected without an earlier successful check, requireNotNull
        // throws here, outside the try below.
        val checkResult = requireNotNull(stateFlow.value.inviteCodeCheckResult)
        val relationType = checkResult.relationType
        val inviteCode = stateFlow.value.inviteCode
        // The default family is sent only when the user chose none; with a choice, its uuid goes
        // in connectToFamilyUuid and parentFamily is null.
        val parentFamily = if (selectedFamily != null) null else circleInteractor.get().getDefaultFamily()
        val request = ApplyCodeRequest(
            inviteCode = inviteCode,
            parentFamily = parentFamily,
            connectToFamilyUuid = selectedFamily?.uuid
        )

        try {
            val result = apiFamilyService.get().applyBranchCodeToConnect(request).awaitResult()

            // THIRD_PARTY and PROFESSIONAL share one analytics event, PARENT has its own, and any
            // other type sends none.
            val eventName = when (relationType) {
                in setOf(RelationType.THIRD_PARTY, RelationType.PROFESSIONAL) -> "ThirdPartyInviteAccepted"
                RelationType.PARENT -> "CoparentInviteAccepted"
                else -> null
            }

            eventName?.let { apptentiveAdapter.get().sendEvent(it) }

            val notifications = result?.notifications.orEmpty()
            if (notifications.isNotEmpty()) {
                dispatchViewEvent { showNotifications(notifications) }
            }

            // With no families in the result, the stored family is kept.
            val familyUuid = result?.families?.firstOrNull()?.uuid
            if (familyUuid != null) {
                // Only the first returned family becomes the current family.
                prefUserInfo.get().currentFamilyUuid = familyUuid
            }
        } catch (ex: Throwable) {
            // Here every failure shows the generic error, unlike the code-specific sheets used
            // when the check fails.
            dispatchViewEvent { showError(ex) }
        } finally {
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    /**
     * OnVerifyCodeClicked and OnFamilySelected suspend until their network work ends; the other
     * intents only update state or dispatch an event.
     */
    override suspend fun handleIntent(intent: ViewModelIntent) {
        when (intent) {
            ViewModelIntent.Exit -> dispatchViewEvent { exit() }
            is ViewModelIntent.OnInviteCodeChanged -> setInviteCode(intent.inviteCode)
            ViewModelIntent.OnVerifyCodeClicked -> checkInviteCode()
            is ViewModelIntent.OnFamilySelected -> connectToCircleFromInvite(intent.family)
            is ViewModelIntent.OnKeyboardVisibilityChanged -> setKeyboardVisible(intent.isVisible)
        }
    }

    private fun handleInviteCodeError(ex: Throwable) {
        Timber.e(ex)

        // Two API error codes open their own help sheets; every other ApiException and every
        // non-API error shows the generic error.
        when (ex) {
            is ApiException -> when (ex.code) {
                400112 -> dispatchViewEvent { showInviteCodeHintSheet() }
                404000 -> dispatchViewEvent { showHowToGetCodeSheet() }
                else -> dispatchViewEvent { showError(ex) }
            }
            else -> dispatchViewEvent { showError(ex) }
        }
    }
}
