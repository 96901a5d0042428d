/*
 * Request states as Gson reads and writes them, each bound to the lowercase string the server
 * sends.
 */
package com.ixmero.data.entity.request

import com.google.gson.annotations.SerializedName

enum class RequestState(private val serverName: String) {
    @SerializedName("approved")
    APPROVED("approved"),

    @SerializedName("cancelled")
    CANCELLED("cancelled"),

    @SerializedName("rejected")
    REJECTED("rejected"),

    @SerializedName("paid")
    PAID("paid"),

    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("resubmitted")
    RESUBMITTED("resubmitted");

    /**
     * Gives the server string, not the constant name, so RESUBMITTED prints as "resubmitted"
     * wherever it is turned into text.
     */
    override fun toString(): String {
        return serverName
    }
}
