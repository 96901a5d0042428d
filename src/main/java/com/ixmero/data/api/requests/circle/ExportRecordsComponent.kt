package com.ixmero.data.api.requests.circle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.json.JsonObject

/** The parts of an export; a null part is left out. */
data class ExportRecordsComponent(
    @SerializedName("chat") val chat: ExportChatRequest?,
    @SerializedName("calls") val calls: ExportCallRequest?,
    @SerializedName("requests") val requests: ExportRequestsRequest?,
    @SerializedName("expenses") val expenses: ExportExpensesRequest?,
    @SerializedName("check_ins") val checkIns: JsonObject?,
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
