/*
 * Holds a check-in place read from JSON as a nullable latitude and longitude plus two names,
 * original_name and name.
 */
package com.ixmero.data.entity.checkin.location

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName(value = "latitude")
    var latitude: Double?,
    @SerializedName(value = "longitude")
    var longitude: Double?,
    @SerializedName(value = "original_name")
    var originalName: String?,
    @SerializedName(value = "name")
    var name: String?,
)
