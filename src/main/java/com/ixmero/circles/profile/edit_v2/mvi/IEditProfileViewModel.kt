/*
 * Declares the contract between an edit-profile screen and its view model, using an MVI split. The
 * UI sends ViewModelIntent values. It renders the immutable EditProfileState. It implements
 * ViewEvents so that pickers, confirmations and consent screens can be opened on request.
 * ScreenDialog describes a dialog held inside the state. The file declares types only and holds no
 * logic.
 */
package com.ixmero.circles.profile.edit_v2.mvi

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.ixmero.circles.R
import com.ixmero.circles.profile.common.court.CourtFieldSuggestion
import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileData
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.utils.PickerModel

interface IEditProfileViewModel {

    @Immutable
    enum class ProfileField {
        FIRST_NAME, LAST_NAME, GENDER, PRIMARY_EMAIL, BACKUP_EMAIL, PHONE_CODE, PHONE_NUMBER,
        COUNTRY, STATE, CITY, ZIP_CODE, VISIBLE_IN_SEARCH, COURT_ORDERED, REFERRAL_SOURCE
    }

    @Immutable
    data class EditProfileState(
        @StringRes val screenTitleRes: Int = R.string.H1,
        @StringRes val screenSubtitleRes: Int? = null,
        val editProfileData: EditProfileData? = null,
        val countryStateData: CountryStateData = CountryStateData(),
        val phoneNumberData: PhoneNumberData = PhoneNumberData(),
        val backupEmailData: BackupEmailData = BackupEmailData(),
        val zipCodeData: ZipCodeData = ZipCodeData(),
        val dialog: ScreenDialog? = null,
        val isForOnBoarding: Boolean = false,
        val isUnitedStates: Boolean = false,
        val needToShowCourtOrderedOnClick: Boolean = false,
        val isLoaderIndicating: Boolean = false,
        val withCourtOrdered: Boolean = false
    )

    @Immutable
    data class CountryStateData(
        val selectedCountry: String? = null,
        val selectedState: String? = null
    )

    @Immutable
    data class PhoneNumberData(
        val isPhoneNumberValid: Boolean = false,
        val phoneNumberDialCode: String? = null,
        val phoneNumberWithoutCode: String? = null,
        val maxLength: Int = 13
    )

    @Immutable
    data class BackupEmailData(
        val isBackupEmailValid: Boolean = false,
    )

    @Immutable
    data class ZipCodeData(
        val maxLength: Int = 5
    )

    @Immutable
    sealed interface ViewModelIntent {

        data class OnAvatarLoaded(val publicId: String?) : ViewModelIntent
        data class TrackControllerId(val controllerId: String, val settingsId: String) : ViewModelIntent
        data class OnDropdownFieldClick(val field: ProfileField) : ViewModelIntent
        data class OnFieldSuggestionClick(var field: CourtFieldSuggestion) : ViewModelIntent
        /**
         * The value is typed Any, so whoever handles this intent must cast it by field. A value of
         * the wrong type for its field is not caught at compile time.
         */
        data class OnFieldValueChanged(val value: Any, val field: ProfileField) : ViewModelIntent
        /**
         * The flag defaults to false, so SaveProfile() and SaveProfile(forceZipCode = false) are
         * equal.
         */
        data class SaveProfile(val forceZipCode: Boolean = false) : ViewModelIntent
        data object OnAvatarPickerClick : ViewModelIntent
        data object Exit : ViewModelIntent
        data object OnVisibleInSearchClick : ViewModelIntent
        data object OnBackupEmailInfoClick : ViewModelIntent
        data object OnDialogShown : ViewModelIntent

    }

    @Immutable
    sealed class ScreenDialog(
        open val titleRes: Int,
        open val messageRes: Int?
    ) {

        data class VisibleInSearchDialog(
            override val titleRes: Int = R.string.x,
            override val messageRes: Int = R.string.I
        ) : ScreenDialog(titleRes, messageRes)

        data class CheckAndShowCourtOrderedInfo(
            override val titleRes: Int = R.string.x,
            override val messageRes: Int = R.string.w0,
            val check: CourtOrdered = CourtOrdered.NOT_SPECIFIED,
            val onOkClicked: () -> Unit
        ) : ScreenDialog(titleRes, messageRes)
    }

    @Immutable
    interface ViewEvents: BaseComposeView {

        fun showAvatarPicker()
        fun showBackupEmailInfo()
        fun showPhoneCodePicker()

        /**
         * Each picker gets a ready-made option list from its caller; the view only displays it.
         */
        fun showGenderPicker(options: List<PickerModel>)
        fun showCountryPicker(countries: List<PickerModel>)
        fun showStatePicker(states: List<PickerModel>)
        fun showCourtOrderedPicker(options: List<PickerModel>)
        fun showReferralSourcePicker(options: List<PickerModel>)
        fun showFieldSuggestions(field: CourtFieldSuggestion)

        fun showExitConfirmation()
        fun showUserConsent(settingsId: String, consentRequired: Boolean, sendCompletedEvent: Boolean)
    }


}
