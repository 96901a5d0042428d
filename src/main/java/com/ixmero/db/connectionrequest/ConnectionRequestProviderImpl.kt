/*
 * Implements ConnectionRequestProvider by passing each call to the injected ConnectionRequestDao.
 * The class is scoped with @Singleton, so a component with that scope shares one instance of it.
 * Most methods pass their arguments through unchanged. The two lookups that take another account's
 * uuid also send the signed-in account's uuid, which they read from PrefUserInfo on every call, so
 * their results depend on who is logged in at that moment. Observing methods return the DAO's
 * LiveData or Flow for callers to subscribe to, while suspend methods do a single read or finish a
 * write.
 */
package com.ixmero.db.connectionrequest

import androidx.lifecycle.LiveData
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ConnectionRequestProviderImpl @Inject constructor(private val dao: ConnectionRequestDao): ConnectionRequestProvider {

    override suspend fun insertConnectionRequests(connectionRequest: List<ConnectionRequest>) {
        dao.insertConnectionRequests(connectionRequest)
    }

    override suspend fun deleteAllConnectionRequests() {
        dao.deleteAllConnectionRequests()
    }

    override suspend fun getConnectionRequestByUuid(uuid: String): ConnectionRequest? {
        return dao.getConnectionRequestByUuid(uuid)
    }

    override suspend fun deleteConnectionRequestsByUuids(uuids: List<String>) {
        dao.deleteConnectionRequestsByUuids(uuids)
    }

    override fun observeConnectionRequest(uuid: String): LiveData<ConnectionRequest?> {
        return dao.observeConnectionRequest(uuid)
    }

    override suspend fun getConnectionRequestForAccount(
        connectionAccountUuid: String,
        familyUuid: String
    ): ConnectionRequest? {
        return dao.getConnectionRequestForAccount(
            connectionAccountUuid,
            familyUuid
        )
    }

    override fun observeConnectionRequests(): LiveData<List<ConnectionRequest>> {
        return dao.observeConnectionRequests()
    }

    override suspend fun getConnectionRequestByType(
        type: ConnectionRequest.Type,
        familyUuid: String
    ): ConnectionRequest? {
        return dao.getConnectionRequestByType(
            type,
            familyUuid
        )
    }

    override fun observeAllConnectionRequests(): Flow<List<ConnectionRequest>> {
        return dao.observeAllConnectionRequests()
    }

    override fun observeConnectionRequestsByType(type: ConnectionRequest.Type): LiveData<List<ConnectionRequest>> {
        return dao.observeConnectionRequestsByType(type)
    }

    /**
     * The return type is inferred from the expression. The DAO yields a list, and only its first
     * element is kept, or null when nothing matches. The state is fixed to PENDING, so requests in
     * any other state are never found here. otherAccountUuid may be null and is passed on as is.
     */
    override suspend fun getConnectionRequestByOtherAccount(
        otherAccountUuid: String?,
        type: ConnectionRequest.Type
    ) = dao.getConnectionRequestByOtherAccount(
            currentUserUuid = PrefUserInfo.accountUuid,
            otherAccountUuid = otherAccountUuid,
            type = type,
            state = ConnectionRequest.State.PENDING
        ).firstOrNull()

    override suspend fun getConnectionRequestByAccountAndType(
        accountUuid: String,
        type: ConnectionRequest.Type
    ): ConnectionRequest? {
        return dao.getConnectionRequestByAccountAndType(
            currentUserUuid = PrefUserInfo.accountUuid,
            accountUuid = accountUuid,
            type = type
        )
    }
}
