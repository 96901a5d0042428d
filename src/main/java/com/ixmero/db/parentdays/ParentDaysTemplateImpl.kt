/*
 * Implements ParentDaysTemplateProvider by forwarding every call to ParentDaysTemplateDao with its
 * arguments unchanged, so filtering, ordering and conflict handling all come from the DAO's
 * queries.
 */
package com.ixmero.db.parentdays

import androidx.lifecycle.LiveData
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The parenting-time templates' table behind ParentDaysTemplateProvider. */
class ParentDaysTemplateImpl @Inject constructor(
    private val dao: ParentDaysTemplateDao,
    private val info: PrefUserInfo,
) : ParentDaysTemplateProvider {

    override suspend fun insertAll(parentDaysTemplates: List<ParentDaysTemplate>) = dao.insertAll(parentDaysTemplates)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByUuid(uuid: String): ParentDaysTemplate? = dao.findByUuid(uuid)

    override suspend fun deleteByUuids(uuids: List<String>) = dao.deleteByUuids(uuids)

    override suspend fun getAll(): List<ParentDaysTemplate> = dao.getAll()

    /**
     * Returns the DAO's Flow directly, so collectors see whatever the DAO emits; observeAllLive is
     * the LiveData counterpart for lifecycle-aware callers.
     */
    override fun observeAll(): Flow<List<ParentDaysTemplate>> = dao.observeAll()

    override suspend fun findByChild(childUuid: String): List<ParentDaysTemplate> = dao.findByChild(childUuid)

    /**
     * from, to and childUuid pass through in the same order as plain strings, so their format must
     * match what the DAO query compares against.
     */
    override suspend fun findInRangeForChild(from: String, to: String, childUuid: String): List<ParentDaysTemplate> =
        dao.findInRangeForChild(from, to, childUuid)

    override fun observeAllLive(): LiveData<List<ParentDaysTemplate>> = dao.observeAllLive()

    override suspend fun update(sharedTemplate: ParentDaysTemplate) = dao.update(sharedTemplate)
}
