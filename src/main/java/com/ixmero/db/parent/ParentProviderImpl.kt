/*
 * Implements ParentProvider as a thin pass-through to ParentDao: each suspend call forwards its
 * argument and returns the DAO's result unchanged, and only observeByUuid adds a step of its own.
 */
package com.ixmero.db.parent

import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The parents' table behind ParentProvider. */
class ParentProviderImpl @Inject constructor(
    private val dao: ParentDao,
    private val info: PrefUserInfo
) : ParentProvider {

    override suspend fun insertAll(parent: List<Parent>) = dao.insertAll(parent)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByUuid(uuid: String): Parent? = dao.findByUuid(uuid)

    override suspend fun update(parent: Parent) = dao.update(parent)

    /**
     * Returns every row as the DAO gives it, with no filtering on deletion at this layer.
     */
    override suspend fun getAll(): List<Parent> = dao.getAll()

    // skips the moments the row is absent (not yet synced, or deleted)
    override fun observeByUuid(uuid: String): Flow<Parent> = dao.observeByUuid(uuid).filterNotNull()
}
