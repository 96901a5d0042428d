/*
 * Room access to ipayouprofile, where a profile is found either by its own uuid or through the
 * ipayouProfileUuid column of an Account row, each as a suspend read and as a Flow.
 */
package com.ixmero.db.ipayou

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.ipayou.IpayouProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface IpayouProfileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfiles(ipayouProfiles: List<IpayouProfile>)

    @Query("DELETE FROM ipayouprofile")
    suspend fun deleteAll()

    /**
     * A null uuid makes the test uuid = NULL, which SQL never treats as true, so the result is
     * null.
     */
    @Query("SELECT * FROM ipayouprofile WHERE uuid = :uuid LIMIT 1")
    suspend fun getProfile(uuid: String?): IpayouProfile?

    @Update
    suspend fun updateProfile(ipayouProfile: IpayouProfile)

    /**
     * Emits null while no row has this uuid, and re-emits when the table changes.
     */
    @Query("SELECT * FROM ipayouprofile WHERE uuid = :uuid LIMIT 1")
    fun observeProfile(uuid: String?): Flow<IpayouProfile?>

    /** The profile the account names as its own (Account.ipayouProfileUuid). */
    @Query("SELECT * FROM ipayouprofile WHERE uuid = (SELECT ipayouProfileUuid FROM Account WHERE uuid = :accountUuid) LIMIT 1")
    suspend fun getProfileOfAccount(accountUuid: String): IpayouProfile?

    @Query("SELECT * FROM ipayouprofile WHERE uuid = (SELECT ipayouProfileUuid FROM Account WHERE uuid = :accountUuid) LIMIT 1")
    fun observeProfileOfAccount(accountUuid: String): Flow<IpayouProfile?>
}
