/*
 * Nests the GetProfile answer in three levels: data, then getProfile, then the profile fields.
 * Every level is nullable. It does not extend BaseGQLResponse, so it declares no errors field.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

/** The GetProfile answer: the signed-in account's id, e-mail and names. */
data class ProfileGQLResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(@SerializedName("getProfile") val profile: Profile?)

    data class Profile(
        @SerializedName("accountId") val accountId: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
    )
}
