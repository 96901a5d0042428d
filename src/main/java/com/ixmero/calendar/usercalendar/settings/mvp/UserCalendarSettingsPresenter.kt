/*
 * Builds the calendar settings screen and handles reordering, hiding and showing calendars. When a
 * view attaches, loadCalendars reads local user calendars and calendar groups, and CalDav
 * calendars when the screen is the settings type and CalDav is enabled. It turns them into group
 * items in a fixed order: the default calendar, then common groups, then CalDav calendars.
 * Visibility is kept in PrefCalendar's hidden uuid list, which the item builders read and
 * hideCalendar/showCalendar write. updateItemPosition sends a new position to the server and then
 * reloads the whole list.
 */
package com.ixmero.calendar.usercalendar.settings.mvp

import com.ixmero.calendar.R
import com.ixmero.calendar.usercalendar.settings.mvp.model.TypeOfSettingsGroup
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsGroupItem
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsItem
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsViewData
import com.ixmero.calendarapi.navigation.params.TypeSettings
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.common.utils.extensions.isNotNullOrEmpty
import com.ixmero.data.api.ApiUserCalendarService
import com.ixmero.data.db.calendar.CalDavProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.calendar.CalDavCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitDeferred
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class UserCalendarSettingsPresenter @Inject constructor(
    private val params: UserCalendarSettingsParams,
    private val userCalendarProvider: UserCalendarProvider,
    private val apiUserCalendarService: ApiUserCalendarService,
    private val calendarGroupProvider: CalendarGroupProvider,
    private val calDavUtils: CalDavUtils,
    private val calDavProvider: CalDavProvider,
    private val resourceUtils: ResourceUtils,
    private val prefCalendar: PrefCalendar,
    private val prefUserInfo: PrefUserInfo,
    private val settingsUtils: SettingsUtils
) : BasePresenter<UserCalendarSettingsView>() {

    /**
     * Every attach, including a re-attach, rebuilds the list from storage.
     */
    override fun attachView(view: UserCalendarSettingsView?) {
        super.attachView(view)
        loadCalendars()
    }

    fun loadCalendars() {
        launchSafely {
            // CalDav calendars are only shown on the settings screen when CalDav is enabled
            val calDavCalendars = if (params.typeSettings == TypeSettings.SETTINGS
                && calDavUtils.isCalDavEnabled()) {
                calDavProvider.getCalDavCalendarsByIds("", withDisabled = true)
            } else null
            // Both the default group and the common groups draw from this list, so a deleted or
            // disabled default calendar gets no default group.
            val userCalendars = userCalendarProvider.getAllNotDeletedAndNotDisabled()
            val groups = mutableListOf<UserCalendarSettingsGroupItem>()
            // The default calendar gets its own non-groupable group at the top. It is not excluded
            // from the group filter below, so it also appears under its own calendar group.
            userCalendars
                .firstOrNull { it.uuid == prefCalendar.defaultUuid() }?.let {
                    groups.add(
                        UserCalendarSettingsGroupItem(
                            id = "",
                            name = resourceUtils.getString(R.string.default_calendar_group_title),
                            items = listOf(buildCalendarItem(it).copy(isGroupable = false)),
                            type = TypeOfSettingsGroup.DEFAULT_CALENDAR
                        )
                    )
                }
            // Groups are ordered by creation time. Calendars within a group are ordered by
            // position, with null treated as 0, so positions null, 2, 1 give the order null, 1, 2.
            calendarGroupProvider
                .getAllGroups()
                .sortedBy { it.createdAt }
                .forEach { group ->
                    val calendars = userCalendars
                        .filter { it.calendarGroupUuid == group.uuid }
                        .sortedBy { it.position ?: 0 }
                    // Empty groups are hidden on the settings screen
                    if (calendars.isEmpty() && params.typeSettings == TypeSettings.SETTINGS) return@forEach
                    groups.add(
                        buildGroupItem(
                            group = group,
                            userCalendars = calendars
                        )
                    )
                }
            // The local groups are shown first, without waiting on CalDav. toList passes a copy,
            // so adding the CalDav group to groups afterwards does not change this emitted
            // snapshot.
            viewState.showViewData(
                UserCalendarSettingsViewData(
                    groups.toList()
                )
            )
            // With null or empty CalDav data the view keeps only the first emission.
            if (calDavCalendars.isNotNullOrEmpty()) {
                groups.add(
                    UserCalendarSettingsGroupItem(
                        id = "",
                        name = resourceUtils.getString(R.string.caldav_calendars_group_title),
                        items = calDavCalendars!!.map { calendar ->
                            buildCalDavItem(calendar)
                        },
                        type = TypeOfSettingsGroup.CAL_DAV_CALENDAR
                    )
                )
                // The view receives a second, complete list that includes the CalDav group as the
                // last entry.
                viewState.showViewData(
                    UserCalendarSettingsViewData(
                        groups.toList()
                    )
                )
            }
        }
    }

    private fun buildGroupItem(
        group: CalendarGroup,
        userCalendars: List<UserCalendar>
    ): UserCalendarSettingsGroupItem {
        return UserCalendarSettingsGroupItem(
            id = group.uuid,
            name = group.title.orEmpty(),
            items = userCalendars.map { calendar -> buildCalendarItem(calendar) },
            type = TypeOfSettingsGroup.COMMON_CALENDAR
        )
    }

    private fun buildCalendarItem(calendar: UserCalendar): UserCalendarSettingsItem {
        // Hidden uuids are read from preferences once per built item, so each item reflects the
        // stored state at build time.
        val hiddenCalendars = prefCalendar.hiddenUuids()
        return UserCalendarSettingsItem(
            id = calendar.uuid,
            name = calendar.title.run {
                // Only a title exactly equal to "Default" is replaced with the localized name. A
                // null title becomes an empty string.
                if (this == "Default") resourceUtils.getString(R.string.default_calendar_name)
                else orEmpty()
            },
            color = settingsUtils.getCalendarColor(calendar.settings),
            position = calendar.position ?: 0,
            isGroupable = true,
            isVisible = !hiddenCalendars.contains(calendar.uuid)
        )
    }

    private fun buildCalDavItem(calendar: CalDavCalendar): UserCalendarSettingsItem {
        val hiddenCalendars = prefCalendar.hiddenUuids()
        return UserCalendarSettingsItem(
            id = calendar.id().toString(),
            name = calendar.title(),
            color = calendar.color(),
            position = 0,
            isGroupable = false,
            isVisible = !hiddenCalendars.contains(calendar.id().toString())
        )
    }

    fun updateItemPosition(userCalendarSettingsItem: UserCalendarSettingsItem) {
        // Non-groupable items, such as the default-calendar entry and CalDav items, and items
        // without a group are ignored, so nothing is sent.
        if (userCalendarSettingsItem.isGroupable && userCalendarSettingsItem.groupUuid != null) {
            launchSafely {
                apiUserCalendarService.updatePosition(
                    uuid = userCalendarSettingsItem.uuid,
                    groupUuid = userCalendarSettingsItem.groupUuid,
                    position = userCalendarSettingsItem.position
                ).awaitDeferred()
                // The reload starts only after the server call has completed, so the list reflects
                // the saved order.
                loadCalendars()
            }
        }
    }

    /**
     * Adds the uuid only when it is absent, so the hidden list never gets duplicates. The view is
     * not reloaded here.
     */
    fun hideCalendar(calendarUuid: String) {
        val hiddenCalendars = prefCalendar.hiddenUuids()
        if (!hiddenCalendars.contains(calendarUuid)) {
            prefCalendar.setHiddenUuids(hiddenCalendars + calendarUuid)
            // A hidden calendar can no longer be the default one
            if (prefCalendar.defaultUuid() == calendarUuid) {
                prefCalendar.setDefaultUuid("")
                prefUserInfo.setDefaultUuid("")
            }
        }
    }

    /**
     * Does nothing if the uuid is not hidden. Otherwise the filter removes every occurrence of it.
     */
    fun showCalendar(calendarUuid: String) {
        val hiddenCalendars = prefCalendar.hiddenUuids()
        if (hiddenCalendars.contains(calendarUuid)) {
            prefCalendar.setHiddenUuids(hiddenCalendars.filter { it != calendarUuid })
        }
    }
}
