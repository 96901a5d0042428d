package com.ixmero.db.checkin

import androidx.lifecycle.LiveData
import androidx.room.Dao
import org.threeten.bp.Instant

@Dao
interface CheckInDao {
    suspend fun insertCheckIns(checkIns: List<CheckIn>)

    suspend fun deleteAllCheckIns()

    /**
     * Nullable result: callers must handle a uuid with no stored check-in.
     */
    suspend fun getCheckIn(uuid: String): CheckIn?

    fun observeCheckInsInRange(
        from: Instant,
        to: Instant,
        familyUuid: String,
    ): LiveData<List<CheckInWithRelations>>
}
