/*
 * Holds one check-in member entry as a type string plus an identifier, both nullable.
 */
package com.ixmero.data.entity.checkin.checkinwith

import com.google.gson.annotations.SerializedName

data class CheckInWith(
    @SerializedName(value = "type")
    var type: String?,
    @SerializedName(value = "identifier")
    var identifier: String?,
) {
    companion object {
    }
}
