/*
 * Room access to ProfileSettings: replace-on-conflict writes, a wipe returning the removed row
 * count, and a stream of one row that emits null while the table is empty.
 */
package com.ixmero.db.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(settings: ProfileSettings)

    @Query("DELETE FROM ProfileSettings")
    suspend fun deleteAll(): Int

    /**
     * Without ORDER BY, which row comes back when several exist is not fixed.
     */
    @Query("SELECT * FROM ProfileSettings LIMIT 1")
    fun observeSettings(): Flow<ProfileSettings?>
}
