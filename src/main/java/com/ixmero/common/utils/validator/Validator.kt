package com.ixmero.common.utils.validator

import android.telephony.PhoneNumberUtils
import android.util.Patterns
import com.ixmero.common.R
import com.ixmero.common.ui.share.params.ShareObjType
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.exception.ValidateException
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.utils.ResourceUtils
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * Checks form input before it is sent. Every validate… method returns normally for valid input
 * and throws [ValidateException] with the text to show otherwise, so a chain of calls stops at the
 * first invalid field.
 */
class Validator @Inject constructor(private val resourceUtils: ResourceUtils) {

    fun validateFirstName(firstName: String?) = requireText(firstName, R.string.validator_field_first_name)

    fun validateLastName(lastName: String?) = requireText(lastName, R.string.validator_field_last_name)

    fun validateName(name: String?) = requireText(name, R.string.validator_field_name)

    fun validateFamilyName(familyName: String?) = requireText(familyName, R.string.validator_field_family_name)

    fun validateOccupation(occupation: String?) = requireText(occupation, R.string.validator_field_occupation)

    fun validateTitle(title: String?) = requireText(title, R.string.validator_field_title)

    fun validateAddress(address: String?) = requireText(address, R.string.validator_field_address)

    fun validateCountry(country: String?) = requireText(country, R.string.validator_field_country)

    fun validateState(state: String?) = requireText(state, R.string.validator_field_state)

    fun validateCity(city: String?) = requireText(city, R.string.validator_field_city)

    fun validatePostalCode(postalCode: String?) = requireText(postalCode, R.string.validator_field_zip)

    fun validateCurrency(currency: String?) = requireText(currency, R.string.validator_field_currency)

    fun checkExpenseCategoryName(name: String?) = requireText(name, R.string.validator_field_category_name)

    fun checkExpenseCategoryIcon(icon: String?) {
        if (icon.isNullOrBlank()) fail(R.string.validator_error_category_icon)
    }

    fun validateFundingSource(fundingSourceUuid: String?) {
        if (fundingSourceUuid.isNullOrBlank()) fail(R.string.validator_error_funding_source)
    }

    fun validateRecipientUuid(recipientUuid: String?) {
        if (recipientUuid.isNullOrBlank()) fail(R.string.validator_error_recipient)
    }

    /** A US ZIP code: five digits, optionally followed by a dash and four more. */
    fun validateZipCode(zipCode: String?) {
        requireText(zipCode, R.string.validator_field_zip)
        if (!ZIP_CODE.matches(zipCode!!.trim())) fail(R.string.validator_error_zip)
    }

    fun validateLength(title: String, value: String?, minLength: Int, maxLength: Int) {
        val length = value?.trim()?.length ?: 0
        if (length < minLength || length > maxLength) {
            throw ValidateException(resourceUtils.getString(R.string.validator_error_length, title, minLength, maxLength))
        }
    }

    fun validateEmail(email: String?, canBeEmpty: Boolean = false) {
        if (email.isNullOrBlank()) {
            if (canBeEmpty) return
            fail(R.string.validator_error_email_empty)
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email!!.trim()).matches()) fail(R.string.validator_error_email)
    }

    /** An address a record of [type] is shared with; the same rule for every kind of record. */
    fun validateShare(email: String?, @Suppress("UNUSED_PARAMETER") type: ShareObjType) = validateEmail(email)

    fun validateBackupEmail(backupEmail: String?) {
        if (backupEmail.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(backupEmail.trim()).matches()) {
            fail(R.string.validator_error_backup_email)
        }
    }

    /** Digits of a phone number as typed, keeping a leading plus. */
    fun normalizePhone(value: String?): String = PhoneNumberUtils.normalizeNumber(value.orEmpty())

    fun validatePhone(phone: String?) {
        val digits = normalizePhone(phone).trimStart('+')
        if (digits.length !in PHONE_DIGITS) fail(R.string.validator_error_phone)
    }

    fun validateAdditionalPhone(phone: String?) = validatePhone(phone)

    fun validateFreeConsultation(freeConsultation: String?) =
        requireText(freeConsultation, R.string.validator_field_free_consultation)

    fun validateAmount(amount: Number?) {
        if (amount == null || amount.toDouble() <= 0.0) fail(R.string.validator_error_amount)
    }

    /** A child's birthday must be set and not in the future. */
    fun validateBirthday(birthday: LocalDate?) {
        if (birthday == null) fail(R.string.validator_error_birthday_empty)
        if (birthday!!.isAfter(LocalDate.now())) fail(R.string.validator_error_birthday_future)
    }

    /** An account holder's date of birth: set, and at least [ADULT_AGE] years ago. */
    fun validateBirthDate(birthDate: LocalDate?) {
        if (birthDate == null) fail(R.string.validator_error_birthday_empty)
        if (birthDate!!.plusYears(ADULT_AGE).isAfter(LocalDate.now())) fail(R.string.validator_error_adult)
    }

    /** The first verification asks for the last four SSN digits; a retry asks for all nine. */
    fun validateSsn(ssn: String?, isRetry: Boolean) {
        val digits = ssn.orEmpty().filterNot { it == '-' || it == ' ' }
        val expected = if (isRetry) SSN_FULL else SSN_LAST_DIGITS
        if (digits.length != expected || !digits.all { it.isDigit() }) {
            fail(if (isRetry) R.string.validator_error_ssn_full else R.string.validator_error_ssn_last)
        }
    }

    /** Whether the arrangement is court-ordered must be answered. */
    fun validateCourtOrdered(courtOrdered: CourtOrdered) {
        if (courtOrdered == CourtOrdered.NOT_SPECIFIED) fail(R.string.validator_error_court_ordered)
    }

    /** Without a court order, the user tells how they heard of the app. */
    fun validateReferralSource(courtOrdered: CourtOrdered, howType: Parent.HowType?) {
        if (courtOrdered == CourtOrdered.NO && howType == null) fail(R.string.validator_error_referral_source)
    }

    /** A search query must hold at least [MIN_QUERY_LENGTH] characters. */
    fun validateQuery(query: String?) {
        if ((query?.trim()?.length ?: 0) < MIN_QUERY_LENGTH) {
            throw ValidateException(resourceUtils.getString(R.string.validator_error_query, MIN_QUERY_LENGTH))
        }
    }

    /** An optional search query: empty means no filter, anything else must be a valid query. */
    fun validate(query: String?) {
        if (!query.isNullOrBlank()) validateQuery(query)
    }

    private fun requireText(value: String?, fieldRes: Int) {
        if (value.isNullOrBlank()) {
            throw ValidateException(resourceUtils.getString(R.string.validator_error_required, resourceUtils.getString(fieldRes)))
        }
    }

    private fun fail(messageRes: Int): Nothing = throw ValidateException(resourceUtils.getString(messageRes))

    private companion object {
        val ZIP_CODE = Regex("\\d{5}(-\\d{4})?")
        val PHONE_DIGITS = 7..15
        const val ADULT_AGE = 18L
        const val SSN_FULL = 9
        const val SSN_LAST_DIGITS = 4
        const val MIN_QUERY_LENGTH = 3
    }
}
