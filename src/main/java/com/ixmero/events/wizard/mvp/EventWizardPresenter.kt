/*
 * Keeps the event under construction as an immutable Event that each edit replaces with a copy,
 * and compares it with the starting copy to know whether anything changed. The fragment reports
 * page changes, and renderPage pushes the current page's data. onNextClick checks the page,
 * records its breadcrumb and then asks the view to move on. Create fills in the calendar and share
 * info, sends the event through EventInteractor with progress shown and then tells the view; work
 * that can fail runs inside launchSafely.
 */
package com.ixmero.events.wizard.mvp

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.utils.PlayServicesUtils
import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.datetime.RepeatPeriod
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.events.R
import com.ixmero.events.cusomview.EventReminderLayout
import com.ixmero.events.cusomview.EventRepeatEnd
import com.ixmero.events.cusomview.EventRepeatType
import com.ixmero.events.wizard.mvp.model.EventMoreViewData
import com.ixmero.events.wizard.mvp.model.EventTitleViewData
import com.ixmero.events.wizard.mvp.model.EventWhenViewData
import com.ixmero.events.wizard.mvp.model.EventWhoViewData
import com.ixmero.events.wizard.mvp.model.EventWizardBreadCrumbModel
import com.ixmero.events.wizard.mvp.model.EventWizardViewState
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import com.ixmero.eventsapi.usecase.EventInteractor
import dagger.Lazy
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject

/**
 * The new event (or reminder) wizard: title, when, who (calendar, children, pets, sharing) and the rest (repeat,
 * reminders, memo, place). A new event starts in the current circle and default calendar at the next full hour, one
 * hour long; each page checks what it asks before the next one opens; create sends it through [EventInteractor].
 */
