/*
 * Checks how ParentingTimeStatisticInteractorImpl splits a month between the two parents from
 * parent day ranges. StoredRanges and StoredTemplates are list-backed fakes; the range fake keeps
 * only ranges of the asked templates that overlap the asked window, and the template fake hands
 * back its whole list for any child query. ParentingTimeInteractorImpl reads the ranges, while
 * unused() fills the providers the split must never touch with proxies that fail on any call. The
 * tests work out minutes and day counts by hand and compare them with the returned percentage
 * model.
 */
package com.ixmero.parentingtime.usecase

import androidx.lifecycle.LiveData
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.sharedprefereces.PrefUserInfo
import java.lang.reflect.Proxy
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** Which parent holds which day of a month, and the share of time of each, from the stored parent day ranges. */
class ParentingTimeStatisticTest {

    /**
     * Local-zone instant at the given day and hour, by default in month 6 at midnight.
     */
    private fun at(day: Int, hour: Int = 0, month: Int = 6): Instant =
        LocalDateTime.of(2025, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * Start of month 6, the month every test asks about.
     */
    private val june = at(1)

    private class StoredRanges(val ranges: List<ParentDayRange>) : ParentDaysRangeProvider {
        // Keeps a range when any of its template uuids was asked for and it overlaps the window
        // with strict bounds, so a range ending exactly at from is dropped. A range without pickup
        // or dropoff would throw.
        override suspend fun findInRangeForTemplates(from: Instant, to: Instant, templatesUuids: List<String>) =
            ranges.filter { r ->
                r.templateUuids.orEmpty().any { it in templatesUuids } && r.pickupAt!! < to && r.dropoffAt!! > from
            }
        override suspend fun insertAll(parentDaysRanges: List<ParentDayRange>) = Unit
        override suspend fun deleteAll() = Unit
        override suspend fun findByUuid(uuid: String) = ranges.firstOrNull { it.uuid == uuid }
        override suspend fun deleteInRange(from: String, to: String) = Unit
    }

    private class StoredTemplates(val templates: List<ParentDaysTemplate>) : ParentDaysTemplateProvider {
        override suspend fun getAll() = templates
        override suspend fun insertAll(parentDaysTemplates: List<ParentDaysTemplate>) = Unit
        override suspend fun deleteAll() = Unit
        override suspend fun findByUuid(uuid: String) = templates.firstOrNull { it.uuid == uuid }
        override suspend fun deleteByUuids(uuids: List<String>) = Unit
        override fun observeAll(): Flow<List<ParentDaysTemplate>> = throw UnsupportedOperationException()
        /**
         * Both child queries ignore their arguments and give every template.
         */
        override suspend fun findByChild(childUuid: String) = templates
        override suspend fun findInRangeForChild(from: String, to: String, childUuid: String) = templates
        override fun observeAllLive(): LiveData<List<ParentDaysTemplate>> = throw UnsupportedOperationException()
        override suspend fun update(sharedTemplate: ParentDaysTemplate) = Unit
    }

    /**
     * The initial pickup and dropoff default to the kept ones, so a range has no change unless a
     * test sets them.
     */
    private fun range(uuid: String, template: String, my: Boolean, pickup: Instant, dropoff: Instant,
                      initialPickup: Instant? = null, initialDropoff: Instant? = null) =
        ParentDayRange(uuid = uuid, templateUuids = listOf(template), my = my, pickupAt = pickup, dropoffAt = dropoff,
            pickupInitial = initialPickup ?: pickup, dropoffInitial = initialDropoff ?: dropoff)

    private fun interactor(ranges: List<ParentDayRange>, templates: List<ParentDaysTemplate> = emptyList()) =
        ParentingTimeStatisticInteractorImpl(
            StoredTemplates(templates),
            ParentingTimeInteractorImpl(unused(), unused(), StoredRanges(ranges), PrefUserInfo),
            unused(),
        )

    /** A provider the split never reads: any call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError("${m.name} called") } as T

    @Test
    fun `each day goes to the parent holding most of it, a range across the month start counts only inside the month`() {
        // Me from May 28 to June 10 18:00, the other parent from then to June 30 12:00; June 30 afternoon is nobody's.
        val stats = interactor(
            listOf(
                range("a", "t1", my = true, pickup = at(28, month = 5), dropoff = at(10, 18)),
                range("b", "t1", my = false, pickup = at(10, 18), dropoff = at(30, 12)),
                range("c", "t2", my = false, pickup = at(1), dropoff = at(30)),
            )
        )
        // Range c belongs to t2 and is filtered out.
        val result = runBlocking { stats.calculateTimeStats("t1", june) }

        // Days 1-10 are mine (June 10 until 18:00), 11-29 the other parent's, June 30 (12 hours against none) too.
        val meMinutes = (9 * 24 + 18) * 60L
        // 19 whole days, the 6 hours left of day 10 and the 12 hours of day 30: 474 hours, or
        // 28,440 minutes.
        val otherMinutes = (19 * 24 + 6 + 12) * 60L
        // 14,040 × 100 / 42,480 is about 33.05, which rounds to 33.
        val mePercentage = Math.round(meMinutes * 100.0 / (meMinutes + otherMinutes)).toInt()
        // 33 and 67 percent, with 10 days for the current parent and 20 for the other.
        assertEquals(ParentingTimeStatisticPercentageModel(mePercentage, 100 - mePercentage, 10, 20), result)
    }

    @Test
    fun `the planned split counts the template's times, the actual split the kept ones`() {
        // Planned: me June 1-15, the other parent June 15-29. Kept: I returned the child on the 8th.
        val ranges = listOf(
            range("a", "t1", my = true, pickup = at(1), dropoff = at(8), initialDropoff = at(15)),
            range("b", "t1", my = false, pickup = at(8), dropoff = at(29), initialPickup = at(15)),
        )
        val end = at(29)
        // Planned counts the initial times: the 1st to the 15th and the 15th to the 29th give 14
        // days each, so 50 and 50.
        val planned = runBlocking { interactor(ranges).calculateTimeStats("t1", june, end, isPlanned = true) }
        // Kept times: 7 days against 21, so 25 and 75.
        val actual = runBlocking { interactor(ranges).calculateTimeStats("t1", june, end, isPlanned = false) }

        assertEquals(ParentingTimeStatisticPercentageModel(50, 50, 14, 14), planned)
        assertEquals(ParentingTimeStatisticPercentageModel(25, 75, 7, 21), actual)
    }

    @Test
    fun `a calendar's split counts the live templates of that calendar only, none gives an empty split`() {
        // Only the mine template is on calendar cal and live: 10 days against 5.
        val ranges = listOf(
            range("a", "mine", my = true, pickup = at(1), dropoff = at(11)),
            range("b", "mine", my = false, pickup = at(11), dropoff = at(16)),
            range("c", "other", my = false, pickup = at(16), dropoff = at(30)),
            range("d", "gone", my = false, pickup = at(1), dropoff = at(30)),
        )
        // other is on cal2 and gone is deleted, so neither counts for cal.
        val templates = listOf(
            ParentDaysTemplate(uuid = "mine", calendarUuids = listOf("cal")),
            ParentDaysTemplate(uuid = "other", calendarUuids = listOf("cal2")),
            ParentDaysTemplate(uuid = "gone", calendarUuids = listOf("cal"), deleted = true),
        )

        // 10 of 15 days is 66.7 percent, which rounds to 67, leaving 33.
        assertEquals(
            ParentingTimeStatisticPercentageModel(67, 33, 10, 5),
            runBlocking { interactor(ranges, templates).getStatisticPercentage("cal", june) },
        )
        // No template is on calendar none, so every figure is zero.
        assertEquals(
            ParentingTimeStatisticPercentageModel(0, 0, 0, 0),
            runBlocking { interactor(ranges, templates).getStatisticPercentage("none", june) },
        )
    }
}
