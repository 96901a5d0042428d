/*
 * Declares storage for ConnectionRequest records. Suspending reads match a request by uuid, by
 * account and family, by other account and Type, by account and Type, or by Type and family, and
 * each read returns a single nullable request. Watching is offered as LiveData with no filter, for
 * one uuid or for one Type, and as a Flow with no filter.
 */
package com.ixmero.data.db.connectionrequest

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import kotlinx.coroutines.flow.Flow

interface ConnectionRequestProvider {
    suspend fun getConnectionRequestByUuid(uuid: String): ConnectionRequest?

    suspend fun insertConnectionRequests(connectionRequest: List<ConnectionRequest>)

    suspend fun deleteAllConnectionRequests()

    suspend fun deleteConnectionRequestsByUuids(uuids: List<String>)

    /**
     * Both the connection account uuid and the family uuid must be given, and the result is null
     * when no request matches them.
     */
    suspend fun getConnectionRequestForAccount(
        connectionAccountUuid: String,
        familyUuid: String,
    ): ConnectionRequest?

    suspend fun getConnectionRequestByOtherAccount(
        otherAccountUuid: String?,
        type: ConnectionRequest.Type,
    ): ConnectionRequest?

    suspend fun getConnectionRequestByAccountAndType(
        accountUuid: String,
        type: ConnectionRequest.Type,
    ): ConnectionRequest?

    suspend fun getConnectionRequestByType(
        type: ConnectionRequest.Type,
        familyUuid: String,
    ): ConnectionRequest?

    fun observeConnectionRequestsByType(type: ConnectionRequest.Type): LiveData<List<ConnectionRequest>>

    fun observeConnectionRequests(): LiveData<List<ConnectionRequest>>

    fun observeConnectionRequest(uuid: String): LiveData<ConnectionRequest?>

    fun observeAllConnectionRequests(): Flow<List<ConnectionRequest>>
}
