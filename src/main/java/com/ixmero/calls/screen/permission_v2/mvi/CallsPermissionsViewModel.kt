/*
 * Holds the permission screen's state as edited copies of the members' profiles beside a saved
 * copy, and turns each intent into a profile edit, a popup or an exit. setParams must come first,
 * because it fills both copies from the params and then from the stored profiles. Turning a
 * recording on only opens a popup, and the matching confirmed intent makes the edit. Saving sends
 * the changed profiles, and after that the accepted request intent sends every shown profile to
 * its member.
 */
package com.ixmero.calls.screen.permission_v2.mvi

import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsState
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsVMIntent
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsViewEvents
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.ApiCallsService
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.requests.calls.CallPermissionsRequest
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.family.FamilyMemberProfile.CallRecordingType
import com.ixmero.data.entity.family.FamilyMemberProfile.CallType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The call permissions of family members: which calls (audio, video) they may make with the user and which of
 * them are recorded. Changes stay on the screen until the user confirms the save; then they go to the backend and
 * the user may send the member a request to change theirs too.
 */
class CallsPermissionsViewModel @Inject constructor(
    private val familyMemberProfileProvider: FamilyMemberProfileProvider,
    private val apiCallsService: ApiCallsService,
    private val apiCallsServiceRest: ApiCallsServiceRest,
    private val chatProvider: ChatProvider,
) : BaseViewModel<CallsPermissionsVMIntent, CallsPermissionsViewEvents>(), ICallsPermissionsViewModel {

    private val state = MutableStateFlow(CallsPermissionsState())
    val stateFlow: StateFlow<CallsPermissionsState> = state

    /** The profiles as the backend holds them; the screen's are these with the user's changes. */
    private var saved: List<FamilyMemberProfile>? = null

    /**
     * True when the shown list differs from the saved one by element equality, so a switch turned
     * on and then off again counts as unchanged.
     */
    private val isChanged get() = state.value.profiles != saved

    fun setParams(params: CallsPermissionsParams) {
        // Only the first call takes effect; a later call would overwrite the user's edits with the
        // params.
        if (saved != null) return
        saved = params.profiles
        state.update { it.copy(profiles = params.profiles) }
        launch {
            val stored = familyMemberProfileProvider.observeByUuids(params.profiles.map { it.uuid }).first()
            // Each param profile is replaced by the first stored emission's copy when there is
            // one: params [A1, B1] with only A2 stored give [A2, B1].
            val latest = params.profiles.map { p -> stored.firstOrNull { it.uuid == p.uuid } ?: p }
            // Edits made while loading are kept on screen, but the saved copy still moves to the
            // stored data, so those edits are compared against it.
            if (!isChanged) state.update { it.copy(profiles = latest) }
            saved = latest
        }
    }

    override suspend fun handleIntent(intent: CallsPermissionsVMIntent) {
        when (intent) {
            is CallsPermissionsVMIntent.OnRegularAudioToggleSwitched -> change(intent.item) {
                // no calls at all: nothing to record either
                if (intent.isChecked) it.copy(callType = it.callType ?: CallType.AUDIO)
                else it.copy(callType = null, callRecordingType = CallRecordingType.NONE)
            }
            is CallsPermissionsVMIntent.OnRegularVideoToggleSwitched -> change(intent.item) {
                // Enabling video just sets VIDEO; disabling it falls back to audio calls and
                // lowers a video recording to audio.
                if (intent.isChecked) it.copy(callType = CallType.VIDEO)
                else it.copy(callType = CallType.AUDIO, callRecordingType = it.callRecordingType.withoutVideo())
            }
            is CallsPermissionsVMIntent.OnRecordingAudioToggleSwitched ->
                if (intent.isChecked) dispatchViewEvent { showEnableAudioRecordingPopup(intent.item) }
                else change(intent.item) { it.copy(callRecordingType = CallRecordingType.NONE) }
            is CallsPermissionsVMIntent.OnRecordingVideoToggleSwitched ->
                if (intent.isChecked) dispatchViewEvent { showEnableVideoRecordingPopup(intent.item) }
                else change(intent.item) { it.copy(callRecordingType = it.callRecordingType.withoutVideo()) }
            is CallsPermissionsVMIntent.OnRecordingAudioConfirmed -> if (intent.isRecord) change(intent.item) {
                // An existing VIDEO recording is left as it is; any other value becomes AUDIO.
                if (it.callRecordingType == CallRecordingType.VIDEO) it else it.copy(callRecordingType = CallRecordingType.AUDIO)
            }
            is CallsPermissionsVMIntent.OnRecordingVideoConfirmed -> if (intent.isRecord) change(intent.item) {
                it.copy(callRecordingType = CallRecordingType.VIDEO)
            }
            // With no edits there is nothing to save, so the screen closes at once.
            CallsPermissionsVMIntent.OnSaveButtonClick ->
                if (isChanged) dispatchViewEvent { showSaveSettingsConfirmationPopup() } else dispatchViewEvent { exit() }
            CallsPermissionsVMIntent.OnSaveCallPermissionsConfirmed -> save()
            is CallsPermissionsVMIntent.OnSendRequestCallPermissionsChange -> {
                // sendPermissionRequest suspends until every request is answered, so the exit
                // follows them; a failing request throws and no exit is dispatched.
                if (intent.isAccept) sendPermissionRequest()
                dispatchViewEvent { exit() }
            }
            CallsPermissionsVMIntent.Exit ->
                if (isChanged) dispatchViewEvent { askExitWithoutSaving() } else dispatchViewEvent { exit() }
        }
    }

    /**
     * VIDEO becomes AUDIO; NONE, AUDIO and null stay as they are.
     */
    private fun CallRecordingType?.withoutVideo() = if (this == CallRecordingType.VIDEO) CallRecordingType.AUDIO else this

    private fun change(item: FamilyMemberProfile, edit: (FamilyMemberProfile) -> FamilyMemberProfile) {
        // Edits the current copy with the item's uuid, not the passed item, so several edits in a
        // row build on each other; an unknown uuid changes nothing.
        state.update { s -> s.copy(profiles = s.profiles.map { if (it.uuid == item.uuid) edit(it) else it }) }
    }

    private suspend fun save() {
        state.update { it.copy(isLoading = true) }
        try {
            val before = saved.orEmpty()
            // Sends only profiles that have no equal saved one, one at a time: shown [A', B]
            // against saved [A, B] sends A' alone.
            state.value.profiles.filter { it !in before }.forEach { apiCallsService.updatePermissions(it).await() }
            // Reached only when every update succeeded; a failure leaves saved as it was, so
            // isChanged stays true, and the exception skips the request dialog below.
            saved = state.value.profiles
        } finally {
            state.update { it.copy(isLoading = false) }
        }
        dispatchViewEvent { showSendPermissionRequestDialog() }
    }

    /** Asks each member, in the user's chat with them, to set the same permissions on their side. */
    private suspend fun sendPermissionRequest() {
        // Sends one request for each shown profile, one after another, with the member's first
        // chat or a null chat uuid when there is none.
        state.value.profiles.forEach { profile ->
            val chat = chatProvider.getChatsForAccount(profile.memberAccountUuid).firstOrNull()
            apiCallsServiceRest.requestCallPermissions(
                CallPermissionsRequest(profile.memberAccountUuid, chat?.uuid, profile.callType, profile.callRecordingType)
            ).await()
        }
    }
}
