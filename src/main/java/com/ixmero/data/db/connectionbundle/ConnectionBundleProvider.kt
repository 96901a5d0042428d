/*
 * Declares suspending storage for ConnectionBundle records. Bundles are reached either by their
 * own uuids or by an object uuid. Batch deletion takes bundle uuids, while single lookup and
 * single deletion take an object uuid.
 */
package com.ixmero.data.db.connectionbundle

import com.ixmero.data.entity.connectionbundle.ConnectionBundle

interface ConnectionBundleProvider {
    suspend fun insertConnectionBundles(calendarGroup: List<ConnectionBundle>)

    suspend fun deleteAllConnectionBundles()

    suspend fun getConnectionBundleByObjectUuid(objectUuid: String): ConnectionBundle?

    suspend fun deleteConnectionBundlesByUuids(uuids: List<String>)

    suspend fun deleteConnectionBundleByObjectUuid(objectUuid: String)

    /** The bundles named by the child uuids of the object's bundle. */
    suspend fun getLeavesFromTree(objectUuid: String): List<ConnectionBundle>
}
