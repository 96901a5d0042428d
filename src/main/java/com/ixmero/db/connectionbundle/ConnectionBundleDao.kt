package com.ixmero.db.connectionbundle

import androidx.room.Dao
import com.ixmero.data.entity.connectionbundle.ConnectionBundle

@Dao
interface ConnectionBundleDao {
    suspend fun insertConnectionBundles(connectionBundles: List<com.ixmero.data.entity.connectionbundle.ConnectionBundle>)

    suspend fun deleteAllConnectionBundles()

    /**
     * Lookup is by objectUuid; a null result means no bundle for that object.
     */
    suspend fun getConnectionBundle(objectUuid: String): com.ixmero.data.entity.connectionbundle.ConnectionBundle?

    suspend fun getConnectionBundlesByUuids(uuid: List<String>): List<com.ixmero.data.entity.connectionbundle.ConnectionBundle>
}
