/*
 * Declares Room queries over the ConnectionRequest table. The generated implementation runs the
 * suspend reads and writes through coroutines, and the LiveData and Flow methods re-run their
 * query whenever that table changes. Enum columns are stored by constant name, and a stored name
 * with no matching constant throws on read.
 */
package com.ixmero.db.connectionrequest

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import kotlinx.coroutines.flow.Flow

@Dao
interface ConnectionRequestDao {

    /**
     * One-shot read; observeConnectionRequest runs the same query as a live stream.
     */
    @Query("SELECT * FROM ConnectionRequest WHERE uuid = :uuid LIMIT 1")
    suspend fun getConnectionRequestByUuid(uuid: String): ConnectionRequest?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConnectionRequests(connectionRequest: List<ConnectionRequest>)

    @Query("DELETE FROM ConnectionRequest")
    suspend fun deleteAllConnectionRequests()

    /**
     * Each uuid gets its own placeholder, and the delete runs inside a single transaction.
     */
    @Query("DELETE FROM ConnectionRequest WHERE uuid IN (:uuids)")
    suspend fun deleteConnectionRequestsByUuids(uuids: List<String>)

    /**
     * Matches one direction only: connectionAccountUuid must equal the given id, unlike the
     * two-way lookups below.
     */
    @Query("SELECT * FROM ConnectionRequest WHERE connectionAccountUuid = :connectionAccountUuid AND familyUuid = :familyUuid LIMIT 1")
    suspend fun getConnectionRequestForAccount(connectionAccountUuid: String, familyUuid: String): ConnectionRequest?

    /** Requests between the current user and the other account, in either direction. */
    @Query(
        """SELECT * FROM ConnectionRequest WHERE type = :type AND state = :state
        AND ((accountUuid = :currentUserUuid AND connectionAccountUuid = :otherAccountUuid)
          OR (accountUuid = :otherAccountUuid AND connectionAccountUuid = :currentUserUuid))"""
    )
    /**
     * A null otherAccountUuid binds SQL NULL, which equals nothing, so the result is an empty
     * list.
     */
    suspend fun getConnectionRequestByOtherAccount(
        currentUserUuid: String,
        otherAccountUuid: String?,
        type: ConnectionRequest.Type,
        state: ConnectionRequest.State,
    ): List<ConnectionRequest>

    /**
     * LIMIT 1 has no ORDER BY, so if rows exist in both directions, which one comes back is not
     * fixed.
     */
    @Query(
        """SELECT * FROM ConnectionRequest WHERE type = :type
        AND ((accountUuid = :currentUserUuid AND connectionAccountUuid = :accountUuid)
          OR (accountUuid = :accountUuid AND connectionAccountUuid = :currentUserUuid)) LIMIT 1"""
    )
    suspend fun getConnectionRequestByAccountAndType(
        currentUserUuid: String,
        accountUuid: String,
        type: ConnectionRequest.Type,
    ): ConnectionRequest?

    @Query("SELECT * FROM ConnectionRequest WHERE type = :type AND familyUuid = :familyUuid LIMIT 1")
    suspend fun getConnectionRequestByType(type: ConnectionRequest.Type, familyUuid: String): ConnectionRequest?

    @Query("SELECT * FROM ConnectionRequest WHERE type = :type")
    fun observeConnectionRequestsByType(type: ConnectionRequest.Type): LiveData<List<ConnectionRequest>>

    /**
     * A NULL hidden value counts as visible, so rows without the flag are included.
     */
    @Query("SELECT * FROM ConnectionRequest WHERE hidden IS NULL OR NOT hidden")
    fun observeConnectionRequests(): LiveData<List<ConnectionRequest>>

    @Query("SELECT * FROM ConnectionRequest WHERE uuid = :uuid LIMIT 1")
    fun observeConnectionRequest(uuid: String): LiveData<ConnectionRequest?>

    /**
     * Unlike observeConnectionRequests, this also emits hidden rows.
     */
    @Query("SELECT * FROM ConnectionRequest")
    fun observeAllConnectionRequests(): Flow<List<ConnectionRequest>>
}
