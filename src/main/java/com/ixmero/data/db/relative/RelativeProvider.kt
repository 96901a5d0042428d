/*
 * Declares relative storage with many filtered reads, by relation types, family, account, own uuid
 * or uuid lists. It also has deletes by uuid, uuid list, family or in full. Watch forms are
 * LiveData of one relative, a uuid list or all relatives, and Flows of all relatives.
 */
package com.ixmero.data.db.relative

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import kotlinx.coroutines.flow.Flow

interface RelativeProvider {
    /**
     * Matches any of the listed relation types within one family; findByTypes drops the family
     * filter and findByTypesAndUuid swaps it for a uuid.
     */
    suspend fun findByTypesAndFamily(types: List<RelationType>, famUuid: String): List<Relative>

    suspend fun findByRelativeUuid(relativeUuid: String)

    suspend fun findByTypesAndUuid(types: List<RelationType>, uuid: String): List<Relative>

    suspend fun findByMyAndFamily(myUuid: String, famUuid: String): List<Relative>

    suspend fun findByAccountAndFamily(accountUuid: String, familyUuid: String): List<Relative>

    suspend fun findByTypes(types: List<RelationType>): List<Relative>

    suspend fun findByFamily(familyUuid: String): List<Relative>

    /**
     * Batch form of findByAccountAndFamily over several accounts in one family.
     */
    suspend fun findByAccountsAndFamily(accountUuids: List<String>, familyUuid: String): List<Relative>

    /** Rows in the order of [uuids]; uuids with no row are dropped. */
    suspend fun getByUuids(uuids: List<String>): List<Relative>

    suspend fun getByMyUuid(myUuid: String): List<Relative>

    suspend fun getMyRelativeCount(myUuid: String): Int

    suspend fun refreshByUuid(uuid: String): List<Relative>

    suspend fun markDeleted(uuid: String): Relative?

    suspend fun deleteByUuid(uuid: String): Int

    /**
     * The watched value is nullable, so observers must handle a missing relative.
     */
    fun observeByUuid(uuid: String): LiveData<Relative?>

    suspend fun deleteByUuids(uuids: List<String>): Int

    suspend fun deleteByFamily(familyUuid: String): Int

    suspend fun findByUuid(uuid: String): Relative?

    suspend fun deleteByIds(uuids: List<String>): Int

    /** The other party of [request]: its sender when incoming, else its recipient. */
    suspend fun getWhoRelativeByRequest(request: Request): Relative?

    suspend fun insertAll(relatives: List<Relative>)

    suspend fun getAll(): List<Relative>

    fun observeAll(): LiveData<List<Relative>>

    /**
     * Flow counterpart of the LiveData observeAll; observeFlow has the same Flow signature.
     */
    fun observeList(): Flow<List<Relative>>

    suspend fun count(): Int

    suspend fun getAllForSync(): List<Relative>

    suspend fun deleteAll(): Int

    fun observeFlow(): Flow<List<Relative>>

    fun observeByUuids(uuids: List<String>): LiveData<List<Relative>>
}
