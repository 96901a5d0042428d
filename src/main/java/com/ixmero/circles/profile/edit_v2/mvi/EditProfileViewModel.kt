/*
 * Backs an edit-profile screen as an MVI view model: UI intents arrive in handleIntent, which
 * either updates the single MutableStateFlow of screen state or dispatches one-off view events
 * such as pickers, errors and exit. initData must run first. It loads the stored account and
 * parent, maps them into editable profile data, derives the phone, country, state and zip-code
 * display data, and records a hash of the loaded data so exit can tell whether anything changed.
 * Field edits replace editProfileData with modified copies. Saving validates the data, sends it to
 * the profile API, stores the country's currency and then passes on to consent collection, while
 * failures go through handleError, which maps specific API codes to messages.
 */
package com.ixmero.circles.profile.edit_v2.mvi

import com.ixmero.circles.R
import com.ixmero.circles.profile.common.court.CourtFieldSuggestion
import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileMapper
import com.ixmero.circles.profile.howTypeFromString
import com.ixmero.circles.profile.howTypeToString
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.ApiProfileService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.CustomMessageException
import com.ixmero.data.api.requests.login.ConfirmRequest
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.PickerModel
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResponse
import com.ixmero.data.utils.extensions.isValidValue
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

/**
 * countryProvider and subscriptionInteractor are dagger.Lazy, so they are only created on their
 * first get(), which here happens during loading, country changes and saving.
 */