@InjectViewState
class EventWizardPresenter @Inject constructor(
    private val eventInteractor: EventInteractor,
    private val userCalendarProvider: UserCalendarProvider,
    private val validator: Validator,
    private val familyProvider: FamilyProvider,
    private val relativeProvider: RelativeProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val prefCalendar: PrefCalendar,
    private val settingsUtils: SettingsUtils,
    private val playServicesUtils: PlayServicesUtils,
    private val resourceUtils: ResourceUtils,
    private val calendarUtils: CalendarUtils,
    private val shareInteractor: ShareInteractor,
    private val prefUserInfo: Lazy<PrefUserInfo>,
) : BasePresenter<EventWizardView>() {

    /**
     * Kept only for hasChanges to compare against; edits never touch it because each edit makes a
     * new copy.
     */
    private val initialEvent: Event = newEvent()
    private var event: Event = initialEvent
    private var page = EventWizardViewState.TITLE
    /**
     * Records which picker is open, set by onStartClick or onEndClick, because both pickers report
     * through onDateSelected.
     */
    private var pickingStart = true
    /**
     * Filled only when the create button is pressed, just before createEvent reads it.
     */
    private var shareWith: List<PickerItem> = emptyList()
    private var crumbs = EventWizardBreadCrumbModel()

    override fun onFirstViewAttach() = renderPage()

    fun onPageSelected(state: EventWizardViewState) {
        page = state
        renderPage()
    }

    fun onTitleChanged(title: String) {
        event = event.copy(title = title)
    }

    fun onAllDayChanged(allDay: Boolean) {
        // A change re-renders because start and end switch between date-only and date-time text.
        if (event.allDay == allDay) return
        event = event.copy(allDay = allDay)
        renderPage()
    }

    fun onStartClick() {
        pickingStart = true
        viewState.showStartDateTimePicker(event.from ?: Instant.now())
    }

    fun onEndClick() {
        pickingStart = false
        viewState.showEndDateTimePicker(event.to ?: Instant.now())
    }

    /** A picked start keeps the event's length; a picked end before the start is refused. */
    fun onDateSelected(date: Instant) {
        // Without a stored start, the picked date counts as the start, so an end picked then is
        // never before it.
        val from = event.from ?: date
        if (pickingStart) {
            // Example: 10:00–11:30 is 90 minutes, so picking 14:00 as the start gives 14:00–15:30;
            // with no end the length is 0 and the end equals the new start.
            val length = ChronoUnit.MINUTES.between(from, event.to ?: from)
            event = event.copy(from = date, to = date.plus(length, ChronoUnit.MINUTES))
        } else if (date.isBefore(from)) {
            viewState.showError(R.string.event_wizard_end_before_start)
            return
        } else {
            event = event.copy(to = date)
        }
        renderPage()
    }

    fun onChildrenSelected(items: List<PickerItem>) {
        event = event.copy(childrenUuids = items.map { it.uuid })
    }

    fun onPetsSelected(items: List<PickerItem>) {
        event = event.copy(petUuids = items.map { it.uuid })
    }

    fun onShareSelected(items: List<PickerItem>) {
        shareWith = items
    }

    fun onRepeatChanged(repeat: EventRepeatType) {
        // The repeat is stored as the RepeatPeriod ordinal; an end date is kept only for an
        // on-date end, and any other end clears it.
        event = event.copy(repeatPeriod = repeat.repeatPeriod.ordinal, repeatUntil = (repeat.repeatEnd as? EventRepeatEnd.OnDate)?.date)
    }

    fun onRemindersChanged(reminder1: Int?, reminder2: Int?) {
        event = event.copy(reminder1 = reminder1, reminder2 = reminder2)
    }

    fun onMemoChanged(memo: String) {
        event = event.copy(memo = memo.trim().ifEmpty { null })
    }

    fun onLocationChanged(location: String) {
        event = event.copy(locationName = location.trim().ifEmpty { null })
    }

    /**
     * Each page is checked before it is left: if validateTitle throws inside launchSafely, no
     * crumb is added and the page stays. The last page returns at once because its own button
     * creates the event.
     */
    fun onNextClick() = launchSafely {
        when (page) {
            EventWizardViewState.TITLE -> {
                validator.validateTitle(event.title)
                // The crumb shows the trimmed title, while the event keeps the title as typed
                // until create.
                crumbs = crumbs.copy(titleModel = BreadCrumbModel(event.title!!.trim()))
            }
            EventWizardViewState.WHEN -> crumbs = crumbs.copy(whenModel = BreadCrumbModel(startText()))
            EventWizardViewState.WHO -> crumbs = crumbs.copy(
                whoModel = BreadCrumbModel(resourceUtils.getString(R.string.event_wizard_who)),
            )
            EventWizardViewState.MORE -> return@launchSafely
        }
        viewState.renderBreadCrumbs(crumbs)
        viewState.tryGoNext()
    }

    fun onBackClick() = viewState.tryGoBack()

    /** Only pages already passed can be gone back to. */
    fun onBreadCrumbClick(target: EventWizardViewState) {
        // Example: on WHO (2), TITLE (0) and WHEN (1) can be opened, while WHO itself and MORE (3)
        // are ignored.
        if (target.pageNumber < page.pageNumber) viewState.goToScreen(target)
    }

    /**
     * Uses Event equality, so a field changed and then set back to its starting value counts as no
     * change.
     */
    fun hasChanges(): Boolean = event != initialEvent

    fun createEvent() = create(event)

    /** A reminder is one point in time; set from a child's or pet's page it concerns them unless others were picked. */
    fun createReminder(params: ReminderCreateParams) = launchSafely {
        // The reminder copies the event with its end set to its start. For children and for pets
        // separately, the ones picked in the wizard win. If none were picked, the list holds the
        // relative from params when storage finds it and params.relationType matches that list;
        // otherwise the list is empty.
        val relative = params.relativeUuid?.let { relativeProvider.getByUuids(listOf(it)).firstOrNull() }?.uuid
        fun concerns(type: RelationType, picked: List<String>?) =
            picked?.takeIf { it.isNotEmpty() } ?: listOfNotNull(relative.takeIf { params.relationType == type })
        create(event.copy(
            type = params.type ?: TYPE_REMINDER, to = event.from,
            childrenUuids = concerns(RelationType.CHILD, event.childrenUuids),
            petUuids = concerns(RelationType.PET, event.petUuids),
        ))
    }

    /**
     * The title is checked again here because createReminder reaches create without the title
     * page's check.
     */
    private fun create(event: Event) = launchSafely {
        validator.validateTitle(event.title)
        // Before sending, the title is trimmed and the event is pinned to the shown calendar, or
        // to none if no calendar is found. The share list picked on the who page is merged into
        // its share info.
        val created = event.copy(
            title = event.title?.trim(),
            calendarUuids = listOfNotNull(shownCalendar()?.uuid),
            shareInfo = shareInteractor.updateShareInfo(event.shareInfo, shareWith, null),
        )
        loadingWithProgress(eventInteractor.createEvent(created))
        // The view receives the local copy, not what the server returned.
        viewState.eventCreatedSuccessful(created)
    }

    private fun renderPage() {
        viewState.renderState(page)
        when (page) {
            EventWizardViewState.TITLE -> viewState.renderTitleScreen(
                EventTitleViewData(event.title.orEmpty(), true, resourceUtils.getString(R.string.event_wizard_title_label)),
            )
            EventWizardViewState.WHEN -> viewState.renderWhenScreen(
                EventWhenViewData(startText(), format(event.to), event.allDay == true),
            )
            // The who data needs suspending loads, so it is rendered later than the other pages'
            // data.
            EventWizardViewState.WHO -> launchSafely { viewState.renderWhoScreen(whoViewData()) }
            EventWizardViewState.MORE -> viewState.renderMoreScreen(moreViewData())
        }
    }

    private fun startText() = format(event.from)

    /**
     * Formats in the device zone, as a date alone for all-day events and otherwise with a 24-hour
     * time; a null instant gives an empty string.
     */
    private fun format(instant: Instant?): String =
        instant?.atZone(ZoneId.systemDefault())?.format(if (event.allDay == true) DATE else DATE_TIME).orEmpty()

    private suspend fun whoViewData(): EventWhoViewData {
        // A blank or missing circle falls back to the first stored one.
        val family = event.familyUuid?.takeIf { it.isNotBlank() } ?: familyProvider.getAll().firstOrNull()?.uuid
        return EventWhoViewData(
            selectedCalendar = shownCalendar()?.toPickerParams(settingsUtils),
            childPickerModel = pickerModelFactory.createChildPickerModel(family, event.childrenUuids),
            petPickerModel = pickerModelFactory.createPetPickerModel(family, event.petUuids),
            shareModels = pickerModelFactory.loadPickerModels(),
        )
    }

    /** The calendar the who page shows and the event goes to: its own, else the default one, else the first one shown on the calendar tab. */
    private suspend fun shownCalendar() = event.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
        ?: calendarUtils.defaultCalendar()
        ?: userCalendarProvider.getAllNotDeletedAndNotDisabled().firstOrNull { it.uuid !in prefCalendar.hiddenCalendarUuids }

    /**
     * isReminder is always false here, and the location row shows only when Play Services are
     * available.
     */
    private fun moreViewData(): EventMoreViewData {
        val repeat = EventRepeatType.fromEvent(event)
        return EventMoreViewData(
            showLocation = playServicesUtils.isAvailable(),
            location = event.locationName,
            memo = event.memo.orEmpty(),
            periodPickerList = RepeatPeriod.values().toList(),
            selectedPeriod = repeat.repeatPeriod,
            repeatUntilType = repeat.repeatEnd?.repeatUntilType ?: Event.RepeatUntilType.NEVER,
            repeatUntil = event.repeatUntil,
            repeatUntilText = event.repeatUntil?.let(::format),
            reminderPickerList = Event.ReminderType.values().toList(),
            selectedFirstReminder = EventReminderLayout.toType(event.reminder1),
            selectedSecondReminder = EventReminderLayout.toType(event.reminder2),
            isReminder = false,
            attachesViewData = null,
        )
    }

    private fun newEvent(): Event {
        // Starts at the next full hour, so 10:37 becomes 10:00 and then 11:00, and the event ends
        // one hour later. The truncation is in UTC, so in zones with a half-hour offset the start
        // falls on the half hour.
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS)
        val user = prefUserInfo.get()
        // A blank default calendar id gives an empty calendar list, which leaves shownCalendar to
        // its fallbacks.
        return Event(
            uuid = UUID.randomUUID().toString(),
            type = TYPE_EVENT,
            accountUuid = user.accountUuid,
            familyUuid = user.currentFamilyUuid,
            calendarUuids = listOf(prefCalendar.defaultUuid()).filter { it.isNotBlank() },
            from = start,
            to = start.plus(1, ChronoUnit.HOURS),
            allDay = false,
        )
    }

    private companion object {
        const val TYPE_EVENT = "event"
        const val TYPE_REMINDER = "reminder"
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm")
    }
}
