package com.ixmero.data.db.parentdays.parentranges

import com.ixmero.data.entity.parentdays.parentranges.ParentDaysRange
import org.threeten.bp.Instant

interface ParentDaysRangeProvider {
    suspend fun insertAll(parentDaysRanges: List<ParentDaysRange>)

    suspend fun deleteAll()

    suspend fun findByUuid(uuid: String): ParentDaysRange?

    suspend fun deleteInRange(
        from: String,
        to: String,
    )

    /**
     * Takes Instant bounds, while deleteInRange takes Strings, so the two bounds are not
     * interchangeable.
     */
    suspend fun findInRangeForTemplates(
        from: Instant,
        to: Instant,
        templatesUuids: List<String>,
    ): List<ParentDaysRange>
}
