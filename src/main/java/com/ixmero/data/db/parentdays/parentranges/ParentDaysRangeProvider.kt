/*
 * Declares storage for parent-day ranges: bulk insert, a nullable lookup by uuid, deletes in full
 * or over a range, and a range read limited to given template uuids.
 */
package com.ixmero.data.db.parentdays.parentranges

import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import org.threeten.bp.Instant

interface ParentDaysRangeProvider {
    suspend fun insertAll(parentDaysRanges: List<ParentDayRange>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): ParentDayRange?

    suspend fun deleteInRange(
        from: String,
        to: String,
    )

    /**
     * Takes Instant bounds, whereas deleteInRange takes Strings.
     */
    suspend fun findInRangeForTemplates(
        from: Instant,
        to: Instant,
        templatesUuids: List<String>,
    ): List<ParentDayRange>
}
