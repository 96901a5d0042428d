/*
 * Requests assets by public id as a "retrieve" event on the "assets" topic and returns the files
 * of the reply.
 */
package com.ixmero.apiws

import com.ixmero.apiws.socket.toReply
import com.ixmero.data.api.ApiAssetService
import com.ixmero.data.api.requests.cdn.AssetsResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.utils.backgroundScope
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Asset records with fresh signed links. */
class ApiAssetServiceSocket @Inject constructor(private val service: WsService) : ApiAssetService {

    /**
     * This uses push, not pushAndSave like most socket services here. A null reply or missing
     * files gives an empty list.
     */
    override fun get(publicIds: List<String>): Deferred<List<Asset>> = backgroundScope().async {
        service.push(WsRequest(hashMapOf("assets" to publicIds), "assets", "retrieve"))
            .toReply<AssetsResponse>()?.files.orEmpty()
    }
}
