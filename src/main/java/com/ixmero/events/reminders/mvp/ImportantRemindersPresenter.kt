package com.ixmero.events.reminders.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.ImportantRemindersParams
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * The important reminders of one child (or pet): the stored reminders that concern it, soonest first. Add opens the
 * reminder wizard set for it; a row opens the reminder's details. The list is read again each time the screen shows.
 */
@InjectViewState
class ImportantRemindersPresenter @Inject constructor(
    private val eventProvider: EventProvider,
    private val relativeProvider: RelativeProvider,
    private val eventNavigate: EventNavigate,
) : BasePresenter<ImportantRemindersView>() {

    lateinit var params: ImportantRemindersParams

    private var relative: Relative? = null

    override fun attachView(view: ImportantRemindersView?) {
        super.attachView(view)
        launchSafely {
            relative = relativeProvider.getByUuids(listOf(params.relativeUuid)).firstOrNull()
            val reminders = eventProvider.getAllEvents().filter { it.isReminderOf(params.relativeUuid) }.sortedBy { it.from }
            viewState.render(relative?.name.orEmpty(), reminders.map { ImportantReminderItem(it.uuid, it.title.orEmpty(), it.timeText()) })
        }
    }

    fun onAddClick() = viewState.openScreen(eventNavigate.reminderWizardScreen(
        ReminderCreateParams(null, null, null, params.relativeUuid, relative?.relationType ?: RelationType.CHILD)
    ))

    fun onReminderClick(uuid: String) = viewState.openScreen(eventNavigate.eventDetailsScreen(EventDetailsParams(uuid)))

    private fun Event.isReminderOf(relativeUuid: String) = type == TYPE_REMINDER && deleted != true &&
        (childrenUuids.orEmpty() + petUuids.orEmpty()).contains(relativeUuid)

    private fun Event.timeText(): String {
        val at = from?.atZone(ZoneId.systemDefault()) ?: return ""
        return at.format(DateTimeFormatter.ofPattern(if (allDay == true) "EEE, MMM d, yyyy" else "EEE, MMM d, yyyy h:mm a", Locale.getDefault()))
    }

    private companion object {
        /** The type the reminder wizard gives the reminders it creates. */
        const val TYPE_REMINDER = "reminder"
    }
}
