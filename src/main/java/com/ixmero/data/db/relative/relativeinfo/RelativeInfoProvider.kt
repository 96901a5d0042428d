/*
 * Declares storage for relative info entries. They can be watched as LiveData by account, by
 * category for a relative, or by category and subcategory for a relative.
 */
package com.ixmero.data.db.relative.relativeinfo

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

interface RelativeInfoProvider {
    suspend fun insertAll(relativeInfos: List<RelativeInfo>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): RelativeInfo?

    fun observeByAccount(accountUuid: String): LiveData<List<RelativeInfo>>

    suspend fun update(relativeInfo: RelativeInfo)

    fun observeByCategory(cat: String, relativeUuid: String): LiveData<List<RelativeInfo>>

    suspend fun deleteByCategory(category: String, relativeUuid: String): Int

    /**
     * Narrows observeByCategory by subcategory; deleteByCategory clears at the category level
     * only.
     */
    fun observeBySubCategory(cat: String, sub: String, relativeUuid: String): LiveData<List<RelativeInfo>>
}
