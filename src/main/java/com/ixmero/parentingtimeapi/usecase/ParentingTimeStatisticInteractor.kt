package com.ixmero.parentingtimeapi.usecase

import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import org.threeten.bp.Instant

/** The parenting time split between the parents, planned or actual. */
interface ParentingTimeStatisticInteractor {
    /**
     * The split for one parent day template (parentDayUuid) from instant to endInstant (null:
     * the end of instant's month).
     */
    suspend fun calculateTimeStats(
        parentDayUuid: String?,
        instant: Instant,
        endInstant: Instant? = null,
        isPlanned: Boolean = false
    ): ParentingTimeStatisticPercentageModel

    /** The split over a calendar's parenting time from the given instant. */
    suspend fun getStatisticPercentage(calendarUuid: String, from: Instant): ParentingTimeStatisticPercentageModel
}
