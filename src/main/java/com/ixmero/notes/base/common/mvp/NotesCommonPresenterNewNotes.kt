/*
 * Requests filtered note pages from the server, page after page, until one contains a locally
 * stored reference note, and logs how many requests it took. An empty search text selects the
 * all-calendars endpoint and takes the date's first local note as reference. Otherwise the current
 * note object's uuid picks it.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.utils.awaitResult
import org.threeten.bp.LocalDate
import timber.log.Timber

suspend fun NotesCommonPresenter.getNewNotesAfterNewestLoadedAsync(
    searchText: String,
    date: LocalDate
) {
    var counter = 1
    val isSearchByDay = searchText == ""

    // Stops before any request when no reference note exists locally.
    val oldestNote = if (isSearchByDay) {
        noteProvider.getByDate(date).firstOrNull()
    } else {
        noteProvider.findByObjectUuid(currentNoteObject?.uuid ?: "")
    } ?: return

    var result = if (isSearchByDay) {
        apiNoteService.filterForAllCalendars(
            buildNotesFilterRequest(date, "", searchText)
        )
    } else {
        apiNoteService.filter(
            buildNotesFilterRequest(date, "", searchText)
        )
    }.awaitResult()

    // A page with fewer than 20 notes is treated as the last, so paging stops.
    if (result.size < 20) {
        Timber.e("getNewNotesIfNotComeFromUpdate gets $counter times")
        return
    }

    // Keep loading full pages until the stored note shows up in a page
    while (!result.map { it.uuid }.contains(oldestNote.uuid)) {
        counter++
        val lastLoadedMessage = result.last()

        // Each next page is requested from the uuid of the previous page's last note.
        result = if (isSearchByDay) {
            apiNoteService.filterForAllCalendars(
                buildNotesFilterRequest(date, lastLoadedMessage.uuid, searchText)
            )
        } else {
            apiNoteService.filter(
                buildNotesFilterRequest(date, lastLoadedMessage.uuid, searchText)
            )
        }.awaitResult()

        if (result.size < 20)
            break
    }

    Timber.e("getNewMessageIfNotComeFromUpdate gets $counter times")

}
