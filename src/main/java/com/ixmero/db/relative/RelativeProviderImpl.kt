/*
 * Implements RelativeProvider by passing each call to RelativeDao. Before type queries it turns
 * RelationType values into strings, and where a method needs the current user it reads that uuid
 * from PrefUserInfo. Most methods are single pass-throughs. getByUuids puts the rows back into the
 * caller's order. getWhoRelativeByRequest works out which relative a request refers to in three
 * tries: a family match, then a direct uuid, then the family's parent. Apart from its two injected
 * collaborators, the singleton holds no state.
 */
package com.ixmero.db.relative

import javax.inject.Inject
import androidx.lifecycle.LiveData
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RelativeProviderImpl @Inject constructor(
    private val relativeDao: RelativeDao,
    private val prefUserInfo: PrefUserInfo,
) : RelativeProvider {
    /**
     * The account is always the signed-in user's uuid, read from PrefUserInfo on each call rather
     * than cached.
     */
    override suspend fun findByTypesAndFamily(
        types: List<RelationType>,
        famUuid: String,
    ): List<Relative> =
        relativeDao.getFamilyRelativesByTypes(
            prefUserInfo.getMyUuid(),
            types.map { it.toString() },
            famUuid,
        )

    override suspend fun findByRelativeUuid(relativeUuid: String) {
        relativeDao.deleteRelative(relativeUuid)
    }

    /**
     * Each type is passed through toString(), so that text must equal what the relationType column
     * stores.
     */
    override suspend fun findByTypesAndUuid(types: List<RelationType>, uuid: String): List<Relative> =
        relativeDao.findByTypesAndUuid(types.map { it.toString() }, uuid)

    /**
     * Here the caller supplies myUuid, unlike findByTypesAndFamily, which reads it from
     * preferences.
     */
    override suspend fun findByMyAndFamily(
        myUuid: String,
        famUuid: String,
    ): List<Relative> = relativeDao.getRelationBetween(myUuid, famUuid)

    override suspend fun findByAccountAndFamily(
        accountUuid: String,
        familyUuid: String,
    ): List<Relative> =
        relativeDao.getByAccountAndFamily(accountUuid, familyUuid)

    override suspend fun findByTypes(types: List<RelationType>): List<Relative> =
        relativeDao.getByTypes(types.map { it.toString() })

    override suspend fun findByFamily(familyUuid: String): List<Relative> =
        relativeDao.getByFamily(familyUuid)

    override suspend fun findByAccountsAndFamily(
        accountUuids: List<String>,
        familyUuid: String,
    ): List<Relative> =
        relativeDao.getByAccountsAndFamily(accountUuids, familyUuid)

    /**
     * The map is keyed by uuid, so missing uuids are dropped and repeated ones appear again. For
     * example, uuids [b, a, x, a] with rows a and b stored gives [b, a, a].
     */
    override suspend fun getByUuids(uuids: List<String>): List<Relative> {
        val map = relativeDao.getAllByUuids(uuids).associateBy { it.uuid }
        return uuids.mapNotNull { map[it] }
    }

    override suspend fun getByMyUuid(myUuid: String): List<Relative> =
        relativeDao.getMyRelatives(myUuid)

    override suspend fun getMyRelativeCount(myUuid: String): Int =
        relativeDao.getMyRelativeCount(myUuid)

    override suspend fun refreshByUuid(uuid: String): List<Relative> {
        return relativeDao.getLinksByUuid(uuid)
    }

    override suspend fun markDeleted(uuid: String): Relative? {
        return relativeDao.getAccountByUuid(uuid)
    }

    /**
     * Returns the number of rows removed.
     */
    override suspend fun deleteByUuid(uuid: String) = relativeDao.removeByUuid(uuid)

    override fun observeByUuid(uuid: String): LiveData<Relative?> = relativeDao.observeByUuid(uuid)

    /**
     * The DAO matches rows on accountUuid and returns the row count, just as deleteByIds does.
     */
    override suspend fun deleteByUuids(uuids: List<String>) =
        relativeDao.deleteByUuids(uuids)

    override suspend fun deleteByFamily(familyUuid: String) =
        relativeDao.deleteByFamily(familyUuid)

    override suspend fun findByUuid(uuid: String): Relative? {
        return relativeDao.getRelativeByUuid(uuid)
    }

    override suspend fun deleteByIds(uuids: List<String>): Int {
        return relativeDao.deleteByUuids(uuids)
    }

    override suspend fun getWhoRelativeByRequest(request: Request): Relative? {
        // For an incoming request the other party is the sender, accountUuid; for an outgoing one
        // it is whoUuid. A missing id becomes an empty string.
        val relationUuid =
            if (request.isIncoming()) {
                request.accountUuid.orEmpty()
            } else {
                request.whoUuid.orEmpty()
            }
        // With no family to search, the result is null.
        val famUuid = request.familyUuid ?: return null
        // Only the first relative in the family whose relativeAccountUuid equals the other party's
        // id is used.
        val relatives = relativeDao.getByFamily(famUuid).filter { it.relativeAccountUuid == relationUuid }
        if (relatives.isNotEmpty()) {
            return relatives.first()
        }
        // When no id was available to match on, an incoming request falls back to the row named by
        // its whoRelativeUuid, and returns null if that is absent too.
        if (relatives.isEmpty() && relationUuid.isEmpty() && request.isIncoming()) {
            val uuid = request.whoRelativeUuid ?: return null
            return relativeDao.getRelativeByUuid(uuid)
        }
        if (relatives.isNotEmpty()) return null
        // This is the last resort: the first PARENT in the request's family, or null if there is
        // none. For example, an outgoing request whose whoUuid matches no row returns that
        // family's parent.
        return relativeDao
            .findByTypesAndUuid(
                listOf(RelationType.PARENT.toString()),
                famUuid,
            ).firstOrNull()
    }

    /** A request is incoming when another account sent it. */
    private fun Request.isIncoming() = accountUuid != prefUserInfo.getMyUuid()

    /**
     * Because the DAO uses REPLACE, an incoming row that clashes with a stored row takes its
     * place.
     */
    override suspend fun insertAll(relatives: List<Relative>) =
        relativeDao.insertAll(relatives)

    override suspend fun getAll(): List<Relative> = relativeDao.getAll()

    override fun observeAll(): LiveData<List<Relative>> = relativeDao.observeAll()

    /**
     * observeList and observeFlow read through two DAO queries with identical SQL.
     */
    override fun observeList(): Flow<List<Relative>> = relativeDao.flowAllRelatives()

    override suspend fun count(): Int = relativeDao.count()

    /**
     * Runs the same query as getAll and returns every row.
     */
    override suspend fun getAllForSync() = relativeDao.getAll()

    override suspend fun deleteAll() = relativeDao.deleteAll()

    override fun observeFlow(): Flow<List<Relative>> = relativeDao.flowAll()

    /**
     * The LiveData watches only the uuids given here.
     */
    override fun observeByUuids(uuids: List<String>): LiveData<List<Relative>> =
        relativeDao.observeByUuids(uuids)
}
