/*
 * Implements ConnectionBundleProvider as a singleton over ConnectionBundleDao, with most calls
 * delegated directly. Only the leaf lookup adds logic. On the background dispatcher, it reads the
 * object's bundle and then loads each bundle named in its child uuid list.
 */
package com.ixmero.db.connectionbundle

import com.ixmero.data.db.connectionbundle.ConnectionBundleProvider
import com.ixmero.data.entity.connectionbundle.ConnectionBundle
import com.ixmero.data.utils.backgroundDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class ConnectionBundleProviderImpl @Inject constructor(
    val connectionBundleDao: ConnectionBundleDao,
) : ConnectionBundleProvider {
    override suspend fun insertConnectionBundles(calendarGroup: List<com.ixmero.data.entity.connectionbundle.ConnectionBundle>) = connectionBundleDao.insertConnectionBundles(calendarGroup)

    override suspend fun deleteAllConnectionBundles() = connectionBundleDao.deleteAllConnectionBundles()

    override suspend fun deleteConnectionBundlesByUuids(uuids: List<String>) = connectionBundleDao.deleteConnectionBundlesByUuids(uuids)

    override suspend fun getConnectionBundleByObjectUuid(objectUuid: String) = connectionBundleDao.getConnectionBundle(objectUuid)

    override suspend fun deleteConnectionBundleByObjectUuid(objectUuid: String) =
        connectionBundleDao.deleteConnectionBundlesByObjectUuid(objectUuid)

    // Loads the bundles referenced by the child uuids of the object's bundle, one query per uuid.
    override suspend fun getLeavesFromTree(objectUuid: String): List<ConnectionBundle> =
        withContext(backgroundDispatcher()) {
            // An object with no bundle yields an empty list rather than an error.
            val connectionBundle = connectionBundleDao.getConnectionBundle(objectUuid) ?: return@withContext listOf()
            // A null child list also yields an empty list. Null entries are dropped before
            // querying, so [a, null, b] issues exactly two lookups.
            val deletingIds = connectionBundle.connectionBundleUuids?.filterNotNull() ?: return@withContext listOf()
            // Only direct children are read; bundles those children point to are not followed.
            deletingIds
                .map {
                    // A child uuid with no row adds nothing. The rest keep the order of the child
                    // list, and flatten joins them into one result.
                    fetchBundlesByUuids(listOf(it))
                }.flatten()
        }

    private suspend fun fetchBundlesByUuids(uuids: List<String>) = connectionBundleDao.getConnectionBundlesByUuids(uuids)
}
