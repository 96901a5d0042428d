/*
 * Asks the backend for exports of calendars, check-ins, expenses, requests, notes or a chat. Each
 * public method only builds a payload map and picks an event name, then hands both to send().
 * Dates are turned into strings here, and optional values travel as null entries.
 */
package com.ixmero.apiws

import com.ixmero.data.api.ApiExportService
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** Exports are made by the backend and emailed; the reply only confirms the request. */
class ApiExportServiceSocket @Inject constructor(private val service: WsService) : ApiExportService {

    /**
     * LocalDate.toString() gives the ISO yyyy-MM-dd form, so both bounds are whole days.
     */
    override fun export(dateStart: LocalDate, dateEnd: LocalDate, calendarUuids: List<String>) =
        send("calendar", hashMapOf("date_start" to dateStart.toString(), "date_end" to dateEnd.toString(), "calendar_uuids" to calendarUuids))

    /**
     * Instant.toString() gives an ISO-8601 UTC timestamp. A null query is sent as a null entry.
     */
    override fun exportCheckIns(minDatetime: Instant, maxDatetime: Instant, query: String?) =
        send("check_ins", hashMapOf("min_datetime" to minDatetime.toString(), "max_datetime" to maxDatetime.toString(), "query" to query))

    /**
     * The same recipient list and a nullable file-name mask are passed through unchanged.
     */
    override fun exportExpenses(startDate: Instant, endDate: Instant, emails: List<String>, fileNameMask: String?) =
        send("expenses", hashMapOf("start_date" to startDate.toString(), "end_date" to endDate.toString(), "emails" to emails, "file_name_mask" to fileNameMask))

    /**
     * Request types are sent as lowercased enum names. The event is "requests" whatever types are
     * chosen.
     */
    override fun exportRequestsByTypes(
        startDate: Instant,
        endDate: Instant,
        emails: List<String>,
        requestTypes: List<RequestType>,
        fileNameMask: String?
    ) = send(
        "requests",
        hashMapOf(
            "start_date" to startDate.toString(), "end_date" to endDate.toString(), "emails" to emails,
            "types" to requestTypes.map { it.name.lowercase() }, "file_name_mask" to fileNameMask
        )
    )

    /**
     * The calendar list comes first here, unlike export(), but the key names are what the backend
     * sees.
     */
    override fun exportNotes(calendarUuids: List<String>, startDate: LocalDate, endDate: LocalDate, fileNameMask: String?) =
        send("notes", hashMapOf("calendar_uuids" to calendarUuids, "start_date" to startDate.toString(), "end_date" to endDate.toString(), "file_name_mask" to fileNameMask))

    /**
     * Unlike the others, this export carries neither emails nor a file-name mask.
     */
    override fun exportChat(chatUuid: String, startDate: Instant, endDate: Instant) =
        send("chat", hashMapOf("chat_uuid" to chatUuid, "start_date" to startDate.toString(), "end_date" to endDate.toString()))

    /**
     * The topic is always "export" and the event is the export kind. This uses push rather than
     * pushAndSave, and the reply is dropped.
     */
    private fun send(event: String, payload: HashMap<String, Any?>): Deferred<Unit> = backgroundScope().async {
        service.push(WsRequest(payload, "export", event))
        Unit
    }
}
