/*
 * Reads and writes a settings row: getSettings takes the first row or null, and saveSettings
 * replaces a row with the same key.
 */
package com.ixmero.db.ipayou

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.ipayou.IpayouSettings

@Dao
interface IpayouSettingsDao {
    @Query("SELECT * FROM ipayousettings LIMIT 1")
    suspend fun getSettings(): IpayouSettings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSettings(ipayouSettings: IpayouSettings)
}
