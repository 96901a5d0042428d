/*
 * Defines the contract between the call-permissions screen and its view model in an MVI shape. The
 * screen sends CallsPermissionsVMIntent values, and the view model exposes CallsPermissionsState
 * for rendering. The view model answers back through CallsPermissionsViewEvents. Toggle intents
 * carry the affected profile and the switch's new value. Each confirmed-recording intent carries a
 * profile and an isRecord answer, and these line up with the view events that open the audio and
 * video recording popups.
 */
package com.ixmero.calls.screen.permission_v2.mvi

import androidx.compose.runtime.Immutable

import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.entity.family.FamilyMemberProfile

interface ICallsPermissionsViewModel :
    IBaseViewModel<ICallsPermissionsViewModel.CallsPermissionsVMIntent, ICallsPermissionsViewModel.CallsPermissionsViewEvents> {
    @Immutable
    data class CallsPermissionsState(
        val profiles: List<FamilyMemberProfile> = listOf(),
        val isLoading: Boolean = false,
    )

    /**
     * Being sealed, this interface lets a when over intents be checked for exhaustiveness, so
     * adding a case forces every handler to cover it.
     */
    @Immutable
    sealed interface CallsPermissionsVMIntent {
        data object OnSaveButtonClick : CallsPermissionsVMIntent

        data class OnRegularVideoToggleSwitched(
            val item: FamilyMemberProfile,
            val isChecked: Boolean,
        ) : CallsPermissionsVMIntent

        data class OnRegularAudioToggleSwitched(
            val item: FamilyMemberProfile,
            val isChecked: Boolean,
        ) : CallsPermissionsVMIntent

        data class OnRecordingVideoToggleSwitched(
            val item: FamilyMemberProfile,
            val isChecked: Boolean,
        ) : CallsPermissionsVMIntent

        data class OnRecordingAudioToggleSwitched(
            val item: FamilyMemberProfile,
            val isChecked: Boolean,
        ) : CallsPermissionsVMIntent

        data object OnSaveCallPermissionsConfirmed : CallsPermissionsVMIntent

        /**
         * isAccept carries the yes or no answer as a Boolean; no other data travels with it.
         */
        data class OnSendRequestCallPermissionsChange(
            val isAccept: Boolean,
        ) : CallsPermissionsVMIntent

        data object Exit : CallsPermissionsVMIntent

        data class OnRecordingVideoConfirmed(
            val item: FamilyMemberProfile,
            val isRecord: Boolean,
        ) : CallsPermissionsVMIntent

        data class OnRecordingAudioConfirmed(
            val item: FamilyMemberProfile,
            val isRecord: Boolean,
        ) : CallsPermissionsVMIntent
    }

    /** What the view model asks of the screen: the confirmations it shows and leaving it. */
    @Immutable
    interface CallsPermissionsViewEvents : BaseComposeView {
        /**
         * Takes no arguments, so the popup covers all pending changes rather than a single
         * profile.
         */
        fun showSaveSettingsConfirmationPopup()

        fun showEnableAudioRecordingPopup(profile: FamilyMemberProfile)

        fun showEnableVideoRecordingPopup(profile: FamilyMemberProfile)

        fun askExitWithoutSaving()

        fun showSendPermissionRequestDialog()

        fun onExitClicked()
    }
}
