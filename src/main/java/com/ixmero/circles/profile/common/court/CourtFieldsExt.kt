/*
 * Runs the filled-in text fields of any CourtFields through length checks, using the limits in
 * CourtFieldValidation and the localized field titles. For Unordered values it also checks the
 * professional's email. Null or empty fields are skipped, so only entered values are checked.
 * Nothing is returned, so what happens on a failed check depends on what Validator does with each
 * call.
 */
package com.ixmero.circles.profile.common.court

import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.utils.ResourceUtils

// Extension function to validate CourtFields in a unified way
fun CourtFields.validateCourtFields(validator: Validator, resourceUtils: ResourceUtils, isUnitedStatesSelected: Boolean) {

    val city = city.orEmpty()
    // City is checked only when the US is not selected, and the caller's flag decides this, not
    // the object's isInUnitedStates.
    if (!isUnitedStatesSelected && city.isNotEmpty()) {
        validator.validateLength(
            resourceUtils.getString(CourtFieldValidation.COURT_CITY.titleRes),
            city,
            CourtFieldValidation.COURT_CITY.minLength,
            CourtFieldValidation.COURT_CITY.maxLength
        )
    }

    val courtName = courtName.orEmpty()
    if (courtName.isNotEmpty()) {
        validator.validateLength(
            resourceUtils.getString(CourtFieldValidation.COURT_NAME.titleRes),
            courtName,
            CourtFieldValidation.COURT_NAME.minLength,
            CourtFieldValidation.COURT_NAME.maxLength
        )
    }

    val caseName = caseNumber.orEmpty()
    if (caseName.isNotEmpty()) {
        validator.validateLength(
            resourceUtils.getString(CourtFieldValidation.COURT_CASE.titleRes),
            caseName,
            CourtFieldValidation.COURT_CASE.minLength,
            CourtFieldValidation.COURT_CASE.maxLength
        )
    }

    val judge = judgeName.orEmpty()
    if (judge.isNotEmpty()) {
        validator.validateLength(
            resourceUtils.getString(CourtFieldValidation.COURT_JUDGE_NAME.titleRes),
            judge,
            CourtFieldValidation.COURT_JUDGE_NAME.minLength,
            CourtFieldValidation.COURT_JUDGE_NAME.maxLength
        )
    }

    // Only Unordered has professional fields, so None and Ordered stop after the judge check.
    if (this is CourtFields.Unordered) {
        val professionalName = this.professionalName.orEmpty()
        if (professionalName.isNotEmpty()) {
            validator.validateLength(
                resourceUtils.getString(CourtFieldValidation.COURT_PRO_NAME.titleRes),
                professionalName,
                CourtFieldValidation.COURT_PRO_NAME.minLength,
                CourtFieldValidation.COURT_PRO_NAME.maxLength
            )
        }

        val professionalEmail = this.professionalEmail.orEmpty()
        val isMe = this.isCheckmark

        if (isUnitedStatesSelected) {
            // A set checkmark forces the email check even when the email is empty. For example,
            // isCheckmark true with a null email still calls validateEmail with "".
            if (isMe || professionalEmail.isNotEmpty()) {
                validator.validateEmail(professionalEmail, false)
            }
        }
    }
}
