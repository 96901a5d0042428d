/*
 * Room queries for the Asset table, selecting rows by publicId, uuid or publicId prefix. Both
 * inserts replace any row with a conflicting key, so they also serve as updates.
 */
package com.ixmero.db.asset

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.cdn.Asset

@Dao
interface AssetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assets: List<Asset>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(asset: Asset)

    @Query("DELETE FROM Asset")
    suspend fun deleteAll()

    @Query("SELECT * FROM Asset WHERE publicId = (:publicId)")
    suspend fun getByPublicId(publicId: String): Asset?

    @Query("SELECT * FROM Asset WHERE uuid IN (:uuids)")
    suspend fun getByUuids(uuids: List<String>): List<Asset>

    /**
     * Matches each publicId that starts with the given text, e.g. "local_" matches "local_42"; the
     * provider uses this to find locally created assets.
     */
    @Query("SELECT * FROM Asset WHERE publicId LIKE (:localPrefix || '%')")
    suspend fun getByLocalPrefix(localPrefix: String): List<Asset>

    @Query("DELETE FROM Asset WHERE publicId = (:publicId)")
    suspend fun deleteByPublicId(publicId: String)

    /**
     * Rewrites only the localOriginalPath column; nothing changes when no row has this publicId.
     */
    @Query("UPDATE ASSET SET localOriginalPath = (:uriString) WHERE publicId = (:publicId)")
    suspend fun updateUri(publicId: String, uriString: String)

    @Query("SELECT * FROM Asset WHERE publicId in (:publicIds)")
    suspend fun getByPublicIds(publicIds: List<String>): List<Asset>
}
