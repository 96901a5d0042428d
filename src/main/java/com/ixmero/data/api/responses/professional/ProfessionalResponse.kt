/*
 * Gson model of a professional's account data: names, avatar and two timestamps, plus a nested
 * profile read from attorney_profile. Every property is a nullable var that defaults to null, so
 * any missing key stays null.
 */
package com.ixmero.data.api.responses.professional

import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class ProfessionalResponse(
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("firstname")
        var firstName: String? = null,
        @SerializedName("lastname")
        var lastName: String? = null,
        @SerializedName("avatar")
        var avatar: String? = null,
        @JsonAdapter(InstantAdapter::class)
        @SerializedName("created_at")
        var createdAt: Instant? = null,
        @JsonAdapter(InstantAdapter::class)
        @SerializedName("updated_at")
        var updatedAt: Instant? = null,
        @SerializedName("attorney_profile")
        var professional: Professional? = null
)
