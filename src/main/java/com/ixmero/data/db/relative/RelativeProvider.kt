package com.ixmero.data.db.relative

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import kotlinx.coroutines.flow.Flow

interface RelativeProvider {
    suspend fun deleteByUuids(uuids: List<String>)

    suspend fun findByTypesAndFamily(types: List<String>, famUuid: String): List<Relative>

    suspend fun insertRequest(request: Request)

    suspend fun insertAll(relatives: List<Relative>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): Relative?

    suspend fun getAll(): List<Relative>

    suspend fun count(): Int

    /**
     * Emits a non-null Relative, while findByUuid may return null.
     */
    fun observeByUuid(uuid: String): LiveData<Relative>

    suspend fun getByUuids(uuids: List<String>): List<Relative>

    suspend fun findByRelativeUuid(relativeUuid: String): Relative?

    fun observeAll(): LiveData<List<Relative>>

    suspend fun getAllForSync(): List<Relative>

    /**
     * The emitted list is nullable; observeList emits a non-null list.
     */
    fun observeFlow(): Flow<List<Relative>?>

    fun observeList(): Flow<List<Relative>>

    suspend fun findByTypesAndUuid(types: List<String>, uuid: String): List<Relative>

    suspend fun getByMyUuid(myUuid: String): Relative?

    suspend fun deleteByMyUuid(myUuid: String)

    /**
     * The list may contain null uuids, so implementations must accept them.
     */
    fun observeByUuids(uuids: List<String?>): LiveData<List<Relative>>

    suspend fun findByAccountAndFamily(accountUuid: String, familyUuid: String): Relative?

    suspend fun deleteByIds(uuids: List<String>)

    suspend fun findByFamily(familyUuid: String): List<Relative>

    suspend fun findByTypes(types: List<String>): List<Relative>

    suspend fun deleteByUuid(uuid: String)

    suspend fun markDeleted(uuid: String)

    suspend fun findByMyAndFamily(myUuid: String, famUuid: String): Relative?

    suspend fun refreshByUuid(uuid: String)

    /**
     * Account uuids may be null, as in observeByUuids, so the filter must accept null entries.
     */
    suspend fun findByAccountsAndFamily(accountUuids: List<String?>, familyUuid: String): List<Relative>

    suspend fun deleteByFamily(familyUuid: String)
}
