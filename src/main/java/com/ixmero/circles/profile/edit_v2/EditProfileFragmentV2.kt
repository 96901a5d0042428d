/*
 * Hosts the edit-profile Compose screen and acts as the view-event sink for EditProfileViewModel.
 * User actions go to the view model as intents: back presses, picker selections tagged with a
 * ProfileField, dialog acknowledgements and avatar uploads. The view model calls back into the
 * picker, dialog, crop and consent methods here. Crop results come back through
 * SharedFragmentsResult under this class's simple name, the same key passed in PhotoCropParams,
 * and are read in onStart. The consent flow ends in finishProfile, which may send an analytics
 * event and then exits.
 */
package com.ixmero.circles.profile.edit_v2

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.R
import com.ixmero.circles.profile.common.court.CourtFieldSuggestion
import com.ixmero.circles.profile.edit_v2.mvi.EditProfileViewModel
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ProfileField
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.common.ui.components.countrycode.SelectCountryCodeDialogFragment
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.mvi.BaseFilePickerComposeFragment
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.common.utils.extensions.showInfoDialog
import com.ixmero.common.utils.extensions.showOkDialog
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.data.utils.PickerModel
import com.ixmero.mediaapi.navigation.HasPhotoCrop
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropParams.From.CAMERA
import com.ixmero.mediaapi.navigation.params.PhotoCropParams.From.GALLERY
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import com.ixmero.navigation.PopUpFragment
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsError
import com.usercentrics.sdk.UsercentricsLoggerLevel
import javax.inject.Inject
import timber.log.Timber

