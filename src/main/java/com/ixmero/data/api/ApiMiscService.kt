package com.ixmero.data.api

import com.ixmero.data.api.requests.misc.CalendarItemsRequest
import kotlinx.coroutines.Deferred

/** Calendar items of several kinds for a date range; the answer is saved as it arrives. */
interface ApiMiscService {
    fun send(request: CalendarItemsRequest): Deferred<Unit>
}
