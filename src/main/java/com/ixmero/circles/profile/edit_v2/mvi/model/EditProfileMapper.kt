package com.ixmero.circles.profile.edit_v2.mvi.model

import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData
import com.ixmero.data.api.requests.profile.ProfileUpdateRequest
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.profile.Gender

/**
 * Mapper for Edit Profile data transformations.
 *
 * Handles conversions between:
 * - Entities → EditProfileData
 * - EditProfileData → ProfileUpdateRequest
 * - Professional personal information → ProfileUpdateRequest
 *
 * Stateless object for pure transformation functions.
 */
object EditProfileMapper {

    /**
     * Converts Account and Parent entities to EditProfileData.
     *
     * @param account Account entity containing name, surname, and avatarPublicId
     * @param parent Parent entity containing all other profile fields
     */
    fun toEditProfileData(
        account: Account,
        parent: Parent?
    ): EditProfileData {
        // A null parent yields blank fields with country and phone code "US". howDidKnow is kept
        // only when courtOrdered is exactly false, and forceZipCode always starts false whatever
        // was stored.
        return EditProfileData(
            name = account.firstName ?: "",
            surname = account.lastName ?: "",
            avatarPublicId = account.avatar ?: "",
            gender = genderOf(parent?.gender),
            email = parent?.email ?: "",
            backupEmail = parent?.backupEmail ?: "",
            backupEmailVerified = parent?.verifiedBackupEmail == true,
            phoneCodeCca2 = parent?.phoneNumberCountry ?: "US",
            phoneNumber = parent?.phoneNumber ?: "",
            phoneNumberVerified = parent?.verifiedPhoneNumber == true,
            countryCca2 = parent?.country ?: "US",
            state = parent?.state ?: "",
            city = parent?.city ?: "",
            zipCode = parent?.zipCode ?: "",
            forceZipCode = false,
            searchable = parent?.searchable ?: false,
            courtOrdered = when (parent?.courtOrdered) {
                true -> CourtOrdered.YES
                false -> CourtOrdered.NO
                // A missing value stays distinct from false, so a profile that never answered
                // loads as NOT_SPECIFIED rather than NO.
                null -> CourtOrdered.NOT_SPECIFIED
            },
            howDidKnow = if (parent?.courtOrdered == false) parent?.howDidKnow else null
        )
    }

    /**
     * Converts EditProfileData to the ProfileUpdateRequest API request.
     */
    fun toProfileUpdateRequest(editProfile: EditProfileData): ProfileUpdateRequest {
        // howDidKnow is sent only for CourtOrdered.NO. A value left in the form after switching to
        // YES or NOT_SPECIFIED is sent as null.
        return ProfileUpdateRequest(
            name = editProfile.name,
            surname = editProfile.surname,
            avatarPublicId = editProfile.avatarPublicId,
            email = editProfile.email,
            backupEmail = editProfile.backupEmail,
            phoneNumber = editProfile.phoneNumber,
            phoneCodeCca2 = editProfile.phoneCodeCca2,
            countryCca2 = editProfile.countryCca2,
            state = editProfile.state,
            city = editProfile.city,
            zipCode = editProfile.zipCode,
            gender = editProfile.gender,
            searchable = editProfile.searchable,
            courtOrdered = when (editProfile.courtOrdered) {
                CourtOrdered.YES -> true
                CourtOrdered.NO -> false
                // NOT_SPECIFIED goes back out as null, the inverse of the mapping in
                // toEditProfileData, so loading and then saving keeps the unanswered state.
                CourtOrdered.NOT_SPECIFIED -> null
            },
            howDidKnow = if (editProfile.courtOrdered == CourtOrdered.NO)
                editProfile.howDidKnow else null,
            forceZipCode = editProfile.forceZipCode
        )
    }

    /**
     * Builds a ProfileUpdateRequest for Professional users.
     * Gender and searchable are taken from the existing parent entity,
     * all other fields from the Professional personal information.
     *
     * @param parent Existing parent entity (source of gender and searchable)
     * @param editProfile Professional personal info from UI
     */
    fun toProfessionalUpdateRequest(
        parent: Parent?,
        editProfile: EditProfileProfessionalViewData.PersonalInformation
    ): ProfileUpdateRequest {
        // With a null parent, gender and searchable are sent as null. Name fields come from
        // firstName and lastName.
        return ProfileUpdateRequest(
            name = editProfile.firstName,
            surname = editProfile.lastName,
            avatarPublicId = editProfile.avatarPublicId,
            email = editProfile.email,
            backupEmail = editProfile.backupEmail,
            phoneNumber = editProfile.phoneNumber,
            phoneCodeCca2 = editProfile.phoneCodeCca2,
            countryCca2 = editProfile.countryCca2,
            state = editProfile.state,
            city = editProfile.city,
            zipCode = editProfile.zipCode,
            gender = genderOf(parent?.gender),
            searchable = parent?.searchable,
            // courtOrdered and howDidKnow keep their defaults for Professional
            forceZipCode = editProfile.forceZipCode,
        )
    }

    /** The parent's stored gender ("male"/"female") as the form's [Gender]. */
    private fun genderOf(value: String?): Gender? = Gender.entries.find { it.name.equals(value, ignoreCase = true) }
}
