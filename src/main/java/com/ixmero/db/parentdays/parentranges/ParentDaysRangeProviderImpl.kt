/*
 * Implements ParentDaysRangeProvider by forwarding each call, arguments unchanged, to the injected
 * DAO and returning its result. All query, conflict and transaction behaviour lives in the DAO.
 */
package com.ixmero.db.parentdays.parentranges

import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import javax.inject.Inject
import org.threeten.bp.Instant

/** The parenting-time ranges' table behind ParentDaysRangeProvider. */
class ParentDaysRangeProviderImpl @Inject constructor(
    private val dao: ParentDaysRangeDao,
) : ParentDaysRangeProvider {

    override suspend fun insertAll(parentDaysRanges: List<ParentDayRange>) = dao.insertAll(parentDaysRanges)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun findByUuid(uuid: String): ParentDayRange? = dao.findByUuid(uuid)

    /**
     * The bounds pass through as strings without parsing, unlike the Instant bounds of
     * findInRangeForTemplates.
     */
    override suspend fun deleteInRange(from: String, to: String) = dao.deleteInRange(from, to)

    override suspend fun findInRangeForTemplates(
        from: Instant,
        to: Instant,
        templatesUuids: List<String>,
    ): List<ParentDayRange> = dao.findInRangeForTemplates(from, to, templatesUuids)
}
