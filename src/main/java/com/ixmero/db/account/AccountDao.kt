/*
 * Room data-access interface for the Account table; Room generates its implementation, and
 * AccountProviderImpl forwards its calls here.
 */
package com.ixmero.db.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ixmero.data.entity.account.Account

import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {
    /**
     * With REPLACE, a row that has the same primary key is removed before the insert, so sending
     * an account again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccounts(account: List<Account>)

    @Query("DELETE FROM Account")
    suspend fun deleteAllAccounts(): Int

    @Query("SELECT * FROM Account WHERE uuid = :uuid LIMIT 1")
    suspend fun getAccount(uuid: String): Account?

    @Query("SELECT * FROM Account")
    suspend fun getAllAccounts(): List<Account>

    @Query("SELECT * FROM Account WHERE uuid = :uuid LIMIT 1")
    fun observeAccount(uuid: String): Flow<Account?>

    /**
     * Room binds one parameter per list item; the returned Int is the number of rows deleted.
     */
    @Query("DELETE FROM Account WHERE uuid IN (:uuids)")
    suspend fun deleteAccounts(uuids: List<String>): Int

    /**
     * Despite its name, returns the number of Account rows, not a list.
     */
    @Query("Select COUNT(*) from Account")
    suspend fun getAccountList(): Int

    /**
     * Matches by primary key and leaves the table unchanged when no row has that key.
     */
    @Update(entity = Account::class)
    suspend fun updateAccount(account: Account)
}
