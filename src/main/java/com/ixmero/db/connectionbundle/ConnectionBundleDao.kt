/*
 * Room access to ConnectionBundle rows, addressed by their uuid or by the objectUuid they belong
 * to. It offers a batch upsert and a table wipe. It deletes by uuid list or by objectUuid and
 * fetches by objectUuid or by uuid list.
 */
package com.ixmero.db.connectionbundle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.connectionbundle.ConnectionBundle

@Dao
interface ConnectionBundleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConnectionBundles(connectionBundles: List<com.ixmero.data.entity.connectionbundle.ConnectionBundle>)

    @Query("DELETE FROM ConnectionBundle")
    suspend fun deleteAllConnectionBundles()

    @Query("DELETE FROM ConnectionBundle WHERE uuid IN (:uuids)")
    suspend fun deleteConnectionBundlesByUuids(uuids: List<String>)

    /**
     * If several rows share the objectUuid, LIMIT 1 returns one of them in no guaranteed order; it
     * returns null if none match.
     */
    @Query("SELECT * FROM ConnectionBundle WHERE objectUuid = :objectUuid LIMIT 1")
    suspend fun getConnectionBundle(objectUuid: String): com.ixmero.data.entity.connectionbundle.ConnectionBundle?

    @Query("DELETE FROM ConnectionBundle WHERE objectUuid = :objectUuid")
    suspend fun deleteConnectionBundlesByObjectUuid(objectUuid: String)

    /**
     * Uuids with no matching row are simply absent from the result.
     */
    @Query("SELECT * FROM ConnectionBundle WHERE uuid IN (:uuid)")
    suspend fun getConnectionBundlesByUuids(uuid: List<String>): List<com.ixmero.data.entity.connectionbundle.ConnectionBundle>
}
