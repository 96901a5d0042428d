package com.ixmero.feed.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.feed.R
import com.ixmero.feedapi.usecase.AgendaInteractor
import com.ixmero.feedapi.usecase.model.AgendaElement
import javax.inject.Inject
import org.threeten.bp.Instant

/** The agenda from the stored events (the socket's updates keep the store current). */
class AgendaInteractorImpl @Inject constructor(
    private val context: Context,
    private val eventProvider: EventProvider,
) : AgendaInteractor {

    /** The store is filled by the app's updates; there is nothing to fetch before a range is read. */
    override suspend fun loadInitialAgenda() = Unit

    /** The events starting within [from]..[to], less those the list already shows. */
    override suspend fun loadAgendaElements(
        from: Instant,
        to: Instant,
        currentAdapterEvents: List<AgendaElement>,
    ): List<AgendaElement> {
        return eventProvider.getEventsInRange(from.toString(), to.toString())
            .mapNotNull { it.toAgendaElement() }
            .filter { element ->
                currentAdapterEvents.none { it.objectUuid == element.objectUuid && it.positionStart == element.positionStart }
            }
    }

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
