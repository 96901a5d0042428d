/*
 * Declares the REST call operations as Deferred results, which callers await in a coroutine.
 */
package com.ixmero.data.api

import com.ixmero.data.api.requests.calls.CallPermissionsRequest
import com.ixmero.data.api.requests.calls.CallRecordingsRequest
import com.ixmero.data.api.requests.calls.CreateCallRequest
import com.ixmero.data.entity.call.Call
import kotlinx.coroutines.Deferred

/** Calls over REST: starting one and the history of recorded calls. */
interface ApiCallsServiceRest {
    /**
     * The result is nullable, so callers must handle a missing Call.
     */
    fun createCall(request: CreateCallRequest): Deferred<Call?>
    fun getCallRecordings(request: CallRecordingsRequest): Deferred<List<Call>>
    /**
     * Gives no value; only completion or failure matters.
     */
    fun requestCallPermissions(request: CallPermissionsRequest): Deferred<Unit>
}
