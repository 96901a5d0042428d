/*
 * Requests one page of notes for a date, optional uuid and search text. An empty search text
 * selects the all-calendars endpoint. Outside manual sync it shows a loading indicator and renders
 * empty view data when the result is empty or the request fails.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.utils.awaitResult
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import org.threeten.bp.LocalDate

suspend fun NotesCommonPresenter.getNotesFilterFromService(
    isManualSyncApproach: Boolean,
    date: LocalDate,
    uuid: String?,
    searchText: String,
) {
    if (!isManualSyncApproach) {
        viewState.showLoading(true)
    }
    val filterRequest = buildNotesFilterRequest(
        date, uuid, searchText
    )
    try {
        val result = if (searchText == "") {
            apiNoteService.filterForAllCalendars(
                filterRequest
            )
        } else {
            apiNoteService.filter(
                filterRequest
            )
        }.awaitResult()
        if (!isManualSyncApproach && result.isEmpty()) {
            viewState.render(NotesCommonViewData())
        }
    } catch (e: Throwable) {
        if (!isManualSyncApproach) {
            viewState.render(NotesCommonViewData())
        }
        // The failure still reaches the caller after the empty view is rendered.
        throw e
    } finally {
        viewState.showLoading(false)
    }


}
