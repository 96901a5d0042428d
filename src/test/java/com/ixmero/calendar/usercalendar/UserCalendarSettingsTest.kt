/*
 * Tests the calendar settings screen reached from the calendar tab against a BackendStandIn. Each
 * test signs an account in over GraphQL, seeds Room with a group, calendars and sometimes events,
 * then starts the signed-in host activity. shownGroups lays the settings view out at a fixed
 * 1080×1920 and rebinds each group view and its rows, so assertions read what is actually laid
 * out. Hidden and default calendars live in PrefCalendar, which showAll resets after each test.
 * Reordering is checked in the local database, the backend's stored records and the shown rows, in
 * that order.
 */
package com.ixmero.calendar.usercalendar

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calendar.R
import com.google.gson.Gson
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.databinding.ListItemUserCalendarGroupSettingsBinding
import com.ixmero.calendar.databinding.ViewUserCalendarsGroupSettingsBinding
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.main.pages.month.MonthCalendarFragment
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.calendar.main.pages.month.pager.MyMonthPagerAdapter
import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment
import com.ixmero.calendar.usercalendar.settings.adapter.UserCalendarsSettingsGroupAdapter
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import com.thesurix.gesturerecycler.GestureViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The settings screen's groups as shown: each group's view and its calendars' rows. */
internal fun shownGroups(screen: View): List<Pair<ViewUserCalendarsGroupSettingsBinding, List<ListItemUserCalendarGroupSettingsBinding>>> {
    // RecyclerView adds its child rows during layout; measuring and laying out at a fixed
    // 1080×1920 makes every row that fits exist before childCount is read.
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    screen.layout(0, 0, 1080, 1920)
    val groups = screen.findViewById<LinearLayout>(R.id.user_calendar_settings_list)
    // Each child of the list is one group view, and its rows are the recycler's children, so only
    // rows laid out within the 1920 px height are returned.
    return (0 until groups.childCount).map { ViewUserCalendarsGroupSettingsBinding.bind(groups.getChildAt(it)) }
        .map { group -> group to (0 until group.recyclerView.childCount).map { ListItemUserCalendarGroupSettingsBinding.bind(group.recyclerView.getChildAt(it)) } }
}

/**
 * The calendars' settings as the calendar tab's drawer opens them: the default calendar first, then each group's; a calendar
 * switched off leaves the month page, and the default calendar switched off is no longer the default; only a group's calendars
 * can be dragged, and one dropped at another place in its group is sent and stored there.
 */
@RunWith(RobolectricTestRunner::class)
class UserCalendarSettingsTest {

    /**
     * The 15th of the current month, so the seeded events land on the month page shown first.
     */
    private val day = LocalDate.now().withDayOfMonth(15)
    /**
     * An instant at hour:00 on that day in the system zone; for example, at(9) is 09:00 local time
     * on the 15th.
     */
    private fun at(hour: Int) = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * PrefCalendar keeps its values across tests, so hidden calendars and the default uuid are
     * cleared after each one.
     */
    @After
    fun showAll() {
        PrefCalendar().setHiddenUuids(emptyList())
        PrefCalendar().setDefaultUuid("")
    }

