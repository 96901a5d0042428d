/*
 * Extension helpers for EditProfileViewModel. They cover consent loading, lookups of country,
 * state and gender, form validation and first-run flag resets. Most lookups return an empty string
 * instead of null when nothing matches. isValidData depends on stripDialCode, which uses
 * getDialCode, and on applyCourtOrder. It reads isUnitedStates and withCourtOrdered from the
 * current stateFlow value.
 */
package com.ixmero.circles.profile.edit_v2.mvi

import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileData
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.sharedprefereces.PrefFirstActions

/**
 * requireNotNull throws if settingsId is missing, before any event is dispatched. isFirstFilling
 * is passed on as sendCompletedEvent.
 */
suspend fun EditProfileViewModel.collectUserConsent(isFirstFilling: Boolean) {
    val response = usercentricsInteractor.getSettingsData()
    dispatchViewEvent {
        showUserConsent(
            settingsId = requireNotNull(response.settingsId),
            consentRequired = response.isMustConsent,
            sendCompletedEvent = isFirstFilling,
        )
    }
}

/**
 * Uses the first calling code of the matched country. The result is empty when the code is unknown
 * or the country lists no calling codes.
 */
fun EditProfileViewModel.getDialCode(phoneCountryCca2: String): String =
    countryProvider.get()
        .getByCca2(phoneCountryCca2)?.callingCodes?.firstOrNull().orEmpty()

fun EditProfileViewModel.getCountryList(): List<Country> = countryProvider.get()
    .getCountryList()

fun EditProfileViewModel.getCountryCodeByName(countryName: String): String =
    countryProvider.get()
        .getByName(countryName)?.cca2.orEmpty()

fun EditProfileViewModel.getCountryName(countryCca2: String): String =
    countryProvider.get()
        .getByCca2(countryCca2)?.name?.common.orEmpty()

/**
 * Compares lowercased localized titles, so matching ignores case. Returns null when no gender
 * title matches.
 */
fun EditProfileViewModel.findGenderByTitle(genderTitle: String): Gender? {
    return Gender.entries.find { gender ->
        resourceUtils.getString(gender.titleRes).lowercase() == genderTitle.lowercase()
    }
}

/**
 * Only BadRequestException clears the stored phone and email errors; any other throwable leaves
 * them unchanged.
 */
fun EditProfileViewModel.clearErrorsOnBadRequest(throwable: Throwable) {
    if (throwable is BadRequestException) {
        prefBranchIoLinking.phoneError = ""
        prefBranchIoLinking.emailError = ""
    }
}

/**
 * The validator checks signal invalid input by throwing. Any throwable goes to handleError and
 * yields false. Empty emails are skipped, and state and zip are checked only for the United
 * States.
 */
suspend fun EditProfileViewModel.isValidData(editProfile: EditProfileData): Boolean =
    try {
        val isUnitedStates = stateFlow.value.isUnitedStates
        validator.get().apply {
            validateFirstName(editProfile.name)
            validateLastName(editProfile.surname)
            if (editProfile.email.isNotEmpty()) {
                validateEmail(email = editProfile.email)
            }
            if (editProfile.backupEmail.isNotEmpty()) {
                validateBackupEmail(backupEmail = editProfile.backupEmail)
            }
            // Phone is checked only if something remains after the dial code is removed. For
            // example, with dial code "44" and number "44", the stripped part is empty and
            // validation is skipped. The full normalized number is what gets validated.
            if (stripDialCode(editProfile.phoneNumber, editProfile.phoneCodeCca2).isNotEmpty()) {
                validatePhone(
                    phone = normalizePhone(value = editProfile.phoneNumber),
                )
            }
            validateCountry(country = editProfile.countryCca2)
            if (isUnitedStates) {
                validateState(state = editProfile.state)
            }
            validateCity(city = editProfile.city)
            if (isUnitedStates) validateZipCode(zipCode = editProfile.zipCode)
        }
        // The court-order rules apply only when the state enables the court-ordered section.
        if (stateFlow.value.withCourtOrdered) {
            editProfile.applyCourtOrder(validator.get())
        }
        true
    } catch (e: Throwable) {
        handleError(e)
        false
    }

suspend fun EditProfileViewModel.resetCalendarPresetIfNeeded() {
    val account = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)
    // Resets both onboarding calendar flags when no account is found for the stored UUID or the
    // found UUID is blank.
    if (account?.uuid.isNullOrBlank()) {
        PrefFirstActions.apply {
            isCalendarPresetsForNewUserWasShowed = false
            isCalendarDrawerForNewUserWasShowed = false
        }
    }
}

fun EditProfileData.applyCourtOrder(validator: Validator) {
    validator.validateCourtOrdered(courtOrdered)
    validator.validateReferralSource(
        courtOrdered = courtOrdered,
        howType = when (courtOrdered) {
            CourtOrdered.NO -> howDidKnow
            else -> null
        },
    )
}

fun EditProfileViewModel.stripDialCode(phoneNumber: String, phoneCountryCca2: String): String {
    val dial = getDialCode(phoneCountryCca2)
    // An empty dial code matches every number, so the number comes back unchanged, which is the
    // case for an unknown country.
    return if (phoneNumber.startsWith(dial)) phoneNumber.substringAfter(dial) else phoneNumber
}

fun EditProfileViewModel.getStateName(stateAbbr: String): String {
    // Returns an empty string when the abbreviation is unknown; getStateAbbreviation below does
    // the same for an unknown name.
    return stateProvider.getStateByAbbreviation(stateAbbr)?.nameState ?: ""
}

fun EditProfileViewModel.getStateAbbreviation(state: String?): String {
    return stateProvider.getStateByName(state)?.abbreviation ?: ""
}
