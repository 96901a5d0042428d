/*
 * Holds a professional's profile record, used in three ways at once: as a Room table row keyed by
 * uuid, as a Gson model read from snake_case JSON keys, and as a Parcelable that can be put in a
 * Bundle or Intent. Every field except uuid is nullable, so partial records from JSON load without
 * errors. The created_at and updated_at values are parsed through InstantAdapter rather than
 * Gson's default handling.
 */
package com.ixmero.data.entity.professional

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * JSON keys often differ from the property names, for example "country" fills countryCca2 and
 * "phone_number" fills phone, so renaming a property is safe but changing a SerializedName value
 * changes the wire format. latitude, longitude and locationName are var, and because this is a
 * data class, changing them also changes equals and hashCode.
 */
@Entity
@Parcelize
data class Professional(
    @PrimaryKey
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("middlename")
    val middleName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("additional_address")
    val additionalAddress: String? = null,
    @SerializedName("country")
    val countryCca2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("additional_email")
    val additionalEmail: String? = null,
    @SerializedName("phone_number")
    val phone: String? = null,
    @SerializedName("phone_number_country")
    val phoneCountryCca2: String? = null,
    @SerializedName("additional_phone_number")
    val additionalPhone: String? = null,
    @SerializedName("additional_phone_number_country")
    val additionalPhoneCountryCca2: String? = null,
    @SerializedName("public")
    val isPublic: Boolean? = false,
    @SerializedName("latitude")
    var latitude: Float? = null,
    @SerializedName("longitude")
    var longitude: Float? = null,
    @SerializedName("location_name")
    var locationName: String? = null,
    @SerializedName("created_at")
    @JsonAdapter(InstantAdapter::class)
    val createdAt: Instant? = null,
    @SerializedName("updated_at")
    @JsonAdapter(InstantAdapter::class)
    val updatedAt: Instant? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("licensed_in")
    val licensedIn: List<String>? = null,
    @SerializedName("license_number")
    val licenseNumber: String? = null,
    @SerializedName("licensed_since")
    val licensedSince: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("languages")
    val languages: List<String>? = null,
    @SerializedName("hourly_fee")
    val hourlyFee: Double? = null,
    @SerializedName("retainer_fee")
    val retainerFee: String? = null,
    @SerializedName("payment_types")
    val paymentTypes: List<String>? = null,
    @SerializedName("free_consultation")
    val freeConsultation: String? = null,
    @SerializedName("occupation")
    val occupation: String? = null,
    @SerializedName("connectable")
    val connectable: Boolean? = null,
) : Parcelable {
    // Empty companion, so Professional.Companion exists as a receiver that extension functions can
    // attach to.
    companion object
}
