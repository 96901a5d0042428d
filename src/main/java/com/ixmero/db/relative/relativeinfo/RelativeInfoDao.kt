/*
 * Room data access for relativeInfo rows: bulk and single writes that replace rows on key
 * conflicts, a full wipe, a lookup by uuid, and filtered reads scoped by account, dependent uuid,
 * category and subcategory. Every filtered read, and the scoped delete, keeps only rows whose
 * deleted column is 0. The LiveData queries run again whenever Room sees the relativeInfo table
 * change, so a write through any method here refreshes their observers.
 */
package com.ixmero.db.relative.relativeinfo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

@Dao
interface RelativeInfoDao {
    /**
     * With REPLACE, a stored row with the same key is removed and the new one inserted; two list
     * entries sharing a key leave the later one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(relativeInfo: List<RelativeInfo>)

    @Query("DELETE FROM relativeInfo")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM relativeInfo WHERE uuid = :uuid")
    suspend fun getByUuid(uuid: String): RelativeInfo?

    @Transaction
    @Query("SELECT * FROM relativeInfo WHERE accountUuid = :accountUuid AND deleted = 0")
    fun getLiveByAccount(accountUuid: String): LiveData<List<RelativeInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(relativeInfo: RelativeInfo)

    /**
     * Returns the number of rows removed, 0 when nothing matches; rows whose deleted column is not
     * 0 stay in place.
     */
    @Transaction
    @Query("DELETE FROM relativeInfo WHERE category = :category AND dependentUuid = :relativeUuid AND deleted = 0 AND accountUuid = :accountUuid")
    suspend fun deleteByCategory(
        category: String,
        relativeUuid: String,
        accountUuid: String
    ): Int

    @Transaction
    @Query("SELECT * FROM relativeInfo WHERE category = :cat AND deleted = 0 AND dependentUuid = :relativeUuid AND accountUuid = :accountUuid")
    fun getLiveByCategory(
        cat: String,
        relativeUuid: String,
        accountUuid: String
    ): LiveData<List<RelativeInfo>>

    /**
     * All four conditions must hold, so this is the category query narrowed to one subcategory.
     */
    @Transaction
    @Query("SELECT * FROM relativeInfo WHERE dependentUuid = :relativeUuid AND deleted = 0 AND category = :cat AND subcategory = :sub AND accountUuid = :accountUuid")
    fun getLiveBySubcategory(
        cat: String,
        sub: String,
        relativeUuid: String,
        accountUuid: String
    ): LiveData<List<RelativeInfo>>
}
