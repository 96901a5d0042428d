package com.ixmero.parentingtime.usecase

import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * The stored parent day ranges of templates. Actual ranges carry the times as they were kept
 * (pickupAt/dropoffAt); planned ones carry the times the template planned (the initial times).
 */
class ParentingTimeInteractorImpl @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val parentDaysRangeProvider: ParentDaysRangeProvider,
    private val prefUserInfo: PrefUserInfo,
) : ParentingTimeInteractor {

    override suspend fun getRanges(
        from: Instant,
        to: Instant,
        templateUuids: List<String>,
        isPlanned: Boolean
    ): List<ParentDayRange> =
        parentDaysRangeProvider.findInRangeForTemplates(from, to, templateUuids)
            .map { range -> if (isPlanned) range.asPlanned() else range }

    private fun ParentDayRange.asPlanned(): ParentDayRange =
        copy(pickupAt = pickupInitial ?: pickupAt, dropoffAt = dropoffInitial ?: dropoffAt)
}
