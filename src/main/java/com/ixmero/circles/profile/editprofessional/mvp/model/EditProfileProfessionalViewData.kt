/*
 * Groups the value types for each section of an editable professional profile; each section is a
 * data class, so equals, hashCode and copy are derived from its constructor properties.
 */
package com.ixmero.circles.profile.editprofessional.mvp.model

object EditProfileProfessionalViewData {

    /**
     * Only avatarPublicId must be passed; every other field defaults to an empty string or false,
     * so a partly filled section can be built. countryCca2 and state are var and can change after
     * construction without copy.
     */
    data class PersonalInformation(

        val avatarPublicId: String,

        val firstName: String = "",
        val middleName: String = "",
        val lastName: String = "",
        val email: String = "",
        val backupEmail: String = "",
        val backupEmailVerified: Boolean = false,
        val phoneCodeCca2: String = "",
        val phoneNumber: String = "",
        var countryCca2: String = "",
        var state: String = "",
        val city: String = "",
        val zipCode: String = "",
        val forceZipCode: Boolean = false,
        val isPhoneVerified: Boolean = false
    )

    /**
     * No field has a default, so every value must be supplied; phone and additionalPhone are var
     * and can be reassigned in place.
     */
    data class CompanyInformation(
        val companyName: String,
        val countryCca2: String,
        val state: String,
        val city: String,
        val address: String,
        val addressAddition: String,
        val zipCode: String,
        val phoneCountryCca2: String,
        var phone: String,
        val additionalPhoneCountryCca2: String,
        var additionalPhone: String,
        val email: String,
        val webSite: String
    )

    data class LicenseDetails(
        val licenseIn: List<*>,
        val licenseNumber: String,
        val licenseSince: String,
        val occupation: String
    )

    data class Services(
        val brochuresCount: Int?,
        val hourlyPriceUSD: Double?,
        val feesRetainer: String,
        val paymentsType: List<*>,
        val feesConsultation: String,
        val languages: List<*>,
        val description: String
    )

    data class Bottom(
        val visibleInSearch: Boolean,
        val howDidYouKnow: String
    )

    /**
     * Carries only show flags and no field values.
     */
    data class FieldsVisibility(
        val showBrochures: Boolean,
        val showHowYouKnowAboutUs: Boolean
    )
}
