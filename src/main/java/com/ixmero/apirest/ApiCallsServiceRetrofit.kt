/*
 * Implements ApiCallsServiceRest over ApiAppClose. Each method runs its API call with async in
 * backgroundScope() and returns the Deferred, so callers await the result. Creating a call also
 * stores the returned call through UpdatesResponseSaver.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.requests.calls.CallPermissionsRequest
import com.ixmero.data.api.requests.calls.CallRecordingsRequest
import com.ixmero.data.api.requests.calls.CreateCallRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.entity.call.Call
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * As a Singleton, one instance is shared within its Dagger component.
 */
@Singleton
class ApiCallsServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiCallsServiceRest {

    /**
     * A null result skips the save; a non-null call is wrapped as a one-item calls list in
     * UpdatesResponse before the Deferred completes with it.
     */
    override fun createCall(request: CreateCallRequest): Deferred<Call?> = backgroundScope().async {
        api.createCall(request)?.also { updatesResponseSaver.save(UpdatesResponse(calls = listOf(it))) }
    }

    /**
     * The list comes straight from the API with nothing saved.
     */
    override fun getCallRecordings(request: CallRecordingsRequest): Deferred<List<Call>> = backgroundScope().async {
        api.getCallRecordings(request)
    }

    override fun requestCallPermissions(request: CallPermissionsRequest): Deferred<Unit> = backgroundScope().async {
        api.requestCallPermissions(request)
    }
}
