/*
 * Describes which records an export covers, as data classes serialized with Gson. Each part is its
 * own nested request type, except check-ins and session logs, which are free-form kotlinx JSON
 * objects that the private adapter carries across between the two libraries.
 */
package com.ixmero.data.api.requests.circle

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Writes a kotlinx JSON object as its own JSON text for Gson. */
private class KotlinxJsonObjectAdapter : TypeAdapter<JsonObject?>() {
    override fun write(out: JsonWriter, value: JsonObject?) {
        // jsonValue writes the object's text verbatim, so its keys and values appear as they are
        // instead of Gson reflecting over the kotlinx class.
        if (value == null) out.nullValue() else out.jsonValue(value.toString())
    }

    /**
     * Reads the value into a Gson tree, prints it back to text and parses that with kotlinx; a
     * value that is not a JSON object makes jsonObject throw.
     */
    override fun read(reader: JsonReader): JsonObject? =
        Json.parseToJsonElement(JsonParser.parseReader(reader).toString()).jsonObject
}

/** The parts of an export; a null part is left out. */
data class ExportRecordsComponent(
    @SerializedName("chat") val chat: ExportChatRequest?,
    @SerializedName("calls") val calls: ExportCallRequest?,
    @SerializedName("requests") val requests: ExportRequestsRequest?,
    @SerializedName("expenses") val expenses: ExportExpensesRequest?,
    @JsonAdapter(KotlinxJsonObjectAdapter::class)
    @SerializedName("check_ins") val checkIns: JsonObject?,
    @JsonAdapter(KotlinxJsonObjectAdapter::class)
    @SerializedName("session_logs") val sessionLogs: JsonObject?
) {
    data class ExportChatRequest(
        @SerializedName("relatives") val relatives: List<String>?,
        @SerializedName("groups") val groups: Boolean
    )

    data class ExportCallRequest(
        @SerializedName("relatives") val relatives: List<String>
    )

    data class ExportRequestsRequest(
        @SerializedName("types") val types: List<String>,
        @SerializedName("state_filter") val stateFilter: List<String>,
        @SerializedName("direction") val direction: String,
        @SerializedName("calendar_filter") val calendarFilter: List<String>
    )

    data class ExportExpensesRequest(
        @SerializedName("direction") val direction: String,
        @SerializedName("calendars") val calendars: List<String>
    )
}
