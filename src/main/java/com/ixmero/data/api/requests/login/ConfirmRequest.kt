package com.ixmero.data.api.requests.login

import com.google.gson.annotations.SerializedName

/** Confirms an email or phone with the code from a Branch link. */
data class ConfirmRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("branch_io_linking") val branchIoLinking: String,
    @SerializedName("potential_duplicate") val potentialDuplicate: Boolean
)
