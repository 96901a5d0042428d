/*
 * Room access to the ipayoufundingsource table with no filtering: a replacing bulk insert, a full
 * wipe, and the same full-table query as a one-shot suspend read and as a Flow that re-emits on
 * each table change.
 */
package com.ixmero.db.ipayou

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import kotlinx.coroutines.flow.Flow

@Dao
interface IpayouFundingSourceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFundingSources(ipayouFundingSources: List<IpayouFundingSource>)

    @Query("DELETE FROM ipayoufundingsource")
    suspend fun deleteAll()

    @Query("SELECT * FROM ipayoufundingsource")
    suspend fun getFundingSources(): List<IpayouFundingSource>

    @Query("SELECT * FROM ipayoufundingsource")
    fun observeFundingSources(): Flow<List<IpayouFundingSource>>
}
