/*
 * Converts between the stored Professional, Account and Parent records and the edit form's section
 * models, in both directions. Each to* function fills one section, turning most missing values
 * into empty strings, empty lists, false, or the country code US. toProfessionalRequest reads the
 * sections back into one ProfessionalRequest, turning each list element into its string and a
 * blank referral answer into null. The two directions differ: the brochure count and referral
 * answer always start empty, and the request takes its place, phones and email from the company
 * section.
 */
package com.ixmero.circles.profile.editprofessional.mvp.model

import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Bottom
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.CompanyInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.FieldsVisibility
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.LicenseDetails
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.PersonalInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Services
import com.ixmero.data.api.requests.professional.ProfessionalRequest
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.professional.Professional

/** The stored professional (with its account and parent) as the edit form's sections, and the form back as a request. */
object EditProfileProfessionalMap {

    /** Brochures are not a stored field; how-you-heard is asked while the profile has no occupation yet. */
    fun toFieldsVisibility(professional: Professional) =
        FieldsVisibility(showBrochures = false, showHowYouKnowAboutUs = professional.occupation.isNullOrBlank())

    /**
     * Account and parent may be absent. Each missing name, email or place becomes an empty string,
     * and each missing country becomes US. Both verification flags count only when the stored
     * value is exactly true, so null reads as unverified. Example: a parent with
     * phoneNumberCountry null and country CA yields phoneCodeCca2 US and countryCca2 CA.
     */
    fun toPersonalInformation(account: Account?, parent: Parent?, professional: Professional) = PersonalInformation(
        avatarPublicId = account?.avatar ?: "",
        firstName = account?.firstName ?: "",
        middleName = professional.middleName ?: "",
        lastName = account?.lastName ?: "",
        email = parent?.email ?: "",
        backupEmail = parent?.backupEmail ?: "",
        backupEmailVerified = parent?.verifiedBackupEmail == true,
        phoneCodeCca2 = parent?.phoneNumberCountry ?: "US",
        phoneNumber = parent?.phoneNumber ?: "",
        countryCca2 = parent?.country ?: "US",
        state = parent?.state ?: "",
        city = parent?.city ?: "",
        zipCode = parent?.zipCode ?: "",
        isPhoneVerified = parent?.verifiedPhoneNumber == true
    )

    /**
     * A missing occupation becomes an empty string; toFieldsVisibility treats that same absence,
     * or a blank value, as the cue to ask how the user heard about us. A null licensedIn becomes
     * an empty list.
     */
    fun toLicenseDetails(professional: Professional) = LicenseDetails(
        licenseIn = professional.licensedIn.orEmpty(),
        licenseNumber = professional.licenseNumber ?: "",
        licenseSince = professional.licensedSince ?: "",
        occupation = professional.occupation ?: ""
    )

    /** The company's place falls back to the parent's own country and phone country. */
    fun toCompanyInformation(professional: Professional, parent: Parent?) = CompanyInformation(
        companyName = professional.company ?: "",
        countryCca2 = professional.countryCca2 ?: parent?.country ?: "US",
        state = professional.state ?: "",
        city = professional.city ?: "",
        address = professional.address ?: "",
        addressAddition = professional.additionalAddress ?: "",
        zipCode = professional.postalCode ?: "",
        phoneCountryCca2 = professional.phoneCountryCca2 ?: parent?.phoneNumberCountry ?: "US",
        phone = professional.phone ?: "",
        additionalPhoneCountryCca2 = professional.additionalPhoneCountryCca2 ?: "US",
        additionalPhone = professional.additionalPhone ?: "",
        email = professional.email ?: "",
        webSite = professional.website ?: ""
    )

    /**
     * Unlike the text fields, brochuresCount is always null and hourlyPriceUSD keeps a stored
     * null. Missing payment types and languages become empty lists.
     */
    fun toServices(professional: Professional) = Services(
        brochuresCount = null,
        hourlyPriceUSD = professional.hourlyFee,
        feesRetainer = professional.retainerFee ?: "",
        paymentsType = professional.paymentTypes.orEmpty(),
        feesConsultation = professional.freeConsultation ?: "",
        languages = professional.languages.orEmpty(),
        description = professional.description ?: ""
    )

    /**
     * Anything but an explicit true, null included, leaves the profile hidden from search.
     * howDidYouKnow starts blank, so the request sends null for it unless an answer is picked
     * during this edit.
     */
    fun toBottom(professional: Professional) = Bottom(visibleInSearch = professional.isPublic == true, howDidYouKnow = "")

    /** The person's name comes from the personal section; the office (place, phones, email) from the company's. */
    fun toProfessionalRequest(
        licenseDetails: LicenseDetails,
        personalInformation: PersonalInformation,
        companyInformation: CompanyInformation,
        services: Services,
        bottom: Bottom
    ) = ProfessionalRequest(
        occupation = licenseDetails.occupation,
        firstName = personalInformation.firstName,
        lastName = personalInformation.lastName,
        country = companyInformation.countryCca2,
        state = companyInformation.state,
        city = companyInformation.city,
        postalCode = companyInformation.zipCode,
        address = companyInformation.address,
        phone = companyInformation.phone,
        email = companyInformation.email,
        middleName = personalInformation.middleName,
        company = companyInformation.companyName,
        additionalAddress = companyInformation.addressAddition,
        phoneCountryCca2 = companyInformation.phoneCountryCca2,
        additionalPhone = companyInformation.additionalPhone,
        additionalPhoneCountryCca2 = companyInformation.additionalPhoneCountryCca2,
        website = companyInformation.webSite,
        licensedIn = licenseDetails.licenseIn.map { it.toString() },
        licenseNumber = licenseDetails.licenseNumber,
        licensedSince = licenseDetails.licenseSince,
        languages = services.languages.map { it.toString() },
        hourlyFee = services.hourlyPriceUSD,
        retainerFee = services.feesRetainer,
        paymentTypes = services.paymentsType.map { it.toString() },
        freeConsultation = services.feesConsultation,
        description = services.description,
        isPublic = bottom.visibleInSearch,
        howDidKnow = bottom.howDidYouKnow.ifBlank { null }
    )
}
