/*
 * Request kinds mapped to their server strings for Gson, with toString giving the same string.
 */
package com.ixmero.data.entity.request

import com.google.gson.annotations.SerializedName

enum class RequestType(private val serverName: String) {
    @SerializedName("other")
    OTHER("other"),

    @SerializedName("pickup")
    PICK_UP("pickup"),

    @SerializedName("dropoff")
    DROP_OFF("dropoff"),

    @SerializedName("trade")
    TRADE("trade"),

    @SerializedName("invoice")
    INVOICE("invoice"),

    @SerializedName("reimbursement")
    REIMBURSEMENT("reimbursement");

    /**
     * PICK_UP.toString() returns "pickup", matching its JSON form, while name() still returns
     * "PICK_UP".
     */
    override fun toString(): String {
        return serverName
    }


}
