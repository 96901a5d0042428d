/*
 * Declares storage access for family member profiles. It offers suspending bulk insert and
 * deletes, Flow watches by other side or by a uuid list, and a nullable lookup by a uuid pair.
 */
package com.ixmero.data.db.family

import com.ixmero.data.entity.family.FamilyMemberProfile
import kotlinx.coroutines.flow.Flow

interface FamilyMemberProfileProvider {
    suspend fun insertAll(members: List<FamilyMemberProfile>)

    suspend fun deleteAll()

    fun observeByOtherSide(otherSideUuid: String): Flow<List<FamilyMemberProfile>>

    fun observeByUuids(uuids: List<String>): Flow<List<FamilyMemberProfile>>

    suspend fun findByPair(myUuid: String, otherSide: String): FamilyMemberProfile?

    suspend fun deleteByOtherSide(otherSideUuid: String)
}
