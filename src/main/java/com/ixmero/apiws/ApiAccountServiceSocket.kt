/*
 * Fetches accounts over the WebSocket by their uuids, as a "retrieve" event on the "accounts"
 * topic.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.account.Account
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ApiAccountServiceSocket @Inject constructor(private val service: WsService) : ApiAccountService {

    /**
     * A null reply, or a reply without accounts, gives an empty list. Errors thrown by the push
     * surface when the caller awaits the Deferred.
     */
    override fun retrieve(accountUuids: List<String>): Deferred<List<Account>> = backgroundScope().async {
        service.pushAndSave(WsRequest(hashMapOf("uuids" to accountUuids), "accounts", "retrieve"))
            .toReply<UpdatesResponse>()?.accounts.orEmpty()
    }
}
