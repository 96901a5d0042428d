/*
 * Keeps a stored time window for each group of calendar item types and asks the server only for
 * the parts of a requested span that fall outside it. Two groups run in turn, each with its own
 * start and end strings in PrefCalendarItemsCache. Within a group the start side runs before the
 * end side, and each side waits for its request before saving the widened bound.
 */
package com.ixmero.data.usecase

import com.ixmero.data.api.ApiMiscService
import com.ixmero.data.api.requests.misc.CalendarItemsRequest
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class DataCacheInteractor @Inject constructor(
    private val apiMiscService: ApiMiscService,
    private val prefCalendarItemsCache: PrefCalendarItemsCache
) {

    /**
     * The returned Deferred completes only after all four range checks have run in order.
     */
    fun checkAndGetItemsAsync(from: Instant, to: Instant): Deferred<Unit> {
        return backgroundScope().async {
            checkCommonMisc(from, to)
            checkRangesMisc(from, to)
        }
    }

    private suspend fun checkCommonMisc(from: Instant, to: Instant) {
        val items = listOf(
            CalendarItemsRequest.Type.REQUESTS,
            CalendarItemsRequest.Type.EVENTS,
            CalendarItemsRequest.Type.EXPENSES,
            CalendarItemsRequest.Type.CALENDAR_DATES
        )

        getFromUnknownItems(
            from = from,
            to = to,
            getStoredFrom = { prefCalendarItemsCache.storedCommonFrom() },
            updateStoredFrom = { prefCalendarItemsCache.saveCommonFrom(it) },
            requestItems = items
        )
        getToUnknownItems(
            from = from,
            to = to,
            getStoredTo = { prefCalendarItemsCache.storedCommonTo() },
            updateStoredTo = { prefCalendarItemsCache.saveCommonTo(it) },
            requestItems = items
        )
    }

    private suspend fun checkRangesMisc(from: Instant, to: Instant) {
        val items = listOf(
            CalendarItemsRequest.Type.PARENTING_SCHEDULE,
        )

        getFromUnknownItems(
            from = from,
            to = to,
            getStoredFrom = { prefCalendarItemsCache.storedRangesFrom() },
            updateStoredFrom = { prefCalendarItemsCache.saveRangesFrom(it) },
            requestItems = items
        )
        getToUnknownItems(
            from = from,
            to = to,
            getStoredTo = { prefCalendarItemsCache.storedRangesTo() },
            updateStoredTo = { prefCalendarItemsCache.saveRangesTo(it) },
            requestItems = items
        )
    }

    // Loads items before the cached range start (with a week's margin) and stores the new start.
    private suspend fun getFromUnknownItems(
        from: Instant,
        to: Instant,
        getStoredFrom: () -> String,
        updateStoredFrom: (String) -> Unit,
        requestItems: List<CalendarItemsRequest.Type>
    ) {
        // A blank stored value means nothing is cached yet for this group; otherwise it must be a
        // string Instant.parse accepts, such as the one saved below.
        val storedFrom = if (getStoredFrom().isNotBlank()) {
            Instant.parse(getStoredFrom())
        } else {
            null
        }
        // Example: with a stored start of day 10, a from of day 12 gives null and no request,
        // while a from of day 5 fetches day -2 up to day 10 and stores day -2.
        val requestFrom = if (storedFrom != null && !from.isBefore(storedFrom)) {
            null
        } else {
            from.minus(7, ChronoUnit.DAYS)
        }
        requestFrom?.let {
            val deferred =
                requestItemsAsync(requestFrom, requestTo = storedFrom ?: to, requestItems)
            deferred.await()
            // The new start is saved only after the response arrives, so if await throws, the old
            // start stays and the next call asks again.
            updateStoredFrom(requestFrom.toString())
        }
    }

    // Loads items after the cached range end (with a week's margin) and stores the new end.
    private suspend fun getToUnknownItems(
        from: Instant,
        to: Instant,
        getStoredTo: () -> String,
        updateStoredTo: (String) -> Unit,
        requestItems: List<CalendarItemsRequest.Type>
    ) {
        val storedTo = if (getStoredTo().isNotBlank()) {
            Instant.parse(getStoredTo())
        } else {
            null
        }
        // A to at or before the stored end needs no request. Otherwise the fetch runs from the
        // stored end, or from from if none is stored, up to seven days past to, and that bound
        // becomes the new end.
        val requestTo = if (storedTo != null && !to.isAfter(storedTo)) {
            null
        } else {
            to.plus(7, ChronoUnit.DAYS)
        }
        requestTo?.let {
            val deferred = requestItemsAsync(requestFrom = storedTo ?: from, requestTo, requestItems)
            deferred.await()
            updateStoredTo(requestTo.toString())
        }
    }

    /**
     * Sends one request for the span and types; callers only await completion and ignore the
     * result.
     */
    private fun requestItemsAsync(
        requestFrom: Instant,
        requestTo: Instant,
        requestItems: List<CalendarItemsRequest.Type>
    ): Deferred<*> {
        return apiMiscService.send(
            CalendarItemsRequest(
                requestFrom,
                requestTo,
                requestItems
            )
        )
    }
}
