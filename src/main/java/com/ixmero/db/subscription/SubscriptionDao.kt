/*
 * Room access to AppCloseSubscriptionInfo rows keyed by uuid: a replace-on-conflict write, a
 * delete reporting how many rows it removed, and a stream emitting the matching row or null.
 */
package com.ixmero.db.subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(subscription: AppCloseSubscriptionInfo)

    @Query("DELETE FROM AppCloseSubscriptionInfo WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String): Int

    /**
     * Emits again after changes to the table, so a deleteByUuid for this uuid reaches observers as
     * a null emission.
     */
    @Transaction
    @Query("SELECT * FROM AppCloseSubscriptionInfo WHERE uuid = :uuid LIMIT 1")
    fun observeByUuid(uuid: String): Flow<AppCloseSubscriptionInfo?>

}
