/*
 * Declares suspending lookup, batch insert and full delete of CheckIn records. It also declares a
 * LiveData view of one family's check-ins between two Instants.
 */
package com.ixmero.data.db.checkin

import com.ixmero.data.entity.checkin.CheckIn
import androidx.lifecycle.LiveData
import org.threeten.bp.Instant

interface CheckInProvider {
    suspend fun getCheckInByUuid(uuid: String): CheckIn?

    suspend fun insertCheckIns(checkIns: List<CheckIn>)

    suspend fun deleteAllCheckIns()

    fun observeCheckIns(
        from: Instant,
        to: Instant,
        familyUuid: String,
    ): LiveData<List<CheckIn>>
}