class EditProfileViewModel @Inject constructor(
    val validator: dagger.Lazy<Validator>,
    val countryProvider: dagger.Lazy<CountryProvider>,
    val stateProvider: com.ixmero.data.model.state.StateProvider,
    val parentProvider: ParentProvider,
    val accountProvider: AccountProvider,
    private val apiProfileService: ApiProfileService,
    private val apiLoginService: ApiLoginService,
    val usercentricsInteractor: UsercentricsInteractor,
    private val subscriptionInteractor: dagger.Lazy<SubscriptionInteractor>,
    val prefUserInfo: PrefUserInfo,
    val prefBranchIoLinking: PrefBranchIoLinking,
    private val prefRequest: PrefRequest,
    val resourceUtils: ResourceUtils,
) : BaseViewModel<IEditProfileViewModel.ViewModelIntent, IEditProfileViewModel.ViewEvents>(),
    IEditProfileViewModel {

    /**
     * Holds the whole screen state; handlers read stateFlow.value and write through update, and
     * editProfileData stays null until initData has loaded it, so field handlers that copy it
     * produce null before then.
     */
    val stateFlow: MutableStateFlow<IEditProfileViewModel.EditProfileState> =
        MutableStateFlow(IEditProfileViewModel.EditProfileState())
    /**
     * Hash of editProfileData as last loaded from storage or from verification; onExitClick
     * compares it with the current hash to detect unsaved edits, and null counts as changed.
     */
    private var lastDataHash: Int? = null

    /**
     * Routes each intent to its handler; OnDialogShown is handled inline by clearing dialog, so a
     * dialog stored in state is consumed once the view reports it shown.
     */
    override suspend fun handleIntent(intent: IEditProfileViewModel.ViewModelIntent) {
        when (intent) {
            IEditProfileViewModel.ViewModelIntent.OnAvatarPickerClick ->
                dispatchViewEvent { showAvatarPicker() }

            is IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged ->
                onFieldValueChanged(intent.value, intent.field)

            is IEditProfileViewModel.ViewModelIntent.OnFieldSuggestionClick ->
                onFieldSuggestionClick(intent.field)

            is IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick ->
                onDropdownFieldClick(intent.field)

            IEditProfileViewModel.ViewModelIntent.Exit -> onExitClick()
            is IEditProfileViewModel.ViewModelIntent.SaveProfile ->
                onSaveClick(intent.forceZipCode)

            is IEditProfileViewModel.ViewModelIntent.TrackControllerId ->
                trackControllerId(intent.controllerId, intent.settingsId)

            IEditProfileViewModel.ViewModelIntent.OnDialogShown ->
                stateFlow.update {
                    it.copy(
                        dialog = null,
                    )
                }

            IEditProfileViewModel.ViewModelIntent.OnBackupEmailInfoClick ->
                dispatchViewEvent { showBackupEmailInfo() }

            IEditProfileViewModel.ViewModelIntent.OnVisibleInSearchClick ->
                onVisibleInSearchClick()

            is IEditProfileViewModel.ViewModelIntent.OnAvatarLoaded ->
                onAvatarLoaded(intent.publicId)
        }
    }

    /**
     * Runs its body in a coroutine and returns the Job; both lookups use the stored account UUID,
     * and requireNotNull throws if either the account or the parent is missing.
     */
    fun initData(params: EditProfileParams): Job = launch {
        // Loads only once per view model, so a second call, for example from a recreated screen,
        // cannot overwrite edits in progress.
        if (stateFlow.value.editProfileData != null) return@launch

        val account = requireNotNull(accountProvider.findAccountByUuid(prefUserInfo.accountUuid))
        val parent = requireNotNull(parentProvider.findByUuid(prefUserInfo.accountUuid))
        val editProfileData = EditProfileMapper.toEditProfileData(account, parent)
        // Taken before any edits; editProfileData is copied with copy(), so it hashes by content
        // and an edit that is later reverted compares as unchanged on exit.
        lastDataHash = editProfileData.hashCode()

        // country is a Boolean for whether the stored country code is the United States; it picks
        // the zip-code limit and sets isUnitedStates.
        val country = countryProvider.get().isUnitedStates(editProfileData.countryCca2)

        val screenTitleRes = if (params.isForRegisterOrInvite) {
            R.string.Q0
        } else {
            R.string.H1
        }
        // Checked in order: the invite completion state wins, then an unfilled account outside
        // registration or invite, otherwise there is no subtitle.
        val screenSubtitleRes = when {
            params.completeProfileState == EditProfileParams.CompleteProfileState.FOR_INVITE ->
                R.string.Y3

            !params.isForRegisterOrInvite && !account.isFilled ->
                R.string.X3

            else -> null
        }

        // The dial code and the local part are both derived from phoneCodeCca2, and the local
        // limit is what remains of 13 characters, e.g. a three-character dial code leaves 10.
        val dialCode = getDialCode(editProfileData.phoneCodeCca2)
        val phoneNumberWithoutCode = stripDialCode(editProfileData.phoneNumber, editProfileData.phoneCodeCca2)

        stateFlow.update {
            // needToShowCourtOrderedOnClick and withCourtOrdered both start true only for an
            // account that is not yet filled, which makes the court-ordered info dialog appear
            // before the first court-ordered picker.
            it.copy(
                screenTitleRes = screenTitleRes,
                screenSubtitleRes = screenSubtitleRes,
                editProfileData = editProfileData,
                countryStateData = IEditProfileViewModel.CountryStateData(
                    selectedCountry = getCountryName(editProfileData.countryCca2),
                    selectedState = getStateName(editProfileData.state),
                ),
                phoneNumberData = IEditProfileViewModel.PhoneNumberData(
                    isPhoneNumberValid = editProfileData.phoneNumber.isValidValue(),
                    phoneNumberDialCode = dialCode,
                    phoneNumberWithoutCode = phoneNumberWithoutCode,
                    maxLength = MAX_PHONE_LENGTH - dialCode.length,
                ),
                backupEmailData = IEditProfileViewModel.BackupEmailData(
                    isBackupEmailValid = editProfileData.backupEmail.isValidValue(),
                ),
                zipCodeData = IEditProfileViewModel.ZipCodeData(
                    maxLength = if (country) US_COUNTRY_MAX_ZIP_LENGTH else DEFAULT_COUNTRY_MAX_ZIP_LENGTH,
                ),
                isForOnBoarding = params.isForRegisterOrInvite,
                isUnitedStates = country,
                needToShowCourtOrderedOnClick = !account.isFilled,
                withCourtOrdered = !account.isFilled,
            )
        }
        // Runs after the state update because it reads the email from editProfileData; it
        // suspends, so the returned Job completes only after any verification call has returned.
        continueVerification()
    }

    /**
     * Opens the picker for a dropdown field; gender options are built here with the current gender
     * marked, and the other lists are built by the show helpers. Titles are localized strings, and
     * onFieldValueChanged maps the chosen title back to a value.
     */
    private fun onDropdownFieldClick(field: IEditProfileViewModel.ProfileField) {
        Timber.d("onDropdownFieldClick: $field")
        when (field) {
            IEditProfileViewModel.ProfileField.GENDER -> {
                val items = Gender.entries.map { gender ->
                    val isSelected = gender == stateFlow.value.editProfileData?.gender
                    PickerModel(
                        title = resourceUtils.getString(gender.titleRes),
                        isSelected = isSelected,
                    )
                }
                dispatchViewEvent {
                    showGenderPicker(
                        options = items,
                    )
                }
            }

            // No option list is built here; the selected code comes back through
            // OnFieldValueChanged with PHONE_CODE.
            IEditProfileViewModel.ProfileField.PHONE_CODE -> {
                dispatchViewEvent {
                    showPhoneCodePicker()
                }
            }

            IEditProfileViewModel.ProfileField.COUNTRY -> {
                showCountryPicker()
            }

            IEditProfileViewModel.ProfileField.STATE -> {
                showStatePicker()
            }

            IEditProfileViewModel.ProfileField.COURT_ORDERED -> {
                showCourtOrderedPicker()
            }

            IEditProfileViewModel.ProfileField.REFERRAL_SOURCE -> {
                showReferralSourcePicker()
            }

            else -> {
                // Do nothing for non-dropdown fields
            }
        }
    }

    /**
     * Waits 150 ms in a new coroutine before showing suggestions, so the handler returns at once,
     * and a quick second click starts its own independent delay.
     */
    private fun onFieldSuggestionClick(suggestion: CourtFieldSuggestion) {
        launch {
            delay(150)
            dispatchViewEvent {
                showFieldSuggestions(suggestion)
            }
        }
    }

    /**
     * Applies one edited value to the state. value is cast to the type the field expects, a String
     * for most fields and a Boolean for VISIBLE_IN_SEARCH, so a mismatched type throws
     * ClassCastException. Plain text fields only replace editProfileData, while phone code,
     * country, state and phone number also refresh the derived display data.
     */
    private fun onFieldValueChanged(
        value: Any,
        field: IEditProfileViewModel.ProfileField
    ) {
        Timber.d("onFieldValueChanged: value=$value, field=$field")
        when (field) {
            // Keeps the local part while swapping the dial code: the old number is stripped with
            // the old code, cut to the new limit and rebuilt. For example, an 11-digit local part
            // with a three-character dial code gets a limit of 13 - 3 = 10, so its last digit is
            // dropped.
            IEditProfileViewModel.ProfileField.PHONE_CODE -> {
                val oldData = stateFlow.value.editProfileData
                val oldNumber = oldData?.phoneNumber.orEmpty()
                val oldCode = oldData?.phoneCodeCca2.orEmpty()
                val oldStripped = stripDialCode(oldNumber, oldCode)
                val newCca2 = value as String
                val dialCode = getDialCode(newCca2)
                val maxLength = MAX_PHONE_LENGTH - dialCode.length
                val trimmed = if (oldStripped.length > maxLength) {
                    oldStripped.substring(0, maxLength)
                } else {
                    oldStripped
                }
                // A blank local part gives an empty phoneNumber rather than a bare dial code.
                val reconstructedNumber = if (trimmed.trim().isNotEmpty()) {
                    "$dialCode$trimmed".trim()
                } else ""
                val copy = oldData?.copy(
                    phoneCodeCca2 = newCca2,
                    phoneNumber = reconstructedNumber,
                )
                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                        phoneNumberData = it.phoneNumberData.copy(
                            phoneNumberDialCode = dialCode,
                            phoneNumberWithoutCode = trimmed,
                            maxLength = maxLength,
                        ),
                    )
                }
            }

            // Changing country resets dependent fields: city is always cleared, state is kept only
            // for the United States, and the zip code is adjusted to the new rules before being
            // stored.
            IEditProfileViewModel.ProfileField.COUNTRY -> {
                // value is the country name shown in the picker, turned back into a code by name.
                val code = getCountryCodeByName(value as String)
                val country = countryProvider.get().isUnitedStates(code)
                val maxLength = if (country) {
                    US_COUNTRY_MAX_ZIP_LENGTH
                } else {
                    DEFAULT_COUNTRY_MAX_ZIP_LENGTH
                }
                val currentZip = stateFlow.value.editProfileData?.zipCode
                // Switching to the United States clears a zip containing any non-digit or a null
                // zip; otherwise the zip is cut to the limit. For example, 123456789 becomes 12345
                // for the United States, and an empty zip stays empty because all() on an empty
                // string is true.
                val zipCode = when {
                    country && !(currentZip?.all { it.isDigit() } ?: false) -> ""
                    (currentZip?.length ?: 0) > maxLength -> currentZip?.substring(0, maxLength)
                    else -> currentZip
                }
                val copy = stateFlow.value.editProfileData?.copy(
                    countryCca2 = code,
                    state = if (country) {
                        stateFlow.value.editProfileData?.state.orEmpty()
                    } else {
                        ""
                    },
                    city = "",
                    zipCode = zipCode.orEmpty(),
                )
                // selectedState is recomputed from the kept abbreviation for the United States and
                // blanked otherwise, matching the state stored in copy.
                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                        countryStateData = it.countryStateData.copy(
                            selectedCountry = getCountryName(copy?.countryCca2.orEmpty()),
                            selectedState = if (country) {
                                getStateName(copy?.state.orEmpty())
                            } else {
                                ""
                            },
                        ),
                        isUnitedStates = country,
                        zipCodeData = it.zipCodeData.copy(maxLength = maxLength),
                    )
                }
            }

            // The picker returns the full state name; it is shown as selected while the stored
            // value becomes its abbreviation, which is what showStatePicker compares against.
            IEditProfileViewModel.ProfileField.STATE -> {
                val stateName = value as String

                stateFlow.update {
                    it.copy(
                        editProfileData = it.editProfileData?.copy(
                            state = getStateAbbreviation(
                                stateName,
                            ),
                        ),
                        countryStateData = it.countryStateData.copy(
                            selectedState = stateName,
                        ),
                    )
                }
            }

            IEditProfileViewModel.ProfileField.COURT_ORDERED -> {
                applyCourtOrdered(value)
            }

            IEditProfileViewModel.ProfileField.REFERRAL_SOURCE -> {
                applyReferralSource(value)
            }

            // value is the localized gender title, mapped back to a Gender by findGenderByTitle.
            IEditProfileViewModel.ProfileField.GENDER -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(gender = findGenderByTitle(value as String))

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            IEditProfileViewModel.ProfileField.FIRST_NAME -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(name = value as String)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            IEditProfileViewModel.ProfileField.LAST_NAME -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(surname = value as String)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            IEditProfileViewModel.ProfileField.BACKUP_EMAIL -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(backupEmail = value as String)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            // Rebuilds the full number from the typed local part and the current dial code, then
            // strips it again so phoneNumberWithoutCode reflects exactly what was stored. Clearing
            // the field stores an empty number.
            IEditProfileViewModel.ProfileField.PHONE_NUMBER -> {
                val phoneNumberWithoutCode = value as String
                val phoneNumber = if (phoneNumberWithoutCode.trim().isNotEmpty()) {
                    // The US fallback is only used when editProfileData is null, in which case
                    // copy is also null and nothing is updated.
                    val phoneCode = stateFlow.value.editProfileData?.phoneCodeCca2 ?: "US"
                    val dialCode = getDialCode(phoneCode)
                    "$dialCode$phoneNumberWithoutCode".trim()
                } else ""
                val copy = stateFlow.value.editProfileData
                    ?.copy(phoneNumber = phoneNumber)

                copy?.let { editProfileData ->
                    val dialCode = getDialCode(editProfileData.phoneCodeCca2)
                    val phoneWithoutCode = stripDialCode(
                        editProfileData.phoneNumber,
                        editProfileData.phoneCodeCca2,
                    )
                    stateFlow.update {
                        it.copy(
                            editProfileData = editProfileData,
                            phoneNumberData = it.phoneNumberData.copy(
                                phoneNumberDialCode = dialCode,
                                phoneNumberWithoutCode = phoneWithoutCode,
                                maxLength = MAX_PHONE_LENGTH - dialCode.length,
                            ),
                        )
                    }
                }
            }

            IEditProfileViewModel.ProfileField.CITY -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(city = value as String)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            IEditProfileViewModel.ProfileField.ZIP_CODE -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(zipCode = value as String)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

            // The primary email row is display-only; it is changed through the change-email screen.
            IEditProfileViewModel.ProfileField.PRIMARY_EMAIL -> Unit

            // Stores the Boolean sent by the view; a click on the row goes through
            // OnVisibleInSearchClick instead, which only shows a dialog.
            IEditProfileViewModel.ProfileField.VISIBLE_IN_SEARCH -> {
                val copy = stateFlow.value.editProfileData
                    ?.copy(searchable = value as Boolean)

                stateFlow.update {
                    it.copy(
                        editProfileData = copy,
                    )
                }
            }

        }
    }

    /**
     * Exits directly only when the current hash equals the loaded snapshot; any difference asks
     * for confirmation. Before initData has set lastDataHash, exit always asks.
     */
    private fun onExitClick() {
        val currentHash = stateFlow.value.editProfileData.hashCode()
        if (lastDataHash == null || currentHash != lastDataHash) {
            dispatchViewEvent { showExitConfirmation() }
        } else {
            dispatchViewEvent { exit() }
        }
    }

    /**
     * Stores forceZipCode on the data before validating, so the flag is part of the update
     * request, and keeps the loader shown for the whole run. Invalid data skips every network step
     * and only hides the loader again.
     */
    private fun onSaveClick(forceZipCode: Boolean) {
        launch {
            stateFlow.update {
                it.copy(
                    editProfileData = it.editProfileData?.copy(forceZipCode = forceZipCode),
                    isLoaderIndicating = true,
                )
            }
            val editProfileData = requireNotNull(stateFlow.value.editProfileData)
            val isValid = isValidData(editProfileData)
            if (isValid) {
                resetCalendarPresetIfNeeded()
                // Read before the update so that isFilled reflects the account as it was before
                // this save.
                val account = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)
                apiProfileService.updateProfile(
                    EditProfileMapper.toProfileUpdateRequest(editProfileData),
                ).awaitResponse()
                // When the country has a known currency, it is stored in prefRequest.lastCurrency.
                val currency = countryProvider.get().getCurrency(
                    editProfileData.countryCca2,
                )
                currency?.let { prefRequest.lastCurrency = it }
                // Purchases are restored only for a previously unfilled account, and the same flag
                // is passed to collectUserConsent.
                val needToAskSubscriptionRestore = account != null && !account.isFilled
                if (needToAskSubscriptionRestore) {
                    val info = subscriptionInteractor.get().restorePurchases()
                    info.billingSubscriptionData?.subscriptionInfo
                }
                collectUserConsent(needToAskSubscriptionRestore)
            }
            // If any earlier step throws, this reset is skipped; handleError also clears the
            // loader.
            stateFlow.update {
                it.copy(
                    isLoaderIndicating = false,
                )
            }
        }
    }

    /**
     * Only sets the dialog in state; it stays there until the view sends OnDialogShown.
     */
    private fun onVisibleInSearchClick() {
        stateFlow.update {
            it.copy(
                dialog = IEditProfileViewModel.ScreenDialog.VisibleInSearchDialog(),
            )
        }
    }

    /**
     * A null public ID is stored as an empty string, so avatarPublicId is never null here.
     */
    private fun onAvatarLoaded(publicId: String?) {
        stateFlow.update {
            it.copy(
                editProfileData = it.editProfileData?.copy(avatarPublicId = publicId ?: ""),
            )
        }
    }

    /**
     * Country names are both the shown options and the values sent back, so a country without a
     * common name gets an empty title.
     */
    private fun showCountryPicker() {
        val countries = getCountryList()
        val currentCca2 = stateFlow.value.editProfileData?.countryCca2
        val items = countries.map { country ->
            val isSelected = country.cca2 == currentCca2
            PickerModel(
                title = country.name?.common ?: "",
                isSelected = isSelected,
            )
        }
        dispatchViewEvent {
            showCountryPicker(
                countries = items,
            )
        }
    }

    /**
     * Selection is matched by abbreviation, because editProfileData stores the abbreviation while
     * the list shows full names.
     */
    private fun showStatePicker() {
        val states = stateProvider.getStates()
        val currentState = stateFlow.value.editProfileData?.state
        val items = states.map { state ->
            val isSelected = state.abbreviation == currentState
            PickerModel(
                title = state.nameState,
                isSelected = isSelected,
            )
        }
        dispatchViewEvent {
            showStatePicker(
                states = items,
            )
        }
    }

    /**
     * NOT_SPECIFIED is left out of the options; it is only the fallback when a chosen title
     * matches no entry.
     */
    private fun showCourtOrderedPicker() {
        checkAndShowCourtOrderedInfo {
            val items = CourtOrdered.entries.filter { entry -> entry != CourtOrdered.NOT_SPECIFIED }
                .map { courtOrdered ->
                    val isSelected = courtOrdered == stateFlow.value.editProfileData?.courtOrdered
                    PickerModel(
                        title = resourceUtils.getString(courtOrdered.titleRes),
                        isSelected = isSelected,
                    )
                }
            dispatchViewEvent {
                showCourtOrderedPicker(
                    options = items,
                )
            }
        }
    }

    /**
     * Every HowType entry is offered, and one without a string gets an empty title.
     */
    private fun showReferralSourcePicker() {
        val items = Parent.HowType.entries.map { type ->
            val isSelected = type == stateFlow.value.editProfileData?.howDidKnow
            val title = resourceUtils.howTypeToString(type).orEmpty()
            PickerModel(
                title = title,
                isSelected = isSelected,
            )
        }
        dispatchViewEvent {
            showReferralSourcePicker(
                options = items,
            )
        }
    }

    /**
     * Maps the chosen localized title back to CourtOrdered, falling back to NOT_SPECIFIED.
     */
    private fun applyCourtOrdered(value: Any) {
        val courtOrdered = CourtOrdered.entries.find { value as String == resourceUtils.getString(it.titleRes) }
            ?: CourtOrdered.NOT_SPECIFIED
        // Choosing YES clears the referral source; any other answer keeps the current one.
        val howIKnew = if (courtOrdered != CourtOrdered.YES) {
            stateFlow.value.editProfileData?.howDidKnow
        } else {
            null
        }

        stateFlow.update {
            it.copy(
                editProfileData = it.editProfileData?.copy(
                    courtOrdered = courtOrdered,
                    howDidKnow = howIKnew,
                ),
            )
        }
    }

    /**
     * Converts the localized title back to a HowType with the same resource helper that built the
     * picker titles.
     */
    private fun applyReferralSource(value: Any) {
        val howType = resourceUtils.howTypeFromString(value as String)
        stateFlow.update {
            it.copy(
                editProfileData = it.editProfileData?.copy(
                    howDidKnow = howType,
                ),
            )
        }
    }

    /**
     * Hides the loader first, then clears errors on bad requests. ApiException codes 400113 and
     * 400114 show one of two messages chosen by isUnitedStates. Code 500110 shows the server's
     * message when present, any other code shows a generic string, and non-API errors go to the
     * base handler.
     */
    override fun handleError(exception: Throwable) {
        stateFlow.update {
            it.copy(
                isLoaderIndicating = false,
            )
        }
        clearErrorsOnBadRequest(exception)
        if (exception is ApiException) {
            when (exception.code) {
                400113,
                400114,
                -> dispatchViewEvent {
                    showError(
                        CustomMessageException(
                            errorMessage = resourceUtils.getString(
                                if (stateFlow.value.isUnitedStates) {
                                    R.string.K1
                                } else {
                                    R.string.J1
                                },
                            ),
                        ),
                    )
                }

                500110 -> dispatchViewEvent {
                    showError(
                        CustomMessageException(
                            errorMessage = exception.message ?: resourceUtils.getString(R.string.w),
                        ),
                    )
                }

                else -> dispatchViewEvent {
                    showError(
                        CustomMessageException(
                            errorMessage = resourceUtils.getString(R.string.w),
                        ),
                    )
                }
            }
        } else {
            super.handleError(exception)
        }
    }

    /**
     * Shows the court-ordered info dialog once, carrying the picker action as its OK callback, and
     * clears the flag in the same update so later clicks open the picker at once. When the flag is
     * false, the action runs immediately.
     */
    private fun checkAndShowCourtOrderedInfo(onOkClicked: () -> Unit) {
        if (stateFlow.value.needToShowCourtOrderedOnClick) {
            stateFlow.update {
                it.copy(
                    dialog = IEditProfileViewModel.ScreenDialog.CheckAndShowCourtOrderedInfo(
                        onOkClicked = onOkClicked,
                    ),
                    needToShowCourtOrderedOnClick = false,
                )
            }
        } else {
            onOkClicked()
        }
    }

    /**
     * Resumes a pending verification from a stored confirm code, and a blank code means none is
     * pending. The request sends the email from the current state, so it must run after initData
     * has loaded it. A null response returns early and leaves the code stored; only a returned
     * account clears it.
     */
    private suspend fun continueVerification() {
        val branchIoLinking = prefBranchIoLinking.confirmCode
        if (branchIoLinking.isBlank()) return
        val account = apiLoginService.phoneEmailVerify(
            ConfirmRequest(
                email = stateFlow.value.editProfileData?.email,
                branchIoLinking = branchIoLinking,
                potentialDuplicate = true,
            ),
        ).await() ?: return
        prefBranchIoLinking.confirmCode = ""
        val courtOrdered = CourtOrdered.entries.firstOrNull {
            it.value == account.parent?.courtOrdered
        } ?: CourtOrdered.YES
        // The returned account replaces editProfileData and the hash snapshot, and the derived
        // country, phone and zip data are rebuilt as in initData, while the titles and
        // withCourtOrdered keep their values.
        val editProfileData = EditProfileMapper.toEditProfileData(account, account.parent)
        lastDataHash = editProfileData.hashCode()
        val isUs = countryProvider.get().isUnitedStates(editProfileData.countryCca2)
        val dialCode = getDialCode(editProfileData.phoneCodeCca2)
        stateFlow.update {
            it.copy(
                editProfileData = editProfileData,
                countryStateData = IEditProfileViewModel.CountryStateData(
                    selectedCountry = getCountryName(editProfileData.countryCca2),
                    selectedState = getStateName(editProfileData.state),
                ),
                phoneNumberData = it.phoneNumberData.copy(
                    isPhoneNumberValid = editProfileData.phoneNumber.isValidValue(),
                    phoneNumberDialCode = dialCode,
                    phoneNumberWithoutCode = stripDialCode(editProfileData.phoneNumber, editProfileData.phoneCodeCca2),
                    maxLength = MAX_PHONE_LENGTH - dialCode.length,
                ),
                zipCodeData = it.zipCodeData.copy(
                    maxLength = if (isUs) US_COUNTRY_MAX_ZIP_LENGTH else DEFAULT_COUNTRY_MAX_ZIP_LENGTH,
                ),
                isUnitedStates = isUs,
                needToShowCourtOrderedOnClick = !account.isFilled,
            )
        }
    }

    /**
     * Records the consent controller with the current time as an ISO-8601 instant string; this
     * runs in its own coroutine, so intent handling does not wait for the call.
     */
    private fun trackControllerId(controllerId: String, settingsId: String) {
        launch {
            val date = Instant.now().toString()
            val params = TrackControllerIdRequest(controllerId, date, settingsId)
            usercentricsInteractor.trackControllerId(params)
        }
    }

    /**
     * MAX_PHONE_LENGTH bounds the full number including the dial code, and the zip-code limit is
     * chosen by whether the country is the United States.
     */
    companion object {
        private const val MAX_PHONE_LENGTH = 13
        private const val DEFAULT_COUNTRY_MAX_ZIP_LENGTH = 15
        private const val US_COUNTRY_MAX_ZIP_LENGTH = 5
    }
}
