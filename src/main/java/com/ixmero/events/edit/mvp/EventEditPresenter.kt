/*
 * The working copy of the event lives in a single field that stays null until onFirstViewAttach
 * has loaded or built it. Until then the repeat, reminder and save callbacks do nothing. The
 * repeat and reminder callbacks replace that copy, save layers the form fields on top of it, and
 * map turns it into view data with the calendar and picker models.
 */
package com.ixmero.events.edit.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.events.cusomview.EventRepeatEnd
import com.ixmero.events.cusomview.EventRepeatType
import com.ixmero.events.edit.model.EventEditShareViewData
import com.ixmero.events.edit.model.EventEditViewData
import com.ixmero.eventsapi.navigation.params.EventEditMode
import com.ixmero.eventsapi.navigation.params.EventEditParams
import com.ixmero.eventsapi.usecase.EventInteractor
import dagger.Lazy
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject

/**
 * Edits the stored event of [params], or a new one in the current circle and the default calendar
 * (starting at the next full hour, one hour long); save checks the title, sends it to the backend
 * through [EventInteractor] (which sets its reminders) and closes the screen.
 */
@InjectViewState
class EventEditPresenter @Inject constructor(
    private val params: EventEditParams,
    private val eventProvider: EventProvider,
    private val validator: Validator,
    private val userCalendarProvider: UserCalendarProvider,
    private val shareInteractor: ShareInteractor,
    private val eventInteractor: EventInteractor,
    private val prefCalendar: PrefCalendar,
    private val settingsUtils: SettingsUtils,
    private val pickerModelFactory: PickerModelFactory,
    private val prefUserInfo: Lazy<PrefUserInfo>,
) : BasePresenter<EventEditView>() {

    /**
     * Each edit replaces this with a copy rather than changing it in place.
     */
    private var event: Event? = null

    override fun onFirstViewAttach() {
        launchSafely {
            // With no uuid in the params, or when the lookup yields null, a fresh event is built,
            // so the screen gets an event either way.
            val event = params.eventUuid?.let { eventProvider.getEventByUuid(it) } ?: newEvent()
            // Stored before the view is told, so edits made right after showData already find the
            // loaded copy.
            this@EventEditPresenter.event = event
            viewState.showData(map(event))
        }
    }

    fun onRepeatChanged(repeat: EventRepeatType) {
        // Stores the enum's ordinal, the code that ReminderUtilsImpl's repeat steps are indexed
        // by. repeatUntil is kept only for an OnDate end; any other end clears it to null.
        event = event?.copy(
            repeatPeriod = repeat.repeatPeriod.ordinal,
            repeatUntil = (repeat.repeatEnd as? EventRepeatEnd.OnDate)?.date,
        )
    }

    fun onRemindersChanged(reminder1: Int?, reminder2: Int?) {
        // A null clears that slot; ReminderUtilsImpl skips null and negative values when
        // scheduling.
        event = event?.copy(reminder1 = reminder1, reminder2 = reminder2)
    }

    fun save(
        title: String,
        memo: String,
        location: String,
        allDay: Boolean,
        children: List<PickerItem>,
        pets: List<PickerItem>,
        shareWith: List<PickerItem>,
    ) {
        // Snapshot taken at the click; before loading finishes, the click is ignored.
        val current = event ?: return
        launchSafely {
            // An exception thrown here ends the block, so nothing is sent and the screen stays
            // open.
            validator.validateTitle(title)
            // A blank memo or location becomes null after trimming, e.g. "  " gives null. Children
            // and pets keep only the picked uuids, and the share info is rebuilt from the stored
            // one plus the picked relatives.
            val edited = current.copy(
                title = title.trim(),
                memo = memo.trim().ifEmpty { null },
                locationName = location.trim().ifEmpty { null },
                allDay = allDay,
                childrenUuids = children.map { it.uuid },
                petUuids = pets.map { it.uuid },
                shareInfo = shareInteractor.updateShareInfo(current.shareInfo, shareWith, null),
            )
            // Only CREATE creates; every other mode goes through updateEvent.
            if (params.editMode == EventEditMode.CREATE) {
                loadingWithProgress(eventInteractor.createEvent(edited))
            } else {
                loadingWithProgress(eventInteractor.updateEvent(edited, false))
            }
            // Reached only after the interactor call returns without throwing.
            viewState.exit()
        }
    }

    private fun newEvent(): Event {
        // Instant truncation works on the UTC timeline: at 14:37:12Z the start is 15:00Z and the
        // end, set below, is 16:00Z.
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS)
        val user = prefUserInfo.get()
        // A blank default calendar uuid is filtered out, leaving an empty calendar list rather
        // than a blank entry.
        return Event(
            uuid = UUID.randomUUID().toString(),
            type = "event",
            accountUuid = user.accountUuid,
            familyUuid = user.currentFamilyUuid,
            calendarUuids = listOf(prefCalendar.defaultUuid()).filter { it.isNotBlank() },
            from = start,
            to = start.plus(1, ChronoUnit.HOURS),
            allDay = false,
        )
    }

    private suspend fun map(event: Event): EventEditViewData {
        // Only the first calendar uuid is shown; with none, or no stored calendar for it,
        // selectedCalendar is null.
        val calendar = event.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
        // A blank family uuid counts as none for the pickers.
        val family = event.familyUuid?.takeIf { it.isNotBlank() }
        // Extended controls are hidden when the event belongs to an account other than the
        // signed-in one. shareWith holds one picker listing the relatives that the share info
        // names.
        return EventEditViewData(
            event = event,
            selectedCalendar = calendar?.toPickerParams(settingsUtils),
            editMode = params.editMode,
            hideExtendedEditControls = event.accountUuid != prefUserInfo.get().accountUuid,
            shareData = EventEditShareViewData(
                children = pickerModelFactory.createChildPickerModel(family, event.childrenUuids),
                pets = pickerModelFactory.createPetPickerModel(family, event.petUuids),
                shareWith = listOf(
                    WithFamilyNamePickerModel(
                        items = pickerModelFactory.buildPickerItems(shareInteractor.getShareRelatives(event.shareInfo).map { it.uuid }),
                        placeholderType = PickerModel.PlaceholderType.ALL,
                        familyUuid = family.orEmpty(),
                        circleName = "",
                    )
                ),
            ),
        )
    }
}
