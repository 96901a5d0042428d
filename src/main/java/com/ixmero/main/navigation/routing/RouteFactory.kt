/*
 * Turns navigation requests into ScreenRoute values, each pairing a bottom tab with a list of
 * Cicerone commands for that tab's stack. Screens come from the feature navigate interfaces
 * injected here. The circle and iPayou routes use BackTo(null) to return to the tab root, while
 * the edit-profile and deep-link routes push at most one Forward screen. deepLinkRoute maps a type
 * string to a tab and, when a uuid is present, to a detail screen; unknown types give null.
 */
package com.ixmero.main.navigation.routing

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Forward
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.navigation.params.ConnectionRequestParams
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.mainapi.BaseRoute
import com.ixmero.mainapi.ScreenRoute
import com.ixmero.navigation.NavigationTab
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import javax.inject.Inject

/**
 * Builds the routes of the global navigation queue: the tab to select and the commands run on
 * its stack (MainActivity.executeGlobalNavigationAction).
 */
class RouteFactory @Inject constructor(
    private val circlesNavigate: CirclesNavigate,
    private val calendarNavigate: CalendarNavigate,
    private val parentingTimeNavigate: ParentingTimeNavigate,
    private val ipayouNavigate: IpayouNavigate,
    private val chatNavigate: ChatNavigate,
    private val eventNavigate: EventNavigate,
    private val expenseNavigate: ExpenseNavigate,
    private val requestNavigate: RequestNavigate,
    private val notesNavigate: NotesNavigate,
    private val prefUserInfo: PrefUserInfo,
    private val userCalendarProvider: UserCalendarProvider,
) {

    /** Back to the circle tab's root, whose presenter joins the circle of the saved invite code. */
    fun connectOnInviteRoute(): BaseRoute =
        ScreenRoute(NavigationTab.CIRCLE, listOf(BackTo(null)))

    /**
     * Pushes the profile editor on top of whatever the circle tab's stack already holds, keeping
     * the screens below it.
     */
    fun editProfileRoute(params: EditProfileParams): BaseRoute =
        ScreenRoute(NavigationTab.CIRCLE, listOf(Forward(circlesNavigate.editProfileScreen(params))))

    /** The wallet, the iPayou tab's root, finishes the transaction held by DeferredTransactionInteractor. */
    fun deferredTransactionRoute(): BaseRoute =
        ScreenRoute(NavigationTab.IPAYOU, listOf(BackTo(null)))

    /** A deep link's tab (by NotificationType.deepLinkType) with its object's screen, when it names one. */
    fun deepLinkRoute(type: String, uuid: String?): BaseRoute? {
        // The when yields a tab and an optional screen; for types that open an object, a null uuid
        // leaves the screen null, so the link still selects the tab. For example, "conversation"
        // with uuid "c1" gives CHAT plus the conversation screen, and without a uuid just CHAT.
        // "calendar" never has a screen, and any other string returns null before a route is
        // built.
        val (tab, screen) = when (type) {
            "expense-details" -> NavigationTab.FEED to uuid?.let { expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(it)) }
            "request-details" -> NavigationTab.FEED to uuid?.let { requestNavigate.requestDetailsScreen(RequestDetailsParams(it)) }
            "template_details" -> NavigationTab.FEED to uuid?.let { parentingTimeNavigate.parentingTimeDetailsScreen(ParentingTimeDetailsParams(it, null)) }
            "event-details" -> NavigationTab.FEED to uuid?.let { eventNavigate.eventDetailsScreen(EventDetailsParams(it)) }
            "calendar" -> NavigationTab.CALENDAR to null
            "conversation" -> NavigationTab.CHAT to uuid?.let { chatNavigate.openChatConversation(ChatConversationParams(it, null)) }
            "connection_request" -> NavigationTab.CHAT to uuid?.let { chatNavigate.connectionRequest(ConnectionRequestParams(it)) }
            else -> return null
        }
        // listOfNotNull turns a missing screen into an empty command list, so the route then
        // carries only the tab.
        return ScreenRoute(tab, listOfNotNull(screen?.let { Forward(it) }))
    }
}
