/*
 * Loads one event and maps it into display data for the details view. On first attach it collects
 * the event stream for the uuid in params and skips nulls. It keeps the latest event for deletion
 * and pushes a fresh mapping on each emission. map resolves the calendar and the relatives through
 * their providers and formats times in the device zone; params can override the start, the end and
 * the all-day flag. deleteEvent needs an event to have arrived and exits after the interactor call
 * returns.
 */
package com.ixmero.events.details.mvp

import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.events.R
import com.ixmero.events.details.mvp.model.EventDetailsViewData
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.usecase.EventInteractor
import kotlinx.coroutines.flow.filterNotNull
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Shows the event of [params] as stored (the occurrence's own times for a repeating one), again
 * each time it changes; delete removes it at the backend and closes the screen.
 */
@InjectViewState
class EventDetailsPresenter @Inject constructor(
    private val params: EventDetailsParams,
    private val eventProvider: EventProvider,
    private val eventInteractor: EventInteractor,
    private val userCalendarProvider: UserCalendarProvider,
    private val relativeProvider: RelativeProvider,
    private val settingsUtils: SettingsUtils,
    private val resourceUtils: ResourceUtils
) : BasePresenter<EventDetailsView>() {

    /**
     * Holds the latest event from the stream; it stays null until the first non-null emission.
     */
    private var event: Event? = null

    override fun onFirstViewAttach() {
        launchSafely {
            // Null emissions are skipped, so the view keeps the last data it was shown.
            eventProvider.observeEvent(params.eventUuid).filterNotNull().collect { event ->
                this@EventDetailsPresenter.event = event
                viewState.showData(map(event))
            }
        }
    }

    fun deleteEvent() {
        // Does nothing before the first event arrives.
        val event = event ?: return
        launchSafely {
            loadingWithProgress(eventInteractor.deleteEvent(event))
            // If the delete call throws, this line is never reached and the screen stays open.
            viewState.exit()
        }
    }

    private suspend fun map(event: Event): EventDetailsViewData {
        val zone = ZoneId.systemDefault()
        // Occurrence times from params take priority over the event's stored range.
        val start = (params.start ?: event.from)?.atZone(zone)
        val end = (params.end ?: event.to)?.atZone(zone)
        // The event is all-day if either params or the event says so, and then both time parts are
        // blank.
        val allDay = params.allDay || event.allDay == true
        val calendar = event.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
        // A single lookup covers children and pets, indexed by uuid so that names() can select
        // either group.
        val relatives = relativeProvider.getByUuids(event.childrenUuids.orEmpty() + event.petUuids.orEmpty())
            .associateBy { it.uuid }
        // Unknown uuids are dropped, and a relative without a name adds only an avatar. For
        // example, two found children named A and B give "A, B" with two avatars.
        fun names(uuids: List<String>?) = uuids.orEmpty().mapNotNull { relatives[it] }
            .let { list -> ValueParamsModel(list.mapNotNull { it.name }.joinToString(", "), avatars = list.map { it.avatar to it.relationType }) }
        // Only entries marked shared that have an identifier are counted.
        val sharedTo = event.shareInfo?.shareTo.orEmpty().filter { it.shared == true }.mapNotNull { it.identifier }
        // An event with no account uuid counts as the user's own.
        val sharedToMe = event.accountUuid != null && event.accountUuid != PrefUserInfo.accountUuid
        return EventDetailsViewData(
            uuid = event.uuid,
            chatUuid = event.chatUuid,
            headerInfo = EventDetailsViewData.HeaderInfo(
                title = event.title.orEmpty(),
                subTitle = calendar?.title.orEmpty(),
                firstPartOfTime = if (allDay) "" else start?.format(TIME).orEmpty(),
                secondPartOfTime = if (allDay) "" else end?.format(TIME).orEmpty(),
                markEndTime = params.isEnd,
                date = (if (params.isEnd) end else start)?.format(DATE).orEmpty(),
                dayName = (if (params.isEnd) end else start)?.format(DAY).orEmpty(),
            ),
            fieldsInfo = EventDetailsViewData.FieldsInfo(
                labelColor = settingsUtils.getCalendarColor(calendar?.settings),
                memo = event.memo.orEmpty(),
                locationName = event.locationName.orEmpty(),
                isSharedToMe = sharedToMe,
                sharedByName = event.shareInfo?.shareFrom?.identifier.orEmpty(),
                sharedModel = ValueParamsModel(sharedTo.joinToString(", ")),
                childrenModel = names(event.childrenUuids),
                petsModel = names(event.petUuids),
                repeatModel = event.repeatPeriod?.takeIf { it > 0 }
                    ?.let { resourceUtils.getStringArray(R.array.event_repeat_periods).getOrNull(it) }?.let { ValueParamsModel(it) },
                endRepeatModel = event.repeatUntil?.atZone(zone)?.let { ValueParamsModel(it.format(DATE)) },
                firstReminderModel = reminder(event.reminder1),
                secondReminderModel = reminder(event.reminder2),
                attachmentUuids = event.attachments.orEmpty(),
            ),
            isReminder = event.type?.contains("reminder") == true,
            selectedUserCalendar = calendar?.toPickerParams(settingsUtils),
            sharedToRelativeUuids = sharedTo,
            showExtendedControls = !sharedToMe,
        )
    }

    /**
     * Null or negative minutes give no row; 0 formats like any other count.
     */
    private fun reminder(minutes: Int?) =
        minutes?.takeIf { it >= 0 }?.let { ValueParamsModel(resourceUtils.getString(R.string.event_reminder_minutes_before, it)) }

    companion object {
        /**
         * Times use the 24-hour clock, for example 14:05.
         */
        private val TIME = DateTimeFormatter.ofPattern("HH:mm")
        private val DATE = DateTimeFormatter.ofPattern("MMM d, yyyy")
        private val DAY = DateTimeFormatter.ofPattern("EEEE")
    }
}
