/*
 * Gson model for a send-code reply; every field is nullable, so any missing key simply parses as
 * null.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SendCodeGQLResponse(
    @SerializedName("email")
    val email: String?,
    @SerializedName("maskedBackupEmail")
    val maskedBackupEmail: String?,
    @SerializedName("sessionToken")
    val sessionToken: String?,
    @SerializedName("verificationCode")
    val verificationCode: String?
)
