/*
 * Each method starts one export and gives Deferred<Unit>, so the caller learns only whether the
 * request completed; calendar-based kinds take LocalDate bounds and time-stamped kinds take
 * Instant bounds.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.request.RequestType
import kotlinx.coroutines.Deferred
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** Exports of records as files the backend emails (WebSocket topic "export"). */
interface ApiExportService {
    /**
     * LocalDate bounds cover whole days, and the calendar uuids limit what is exported.
     */
    fun export(dateStart: LocalDate, dateEnd: LocalDate, calendarUuids: List<String>): Deferred<Unit>
    fun exportCheckIns(minDatetime: Instant, maxDatetime: Instant, query: String?): Deferred<Unit>
    fun exportExpenses(startDate: Instant, endDate: Instant, emails: List<String>, fileNameMask: String?): Deferred<Unit>
    fun exportRequestsByTypes(
        startDate: Instant,
        endDate: Instant,
        emails: List<String>,
        requestTypes: List<RequestType>,
        fileNameMask: String?
    ): Deferred<Unit>
    fun exportNotes(calendarUuids: List<String>, startDate: LocalDate, endDate: LocalDate, fileNameMask: String?): Deferred<Unit>
    fun exportChat(chatUuid: String, startDate: Instant, endDate: Instant): Deferred<Unit>
}
