/*
 * Hosts the Compose calls-permissions screen and receives the view events its view model raises.
 * The screen is drawn from the view model's state flow, and user actions go back through
 * sendIntent. When the view model asks for a confirmation, the fragment shows a bottom sheet whose
 * buttons send the matching intent back or exit directly. Params set by newInstance are handed to
 * the view model in onViewCreated.
 */
package com.ixmero.calls.screen.permission_v2

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixmero.calls.R
import com.ixmero.calls.screen.permission_v2.mvi.CallsPermissionsViewModel
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.common.ui.bottomsheets.OkBottomSheet
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.closeActivity
import com.ixmero.common.utils.extensions.defaultString
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject

class CallsPermissionsFragmentV2 : BaseComposeFragment<
        ICallsPermissionsViewModel.CallsPermissionsVMIntent,
        ICallsPermissionsViewModel.CallsPermissionsViewEvents,
        CallsPermissionsViewModel
        >(),
        ICallsPermissionsViewModel.CallsPermissionsViewEvents,
        PopUpFragment
{

    // Read in onViewCreated and getFamilyMemberName, so newInstance must set it before either
    // runs.
    private var fragmentParams: CallsPermissionsParams by FragmentArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created on first access with the injected factory, so viewModelFactory must already be
    // injected, or the lateinit read throws UninitializedPropertyAccessException.
    override val viewModel: CallsPermissionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            CallsPermissionsViewModel::class.java
        )
    }

    @Composable
    override fun Content() {

        // Each new state from the flow recomposes the screen, and user input goes back through the
        // same sendIntent the popups use.
        val state by viewModel.stateFlow.collectAsState()

        CallsPermissionsScreen(
            state,
            viewModel::sendIntent,
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated and hands the view model the params this screen was
        // opened with.
        viewModel.setParams(fragmentParams)
    }

    private fun getFamilyMemberName(): String {
        // With no profiles, the name falls back to defaultString, so the request title can still
        // be formatted.
        return fragmentParams.profiles.firstOrNull()?.name ?: String.defaultString()
    }

    // Only a confirm callback is set, so OnSaveCallPermissionsConfirmed is the one intent this
    // sheet sends.
    override fun showSaveSettingsConfirmationPopup() {
        OkBottomSheet.create().also { sheet ->
            sheet.setTitle(getString(R.string.save_settings_confirmation_title))
            sheet.setDescription(getString(R.string.save_settings_confirmation_message))
            sheet.setOnConfirm {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnSaveCallPermissionsConfirmed)
            }
            // requireActivity throws IllegalStateException if the fragment is detached when this
            // popup is requested.
            sheet.show(requireActivity().supportFragmentManager)
        }
    }

    // Both buttons send the same intent for the given profile and differ only in isRecord, so the
    // view model hears either choice.
    override fun showEnableAudioRecordingPopup(profile: FamilyMemberProfile) {
        TwoButtonsBottomSheet.create().also { sheet ->
            sheet.setTitle(getString(R.string.enable_audio_recording_title))
            sheet.setDescription(getString(R.string.enable_audio_recording_message))
            sheet.setFirstButton(getString(R.string.enable_audio_recording_confirm)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnRecordingAudioConfirmed(profile, isRecord = true))
            }
            sheet.setSecondButton(getString(R.string.enable_audio_recording_decline)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnRecordingAudioConfirmed(profile, isRecord = false))
            }
            sheet.show(requireActivity().supportFragmentManager)
        }

    }

    // Mirrors the audio popup for video: confirm sends isRecord = true and decline sends isRecord
    // = false.
    override fun showEnableVideoRecordingPopup(profile: FamilyMemberProfile) {
        TwoButtonsBottomSheet.create().also { sheet ->
            sheet.setTitle(getString(R.string.enable_video_recording_title))
            sheet.setDescription(getString(R.string.enable_video_recording_message))
            sheet.setFirstButton(getString(R.string.enable_video_recording_confirm)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnRecordingVideoConfirmed(profile, isRecord = true))
            }
            sheet.setSecondButton(getString(R.string.enable_video_recording_decline)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnRecordingVideoConfirmed(profile, isRecord = false))
            }
            sheet.show(requireActivity().supportFragmentManager)
        }

    }

    // Save goes through OnSaveButtonClick so the view model's normal save flow runs, while exit
    // skips the view model and leaves at once.
    override fun askExitWithoutSaving() {
        TwoButtonsBottomSheet.create().also { sheet ->
            sheet.setTitle(getString(R.string.exit_without_saving_title))
            sheet.setDescription(getString(R.string.exit_without_saving_message))
            sheet.setFirstButton(getString(R.string.exit_without_saving_save)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnSaveButtonClick)
            }
            sheet.setSecondButton(getString(R.string.exit_without_saving_exit)) {
                exit()
            }
            sheet.show(requireActivity().supportFragmentManager)
        }
    }

    override fun showSendPermissionRequestDialog() {
        TwoButtonsBottomSheet.create(orientation = TwoButtonsBottomSheet.ButtonsOrientation.VERTICAL).also { sheet ->
            sheet.setTitle(getString(R.string.send_permission_request_title, getFamilyMemberName()))
            sheet.setFirstButton(getString(R.string.send_permission_request_send)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnSendRequestCallPermissionsChange(isAccept = true))
            }
            sheet.setSecondButton(getString(R.string.send_permission_request_skip)) {
                viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.OnSendRequestCallPermissionsChange(isAccept = false))
            }
            sheet.show(requireActivity().supportFragmentManager)
        }
    }

    override fun onExitClicked() {
        // The fragment does not close itself here and leaves the next step to the view model.
        viewModel.sendIntent(ICallsPermissionsViewModel.CallsPermissionsVMIntent.Exit)
    }

    override fun exit() {
        // Both calls are null-safe: with no activity the close is skipped, and with no router only
        // the activity closes.
        activity?.closeActivity()
        router?.exit()
    }

    companion object {
        fun newInstance(params: CallsPermissionsParams): Fragment {
            return CallsPermissionsFragmentV2().apply {
                // Sets fragmentParams right after construction, before the fragment is attached or
                // its view is created.
                fragmentParams = params
            }
        }
    }

}
