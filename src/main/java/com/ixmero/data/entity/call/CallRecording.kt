/*
 * Describes one call recording as returned by a JSON API. Gson reads the fields by their
 * serialized names, parses the timestamps through InstantAdapter, and holds the three independent
 * status fields as nullable enums.
 */
package com.ixmero.data.entity.call

import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class CallRecording(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("call_uuid") val callUuid: String,
    @SerializedName("size") val size: Long,
    @SerializedName("duration") val duration: Long,
    @SerializedName("status") val status: CallRecordStatus?,
    @SerializedName("composition_status") val compositionStatus: CompositionStatus?,
    @SerializedName("transcript_status") val transcriptStatus: TranscriptStatus?,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("expires_at") @JsonAdapter(InstantAdapter::class) val expiresAt: Instant,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant,
    @SerializedName("call") val call: Call,
) {
    /**
     * The wire values do not match the constant names: "processing" reads as PREPARING and
     * "completed" as LINK_SENT, so code should switch on the constants and not compare against the
     * JSON strings. Gson leaves a value that is not listed as null, and the nullable status
     * property then holds that null.
     */
    enum class CallRecordStatus {
        @SerializedName("processing") PREPARING,
        @SerializedName("completed") LINK_SENT,
        @SerializedName("failed") FAILED,
        ;
    }

    enum class CompositionStatus {
        @SerializedName("processing") PROCESSING,
        @SerializedName("completed") COMPLETED,
        @SerializedName("failed") FAILED,
        ;
    }

    enum class TranscriptStatus {
        @SerializedName("processing") PROCESSING,
        @SerializedName("completed") COMPLETED,
        @SerializedName("failed") FAILED,
        ;
    }
}
