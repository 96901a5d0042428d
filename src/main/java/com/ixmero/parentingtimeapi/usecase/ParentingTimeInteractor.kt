package com.ixmero.parentingtimeapi.usecase

import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import org.threeten.bp.Instant

/** Parenting time ranges as stored on the device. */
interface ParentingTimeInteractor {
    /** The ranges of the given templates in [from, to), planned or actual ones. */
    suspend fun getRanges(
        from: Instant,
        to: Instant,
        templateUuids: List<String>,
        isPlanned: Boolean
    ): List<ParentDayRange>
}
