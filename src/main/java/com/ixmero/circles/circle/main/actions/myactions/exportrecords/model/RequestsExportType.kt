/*
 * Pairs each request export type with its server string and a capitalized display name.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.model

enum class RequestsExportType(val serverName: String) {
    ALL("all"),
    REIMBURSEMENT("reimbursement"),
    PICKUP("pickup"),
    DROP_OFF("dropoff"),
    SWAP_DAYS("trade"),
    OTHER("other");

    override fun toString(): String {
        // DROP_OFF displays as Drop_off, while its serverName is dropoff.
        return name.lowercase().replaceFirstChar(Char::uppercase)
    }
}