class EditProfileFragmentV2 :
    BaseFilePickerComposeFragment<IEditProfileViewModel.ViewModelIntent, IEditProfileViewModel.ViewEvents, EditProfileViewModel>(),
    IEditProfileViewModel.ViewEvents,
    PopUpFragment,
    HasPhotoCrop {

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    @Inject
    lateinit var apptentiveAdapter: ApptentiveAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Crop results are stored here under this class's simple name, and onStart reads them back
     * with that key.
     */
    @Inject
    lateinit var sharedFragmentsResult: SharedFragmentsResult

    /**
     * The view model is obtained from the factory on first access and kept in this fragment's
     * ViewModelStore, so it outlives recreation of the fragment.
     */
    override val viewModel: EditProfileViewModel by lazy { ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java] }

    /**
     * Must be set through newInstance before onViewCreated reads it to initialise the view model.
     */
    private var params: EditProfileParams by FragmentArgumentDelegate()

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the AndroidX result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleActivityResult(activityResult)
        }

    @Composable
    override fun Content() {
        // The state is read again on every recomposition. The cast in getEditProfileState assumes
        // the flow only emits EditProfileState.
        val state = viewModel.stateFlow.collectAsState().getEditProfileState()

        // System back does not pop the fragment directly. Leaving the screen goes through the view
        // model's Exit intent.
        BackHandler {
            viewModel.sendIntent(IEditProfileViewModel.ViewModelIntent.Exit)
        }
        // The form is drawn only once editProfileData is non-null. The loader below is
        // independent, so both can be visible at once.
        state.editProfileData?.let { EditProfileScreen(state, viewModel::sendIntent) }
        if (state.isLoaderIndicating) AppProgressIndicator()
        CheckDialogState(state)
    }

    /**
     * Runs each time the fragment returns to the foreground, including on return from the crop
     * screen.
     */
    override fun onStart() {
        super.onStart()
        // Only the first result under this key is used. Anything that is not a PhotoCropResult, or
        // that has a null photoCroppedPublicId, is ignored.
        val croppedPhotoResult =
            sharedFragmentsResult.consumeResults(this::class.java.simpleName).firstOrNull() as? PhotoCropResult
        // For example, a GALLERY result with id "abc" sends OnAvatarLoaded("abc") without a
        // permission check. A CAMERA result is dropped in favour of the settings prompt when the
        // camera permission is not granted.
        croppedPhotoResult?.photoCroppedPublicId?.let { croppedImage ->
            if (croppedPhotoResult.from == CAMERA &&
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
            ) {
                suggestChangeSettings()
                return
            }
            viewModel.sendIntent(IEditProfileViewModel.ViewModelIntent.OnAvatarLoaded(croppedImage))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation. Because the view model outlives view recreation, initData
        // can be called more than once on the same instance.
        viewModel.initData(params)
    }

    /**
     * Initialises the consent SDK on every call with the given settings id, English language and
     * debug logging. The result arrives asynchronously through isReady's success or error
     * callback.
     */
    override fun showUserConsent(settingsId: String, consentRequired: Boolean, sendCompletedEvent: Boolean) {

        Usercentrics.initialize(
            requireContext().applicationContext,
            UsercentricsOptions(settingsId, "en", loggerLevel = UsercentricsLoggerLevel.DEBUG)
        )
        Usercentrics.isReady({ status ->
            Timber.d("Usercentrics: status=$status")
            // If the fragment is detached when the SDK becomes ready, nothing further happens:
            // neither the banner nor finishProfile runs.
            activity?.let { activity ->
                val banner = UsercentricsBanner(
                    activity,
                    BannerSettings(
                        generalStyleSettings = GeneralStyleSettings(
                            null, null, null, null, null, null, null, null, null, null, true
                        )
                    )
                )
                // The banner is shown when the SDK asks to collect consent or the caller requires consent. A null
                // banner response does not finish the profile, so the screen stays open.
                if (status.shouldCollectConsent || consentRequired) banner.showFirstLayer { responses ->
                    responses?.let { consentResponse ->
                        viewModel.sendIntent(
                            IEditProfileViewModel.ViewModelIntent.TrackControllerId(
                                consentResponse.controllerId, settingsId
                            )
                        )
                        // Runs only after a non-null consent response, once its controller id has
                        // been sent to the view model for tracking.
                        finishProfile(sendCompletedEvent)
                    }
                } else finishProfile(sendCompletedEvent)
            }
        }, { error -> onConsentError(sendCompletedEvent, error) })

    }

    /**
     * An SDK error is logged and the profile is still finished, so a consent failure does not keep
     * the user on this screen.
     */
    private fun onConsentError(sendCompletedEvent: Boolean, error: UsercentricsError) {
        Timber.e(error)
        finishProfile(sendCompletedEvent)
    }

    /**
     * Every consent path ends here. The "ProfileCompleted" event is sent only when the caller
     * asked for it, and the screen is then exited.
     */
    private fun finishProfile(sendCompletedEvent: Boolean) {
        if (sendCompletedEvent) apptentiveAdapter.sendEvent("ProfileCompleted")
        exit()
    }

    @Composable
    private fun CheckDialogState(editProfileState: IEditProfileViewModel.EditProfileState) {
        // Both dialog types show an OK dialog. Only the court-ordered variant runs the dialog's
        // own callback when OK is pressed.
        editProfileState.dialog?.let { dialog ->
            when (dialog) {
                is IEditProfileViewModel.ScreenDialog.VisibleInSearchDialog -> showOkDialog(
                    titleMessage = dialog.titleRes, body = dialog.messageRes
                )

                is IEditProfileViewModel.ScreenDialog.CheckAndShowCourtOrderedInfo -> showOkDialog(
                    titleMessage = dialog.titleRes,
                    body = dialog.messageRes
                ) { dialog.onOkClicked.invoke() }
            }

            // Sent in the same composition pass right after showing. While state.dialog stays
            // non-null, each recomposition would call the show function again.
            viewModel.sendIntent(IEditProfileViewModel.ViewModelIntent.OnDialogShown)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
    }

    override fun showAvatarPicker() {
        // Delegates to the base picker's attachment dialog in avatar mode.
        showAttachmentDialog(AttachMode.AVATAR)
    }

    override fun showBackupEmailInfo() {
        showInfoDialog(title = getString(R.string.e), body = getString(R.string.d))
    }

    override fun showGenderPicker(options: List<PickerModel>) {
        // The sheet returns a list of selected models. The first one's value is used, or an empty
        // string if the list is empty or the value is null. For example, a selection with value
        // "F" sends OnFieldValueChanged("F", GENDER).
        PickerDialogBottomSheet.create(options, title = getString(R.string.o4)) { gender ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    gender.firstOrNull()?.value.orEmpty(), ProfileField.GENDER
                )
            )
        }
            .showOnce(childFragmentManager)
    }

    override fun showStatePicker(states: List<PickerModel>) {
        // Same first-item-or-empty handling as the gender picker, tagged STATE.
        PickerDialogBottomSheet.create(states, title = getString(R.string.G1)) { state ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    state.firstOrNull()?.value.orEmpty(), ProfileField.STATE
                )
            )
        }.showOnce(childFragmentManager)
    }

    override fun showReferralSourcePicker(options: List<PickerModel>) {
        // Same first-item-or-empty handling, tagged REFERRAL_SOURCE.
        PickerDialogBottomSheet.create(options, title = getString(R.string.r0)) { result ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    result.firstOrNull()?.value.orEmpty(), ProfileField.REFERRAL_SOURCE
                )
            )
        }.showOnce(childFragmentManager)
    }

    override fun showCountryPicker(countries: List<PickerModel>) {
        // Same first-item-or-empty handling, tagged COUNTRY.
        PickerDialogBottomSheet.create(countries, title = getString(R.string.y1)) { result ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    result.firstOrNull()?.value.orEmpty(), ProfileField.COUNTRY
                )
            )
        }.showOnce(childFragmentManager)
    }

    override fun showCourtOrderedPicker(options: List<PickerModel>) {
        // Same first-item-or-empty handling, tagged COURT_ORDERED.
        PickerDialogBottomSheet.create(options, title = getString(R.string.n0)) { option ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    option.firstOrNull()?.value.orEmpty(), ProfileField.COURT_ORDERED
                )
            )
        }.showOnce(childFragmentManager)
    }

    override fun onCropCancel() {
        // Opens the crop screen in GALLERY mode, keyed by this class's simple name so that onStart
        // finds the result.
        router?.navigateTo(
            mediaNavigate.openPhotoCrop(
                PhotoCropParams(
                    this::class.java.simpleName, GALLERY
                )
            )
        )
    }

    override fun onCropConfirm() {
        // Opens the crop screen in CAMERA mode. Its result goes through the camera-permission
        // check in onStart before the avatar is applied.
        router?.navigateTo(
            mediaNavigate.openPhotoCrop(
                PhotoCropParams(
                    this::class.java.simpleName, CAMERA
                )
            )
        )
    }

    override fun showExitConfirmation() {
        // Shown on the activity's fragment manager, not the child manager. The positive button
        // exits, and the negative button only dismisses the sheet.
        TwoButtonsBottomSheet.newInstance().also { sheet ->
            sheet.setTitle(getString(R.string.S0))
            sheet.setMessage(getString(R.string.R0))
            sheet.setPositiveButton(getString(R.string.g5)) { exit() }
            sheet.setNegativeButton(getString(R.string.C3)) {}
        }.showOnce(requireActivity().supportFragmentManager)
    }

    override fun showPhoneCodePicker() {
        // The selected country value is sent unchanged as the PHONE_CODE field. This dialog uses
        // show rather than showOnce.
        SelectCountryCodeDialogFragment.newInstance { selectedCountry ->
            viewModel.sendIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    selectedCountry, ProfileField.PHONE_CODE
                )
            )
        }.show(childFragmentManager)
    }

    override fun showFieldSuggestions(field: CourtFieldSuggestion) {
        // COUNTY and STATE share one title and one body. Both whens are expressions over the enum,
        // so adding a CourtFieldSuggestion constant fails compilation until it is handled here.
        val getTitleMessage = when (field) {
            CourtFieldSuggestion.COUNTY, CourtFieldSuggestion.STATE -> requireContext().resources.getString(R.string.x)
            CourtFieldSuggestion.CASE_NUMBER -> requireContext().resources.getString(R.string.h1)
            CourtFieldSuggestion.NAME_OF_COURT -> requireContext().resources.getString(R.string.f1)
        }
        val getBody = when (field) {
            CourtFieldSuggestion.COUNTY, CourtFieldSuggestion.STATE -> requireContext().resources.getString(R.string.d1)
            CourtFieldSuggestion.CASE_NUMBER -> requireContext().resources.getString(R.string.g1)
            CourtFieldSuggestion.NAME_OF_COURT -> requireContext().resources.getString(R.string.e1)
        }
        showInfoDialog(title = getTitleMessage, body = getBody)
    }

    companion object {
        /**
         * Assigns params through the argument delegate on the new instance before it is returned.
         */
        fun newInstance(params: EditProfileParams) = EditProfileFragmentV2().apply {
            this.params = params
        }

        /**
         * Unchecked cast. Any other state type emitted by the view model throws a
         * ClassCastException during composition.
         */
        private fun State<*>.getEditProfileState() = value as IEditProfileViewModel.EditProfileState

    }
}
