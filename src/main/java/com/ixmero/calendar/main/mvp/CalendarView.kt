/*
 * Declares every call a presenter can make on the calendar screen: titles, drawer and money-bar
 * content, parenting-time figures, dialogs, navigation, day notes and floating-button setup.
 * Because it extends BaseView, `CalendarView$$State` also has to forward the shared loading,
 * error, message, keyboard, context and exit calls.
 */
package com.ixmero.calendar.main.mvp

import com.ixmero.calendar.base.models.CalendarNotesForDay
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle
import org.threeten.bp.Instant

/**
 * Moxy reads this as the default strategy for methods without their own annotation.
 * `CalendarView$$State` still names a strategy for each command, and those choices decide what a
 * re-attached view gets back.
 */
@AddToEndSingle
interface CalendarView : BaseView {
    fun updateTitleDate(title: String)

    fun renderMoneyBottomBar(requestsText: String, expensesText: String)

    fun renderDrawerItems(drawerItems: List<*>, isAccountFilled: Boolean)

    fun showCalendarWarningDialog()

    fun renderCalendarTitle(title: String)

    fun showAddPetDialog(familyUuid: String)

    fun showCompleteProfileMessage()

    fun showAddChildDialog(familyUuid: String)

    fun navigateToScreen(screen: Screen)

    fun setParentingTime(parentingTimeModel: ParentingTimeStatisticPercentageModel)

    fun openDrawer()

    fun initFabListeners(isAccountFilled: Boolean)

    fun showPresetsScreen(groupUuid: String)

    fun refreshEvents()

    fun showCalendarNotes(calendarNotesForDay: CalendarNotesForDay)

    /**
     * The replay path in `CalendarView$$State` passes these six values back in this exact order.
     */
    fun updateItemsByCalendar(
        instant: Instant, calendar: UserCalendar,
        isAllCalendarsSelected: Boolean, showParentingFabs: Boolean,
        isAccountFilled: Boolean, anyPets: Boolean
    )

    fun showAddFamilyDialog()

    fun launchPTWizard(calendarGroupUuid: String, flow: Flow)
}
