package com.ixmero.db.family

import androidx.lifecycle.LiveData
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.entity.family.Family
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The families' table behind FamilyProvider; the active family is the one PrefUserInfo names as current. */
class FamilyProviderImpl @Inject constructor(
    private val dao: FamilyDao,
    private val prefUserInfo: PrefUserInfo
) : FamilyProvider {

    override suspend fun insertAll(families: List<Family>) = dao.insertAll(families)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByUuid(uuid: String): Family? = dao.findByUuid(uuid)

    override suspend fun getAll(): List<Family> = dao.getAll()

    override suspend fun getFirst(): Family? = dao.getFirst()

    override fun observeAll(): Flow<List<Family>> = dao.observeAll()

    override suspend fun deleteByUuid(uuid: String) = dao.deleteByUuid(uuid)

    override fun observeAllLive(): LiveData<List<Family>> = dao.observeAllLive()

    override suspend fun deleteByUuids(uuids: List<String>) = dao.deleteByUuids(uuids)

    override suspend fun count(): Int = dao.count()

    override suspend fun update(family: Family) = dao.update(family)

    override suspend fun getActiveFamily(): Family? = dao.getActiveFamily(prefUserInfo.currentFamilyUuid)

    // the table is the local copy of the server's families; the next update fills it again
    override suspend fun clearCache() = dao.deleteAll()
}
