/*
 * Implements CheckInProvider by passing each call straight to CheckInDao, with no caching,
 * threading or mapping of its own.
 */
package com.ixmero.db.checkin

import javax.inject.Inject
import com.ixmero.data.entity.checkin.CheckIn
import androidx.lifecycle.LiveData
import com.ixmero.data.db.checkin.CheckInProvider
import org.threeten.bp.Instant

class CheckInProviderImpl @Inject constructor(
    val checkInDao: CheckInDao,
) : CheckInProvider {
    override suspend fun insertCheckIns(checkIns: List<CheckIn>) = checkInDao.insertCheckIns(checkIns)

    override suspend fun deleteAllCheckIns() = checkInDao.deleteAllCheckIns()

    override suspend fun getCheckInByUuid(uuid: String) = checkInDao.getCheckIn(uuid)

    /**
     * The window reaches the DAO unchanged, so it keeps its half-open rule: a check-in created
     * exactly at from is included and one created exactly at to is not.
     */
    override fun observeCheckIns(
        from: Instant,
        to: Instant,
        familyUuid: String,
    ): LiveData<List<CheckIn>> = this.checkInDao.observeCheckInsInRange(from, to, familyUuid)
}
