package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Merging the schedules of a child saves the result and asks for the schedule to be loaded again. */
@Singleton
class ApiParentingTimeServiceRetrofit @Inject constructor(
    private val apiAppClose: ApiAppClose,
    private val relativeProvider: RelativeProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val relativesInteractor: RelativesInteractor,
    private val prefUserInfo: PrefUserInfo
) : ApiParentingTimeService {

    override fun mergeParentingTime(parentUuid: String, relativeUuid: String): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(apiAppClose.mergeParentingTime(relativeUuid, mapOf("parent_uuid" to parentUuid)))
        prefUserInfo.isScheduleReloadNeeded = true
    }

    /** The backend plans the schedule's ranges: the schedule and its ranges answered are stored, the schedule loaded again on the next update. */
    override fun saveTemplate(template: com.ixmero.data.entity.parentdays.ParentDaysTemplate, confirmed: Boolean): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(apiAppClose.saveParentDaysTemplate(template, confirmed))
        prefUserInfo.isScheduleReloadNeeded = true
    }
}
