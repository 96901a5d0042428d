/*
 * Room data-access interface for the ConsumableDetails table, offering only a bulk insert and a
 * full wipe.
 */
package com.ixmero.db.consumable_details

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.consumable_details.ConsumableDetails

@Dao
interface ConsumableDetailsDao {

    /**
     * REPLACE overwrites any row whose primary key is already stored instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConsumableDetails(requests: List<ConsumableDetails>)

    @Query("DELETE FROM ConsumableDetails")
    suspend fun clearConsumableDetails()
}