    /**
     * The same polling wait as in the other tests: up to 60 s, idling the main looper every 10 ms.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun signIn(backend: BackendStandIn, email: String) {
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiGraphQl::class.java)
        )
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        PrefUserInfo.accountUuid = backend.accounts.getValue(email).get("uuid").asString
        // an app that was signed in before: its first update is incremental and keeps the stored records
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
    }

    /**
     * Writes group g1 with calendars c1 and c2, a default calendar c0 with no group, and one event
     * for each grouped calendar; the database is closed before the activity opens it.
     */
    private fun store() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family")))
            db.userCalendarDao.insertAll(listOf(
                UserCalendar("c0", title = "Default", deleted = false),
                UserCalendar("c1", title = "Home", calendarGroupUuid = "g1", deleted = false),
                UserCalendar("c2", title = "Work", calendarGroupUuid = "g1", deleted = false),
            ))
            db.eventDao.insertAll(listOf(
                Event("e1", "Dentist", calendarUuids = listOf("c1"), from = at(9), to = at(10), deleted = false),
                Event("e2", "Standup", calendarUuids = listOf("c2"), from = at(11), to = at(12), deleted = false),
            ))
        }
        db.close()
    }

    @Test
    fun `a calendar switched off in the settings is hidden and its events leave the month page`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            store()
            // The default uuid is set in both PrefCalendar and PrefUserInfo, and switching c0 off
            // below must clear both.
            PrefCalendar().setDefaultUuid("c0")
            PrefUserInfo.setDefaultUuid("c0")
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            fun screen() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            // Walks from the calendar fragment to its month holder's pager and asks the adapter
            // for the current page; null at any step means the page is not up yet.
            fun page() = (screen() as? CalendarFragment)?.childFragmentManager?.fragments?.filterIsInstance<MonthFragmentHolder>()
                ?.singleOrNull()?.viewBinding?.pager?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            // Event titles over all days of the month view, in day order.
            fun titlesOnPage() = FragmentMonthBinding.bind(page()!!.requireView()).monthView.monthView.days
                .flatMap { d -> d.dayCalendarElements.map { it.title } }
            // Both events, Dentist and Standup, must be drawn before anything is switched off.
            until { page()?.view != null && titlesOnPage().size == 2 }

            screen()!!.requireView().findViewById<View>(R.id.S).performClick()
            until { screen() is UserCalendarSettingsFragment }
            fun shown() = shownGroups(screen()!!.requireView())
            // Two group views: the default calendar's and Family.
            until { shown().size == 2 }
            // Group titles and row labels in display order; the default group's title and its row
            // read as the app labels them, not as the seeded title Default.
            assertEquals(listOf("Default calendar", "My calendar", "Family", "Home", "Work"),
                shown().flatMap { (group, rows) -> listOf(group.titleText) + rows.map { it.secondTextView } }.map { it.text.toString() })
            // the default calendar stays where it is; a group's calendars can be dragged
            fun draggable(group: Int) = shown()[group].let { (view, rows) -> (view.recyclerView.getChildViewHolder(rows[0].root) as GestureViewHolder<*>).canDrag() }
            assertEquals(false to true, draggable(0) to draggable(1))
            // Work's switch, which puts c2 into the hidden set.
            shown()[1].second[1].groupSwitch.performClick()
            assertEquals(setOf("c2"), PrefCalendar().hiddenUuids())
            // Switching off the default calendar c0 hides it as well and clears the default in
            // both stores.
            shown()[0].second[0].groupSwitch.performClick()
            assertEquals(setOf("c2", "c0"), PrefCalendar().hiddenUuids())
            assertEquals("" to "", PrefCalendar().defaultUuid() to PrefUserInfo.defaultCalendarUuid)

            // Leaving the settings returns to the month page, where only Dentist from the
            // still-visible Home calendar must remain.
            tab.getRouter().exit()
            until { page()?.view != null && titlesOnPage() == listOf("Dentist") }
        }
    }

    @Test
    fun `a calendar dragged to another place in its group is sent, stored and shown there`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            // Three calendars, c0 to c2 at positions 0, 1 and 2, stored both on the backend and in
            // Room, so both start in the same order.
            val calendars = listOf("Home", "Work", "Gym").mapIndexed { i, title ->
                UserCalendar("c$i", title = title, calendarGroupUuid = "g1", position = i, deleted = false)
            }
            calendars.forEach { backend.push("user_calendars", "create", Gson().toJsonTree(it).asJsonObject) }
            // This connection stays open until the end, so the test can read the new positions.
            val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
            runBlocking {
                db.calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family")))
                db.userCalendarDao.insertAll(calendars)
            }
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            fun screen() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            until { screen()?.view != null }
            screen()!!.requireView().findViewById<View>(R.id.S).performClick()
            until { screen() is UserCalendarSettingsFragment && screen()?.view != null }
            fun family() = shownGroups(screen()!!.requireView()).firstOrNull { it.first.titleText.text == "Family" }
            // All three rows must be laid out before the drag.
            until { family()?.second?.size == 3 }

            // Gym dragged over Work and Home, then dropped first
            (family()!!.first.recyclerView.adapter as UserCalendarsSettingsGroupAdapter).apply { onItemMove(2, 1); onItemMove(1, 0); onItemMoved() }
            val order = listOf("Gym", "Home", "Work")
            // Room rows sorted by position must read Gym, Home, Work.
            until { runBlocking { db.userCalendarDao.getAll()!! }.sortedBy { it.position }.map { it.title } == order }
            // The backend's stored records carry the same order, which shows the new positions
            // were sent.
            assertEquals(order, backend.stored("user_calendars").sortedBy { it["position"].asInt }.map { it["title"].asString })
            until { family()?.second?.map { it.secondTextView.text.toString() } == order }
            db.close()
        }
    }
}
