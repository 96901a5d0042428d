/*
 * Passes every FamilyMemberProfileProvider call straight to FamilyMemberProfileDao with the same
 * arguments, adding no caching or filtering, so the DAO's queries alone decide each result.
 */
package com.ixmero.db.family

import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.entity.family.FamilyMemberProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The profiles the user keeps of the other family members, behind FamilyMemberProfileProvider. */
class FamilyMemberProfileProviderImpl @Inject constructor(
    private val dao: FamilyMemberProfileDao
) : FamilyMemberProfileProvider {

    override suspend fun insertAll(members: List<FamilyMemberProfile>) = dao.insertAll(members)

    override suspend fun deleteAll() = dao.deleteAll()

    /**
     * The DAO's Flow is returned as is, so what it emits and when is set by the DAO.
     */
    override fun observeByOtherSide(otherSideUuid: String): Flow<List<FamilyMemberProfile>> =
        dao.observeByOtherSide(otherSideUuid)

    override fun observeByUuids(uuids: List<String>): Flow<List<FamilyMemberProfile>> = dao.observeByUuids(uuids)

    /**
     * The result is nullable, so callers must handle a pair with no stored profile.
     */
    override suspend fun findByPair(myUuid: String, otherSide: String): FamilyMemberProfile? =
        dao.findByPair(myUuid, otherSide)

    override suspend fun deleteByOtherSide(otherSideUuid: String) = dao.deleteByOtherSide(otherSideUuid)
}
