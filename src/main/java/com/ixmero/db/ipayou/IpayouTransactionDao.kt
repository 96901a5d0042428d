/*
 * Room access to ipayoutransaction: a replacing bulk insert, a full wipe, a lookup by uuid, an
 * in-place update and a Flow over the whole table.
 */
package com.ixmero.db.ipayou

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.ipayou.IpayouTransaction
import kotlinx.coroutines.flow.Flow

@Dao
interface IpayouTransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransactions(ipayouTransaction: List<IpayouTransaction>)

    @Query("DELETE FROM ipayoutransaction")
    suspend fun deleteAll()

    @Query("SELECT * FROM ipayoutransaction WHERE uuid = :uuid LIMIT 1")
    suspend fun getTransaction(uuid: String?): IpayouTransaction?

    @Update
    suspend fun updateTransaction(ipayouTransaction: IpayouTransaction)

    @Query("SELECT * FROM ipayoutransaction")
    fun observeTransactions(): Flow<List<IpayouTransaction>>
}
