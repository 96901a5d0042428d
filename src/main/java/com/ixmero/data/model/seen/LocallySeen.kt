/*
 * Records seen messages and requests as two sets that both default to empty.
 */
package com.ixmero.data.model.seen

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class LocallySeen(
    @SerializedName("seen_messages")
    val seenMessages: Set<SeenMessage> = emptySet(),
    val seenRequests: Set<SeenRequest> = emptySet()
) {

    interface Seeable

    data class SeenMessage(
        val uuid: String,
        val chatUuid: String?
    ) : Seeable

    data class SeenRequest(
        val uuid: String,
        val seenInstant: Instant
    ) : Seeable
}
