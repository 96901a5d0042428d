package com.ixmero.data.api.requests.professional

import com.google.gson.annotations.SerializedName

/** A professional's own profile as sent on update. */
data class ProfessionalRequest(
    @SerializedName("occupation") val occupation: String?,
    @SerializedName("firstname") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("middlename") val middleName: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("additional_address") val additionalAddress: String? = null,
    @SerializedName("phone_number_country") val phoneCountryCca2: String? = null,
    @SerializedName("additional_phone_number") val additionalPhone: String? = null,
    @SerializedName("additional_phone_number_country") val additionalPhoneCountryCca2: String? = null,
    @SerializedName("website") val website: String? = null,
    @SerializedName("licensed_in") val licensedIn: List<String>? = null,
    @SerializedName("license_number") val licenseNumber: String? = null,
    @SerializedName("licensed_since") val licensedSince: String? = null,
    @SerializedName("languages") val languages: List<String>? = null,
    @SerializedName("hourly_fee") val hourlyFee: Double? = null,
    @SerializedName("retainer_fee") val retainerFee: String? = null,
    @SerializedName("payment_types") val paymentTypes: List<String>? = null,
    @SerializedName("free_consultation") val freeConsultation: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("public") val isPublic: Boolean? = null,
    @SerializedName("how_did_know") val howDidKnow: String? = null
)
