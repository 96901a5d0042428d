/*
 * Declares creating a check-in and loading check-ins from a list request; both complete with
 * Deferred<Unit> and hand back no data.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.checkins.CheckInCreateRequest
import com.ixmero.data.api.requests.checkins.CheckInListRequest
import kotlinx.coroutines.Deferred

interface ApiCheckInService {
    fun createCheckIn(createRequest: CheckInCreateRequest): Deferred<Unit>
    fun loadCheckIns(listRequest: CheckInListRequest): Deferred<Unit>
}
