package com.ixmero.feed.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.calendar.CalDavEvent
import com.ixmero.feed.R
import com.ixmero.feedapi.usecase.AgendaInteractor
import com.ixmero.feedapi.usecase.model.AgendaElement
import javax.inject.Inject
import org.threeten.bp.Instant

/** The agenda from the stored events (the socket's updates keep the store current) and the device calendars' events. */
class AgendaInteractorImpl @Inject constructor(
    private val context: Context,
    private val eventProvider: EventProvider,
    private val calDavProvider: CalDavProvider,
) : AgendaInteractor {

    /** The store is filled by the app's updates; there is nothing to fetch before a range is read. */
    override suspend fun loadInitialAgenda() = Unit

    /**
     * The events (each repeat too) starting within [from]..[to] and the device's events then (of the calendars the user
     * did not hide), less those the list already shows.
     */
    override suspend fun loadAgendaElements(
        from: Instant,
        to: Instant,
        currentAdapterEvents: List<AgendaElement>,
    ): List<AgendaElement> {
        val calDav = calDavProvider.getCalDavEventsInRange(from, to, false, calDavProvider.getCalDavCalendarsByIds("", false))
        val events = eventProvider.getEventsInRange(from.toString(), to.toString()) + eventProvider.getRecurringEventsInRange(from.toString(), to.toString())
        return (events.mapNotNull { it.toAgendaElement() } + calDav.map { it.toAgendaElement() })
            .filter { element ->
                currentAdapterEvents.none { it.objectUuid == element.objectUuid && it.positionStart == element.positionStart }
            }
    }

    /** A device event opens in the system calendar by the id after the last "-" of its objectUuid. */
    private fun CalDavEvent.toAgendaElement() = AgendaElement(
        objectUuid = "$calendarId-$id", type = AgendaElement.Type.SystemEvent, calendarColor = color, title = title,
        start = start, originStart = start, end = end, originEnd = end, positionStart = start, allDay = allDay,
    )

    private fun Event.toAgendaElement(): AgendaElement? {
        val start = from ?: return null
        val end = to ?: start
        return AgendaElement(
            objectUuid = uuid,
            type = if (allDay == true) AgendaElement.Type.Event.Common.AllDay else AgendaElement.Type.Event.Common.OneDay,
            calendarColor = ContextCompat.getColor(context, R.color.agenda_event),
            description = locationName.orEmpty(),
            title = title.orEmpty(),
            start = start,
            originStart = start,
            end = end,
            originEnd = end,
            positionStart = start,
            allDay = allDay == true,
        )
    }
}
