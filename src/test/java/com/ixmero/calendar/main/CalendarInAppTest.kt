/*
 * Opens the calendar tab as the app does and checks what it shows and where its buttons lead. Each
 * test signs in against a local backend (BackendStandIn, or CallsBackend in the last test). It
 * seeds records by pushing them to that backend or by writing a Room database named appclose.db,
 * starts SignedInHostActivity, and adds a TabContainerFragment for the CALENDAR tab with
 * commitNow. Every check then goes through until, which keeps idling the main looper, and
 * tabScreen, which looks up the container's current screen again on each call. Navigation is
 * therefore seen only once its transaction has run.
 */
package com.ixmero.calendar.main

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.JsonObject
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.asset.upload.UploadService
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calls.CallsBackend
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.calendar.databinding.FragmentCalendarMainBinding
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.databinding.ListItemMenuEventsBinding
import com.ixmero.calendar.main.pages.month.MonthCalendarFragment
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.calendar.main.pages.month.pager.MyMonthPagerAdapter
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.db.AppDatabase
import com.ixmero.events.wizard.EventWizardFragment
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.data.entity.note.Note
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notesapi.navigation.params.NotesParams
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The main screen's calendar tab as the app opens it: the month page shows the backend's events on their days; its buttons. */
@RunWith(RobolectricTestRunner::class)
class CalendarInAppTest {

    /** Kotpref's models keep their values across the tests of this JVM: the test starts signed out. */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls for up to 60 seconds, idling the main looper between 10 ms sleeps; the last assertion
     * fails the test on timeout.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Signs in through the backend's own GraphQL endpoints with a Retrofit client built here.
     * sendCode returns the session token and verification code in its response, and signIn trades
     * them for tokens. The access token and the account uuid are then stored in PrefUserInfo,
     * where event() and the seeded records read the uuid.
     */
    private fun signIn(backend: BackendStandIn, email: String) {
        // Set first, since the Retrofit base URL below is read from Server.PROD.graphQlUrl;
        // anything reading Server.PROD afterwards also gets the local backend's URL.
        Server.PROD.baseUrl = backend.baseUrl
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so code asking ConnectivityManager for
        // that network's capabilities sees internet access.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiGraphQl::class.java)
        )
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
            // The !! and checkNotNull calls throw if the backend leaves out the code, the session
            // token or the access token, ending the test there.
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // getValue throws if the backend holds no account for this email.
        PrefUserInfo.accountUuid = backend.accounts.getValue(email).get("uuid").asString
    }

    /** An event of the signed-in user's own. */
    private fun event(uuid: String, title: String, day: LocalDate, hour: Int, deleted: Boolean = false) = JsonObject().apply {
        // from and to are the given local hour and the next one in the system zone, as instants,
        // so the event falls on that local day; an hour of 23 would make atTime(24, 0) throw.
        addProperty("uuid", uuid)
        addProperty("account_uuid", PrefUserInfo.accountUuid)
        addProperty("title", title)
        addProperty("from", day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("to", day.atTime(hour + 1, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("deleted", deleted)
    }

    /**
     * Null until the container fragment is added and has put a screen into its tabContainer;
     * navigation inside the tab replaces that screen, so callers read it again after each click.
     */
    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.CALENDAR.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `the calendar tab shows the backend's events on their days of the month, deleted ones left out`() {
        // Day 15 exists in every month, so the events land on the page the tab opens with.
        val day = LocalDate.now().withDayOfMonth(15)
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // Pushed before the activity starts; e2 is marked deleted and is expected to stay off
            // the grid.
            backend.push("events", "create", event("e1", "Dentist", day, 9))
            backend.push("events", "create", event("e2", "Cancelled trip", day, 12, deleted = true))
            val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            // commitNow adds the container at once, but its own screen appears later, hence the
            // polling.
            until { activity.tabScreen() is CalendarFragment }

            val tab = activity.tabScreen() as CalendarFragment
            // Null at any missing step: no single holder yet, no binding, no pager or adapter, or
            // a current item that is not a MonthCalendarFragment.
            fun page() = tab.childFragmentManager.fragments.filterIsInstance<MonthFragmentHolder>().singleOrNull()?.viewBinding?.pager
                ?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            until { page()?.view != null }
            val wrapper = FragmentMonthBinding.bind(page()!!.requireView()).monthView
            // the page reads the store again each time the user comes back to it
            var tries = 0
            // The also block keeps this false, so only the days decide the result; meanwhile every
            // hundredth failed check, about once a second at the 10 ms sleep, runs pause and
            // resume.
            until { wrapper.monthView.days.any { it.dayCalendarElements.isNotEmpty() } || false.also { if (++tries % 100 == 0) controller.pause().resume() } }
            // The grid is measured and laid out at a fixed 700 by 1200 so its lines have positions
            // to compare.
            wrapper.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            wrapper.layout(0, 0, 700, 1200)
            val lines = (0 until wrapper.monthView.childCount).map { wrapper.monthView.getChildAt(it) as TextView }
            val dayLabel = lines.single { it.text == "15" }
            val dentist = lines.single { it.text == "Dentist" }
            // The event line sits in the day's column, directly under the day number.
            assertEquals(dayLabel.left, dentist.left)
            assertEquals(dayLabel.bottom, dentist.top)
            assertTrue(lines.none { it.text == "Cancelled trip" })
            // The view's text must begin with the month's full standalone name in the default
            // locale.
            val title = tab.requireView().findViewById<TextView>(com.ixmero.calendar.R.id.m1).text.toString()
            assertTrue(title, title.startsWith(day.month.getDisplayName(org.threeten.bp.format.TextStyle.FULL_STANDALONE, java.util.Locale.getDefault())))

            // a tapped element line: the day's tooltip, whose row opens that event's details in the tab
            dentist.performClick()
            // The tooltip is the popup window shown last; its content is a RecyclerView of rows.
            val rows = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
            // Measured and laid out by hand so that its first row exists as a child for
            // getChildAt(0).
            rows.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            rows.layout(0, 0, 500, rows.measuredHeight)
            val row = ListItemMenuEventsBinding.bind(rows.getChildAt(0))
            assertEquals("Dentist", row.tvName.text)
            row.root.performClick()
            // The details screen opened in the tab carries the tapped event's uuid.
            until { (activity.tabScreen() as? EventDetailsFragment)?.params?.eventUuid == "e1" }
        }
    }

    @Test
    fun `the Notes button on the current month's page opens today's notes`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // Group g1 belongs to the signed-in account and calendar c1 sits in it; c1 is the
            // calendar id the notes screen is expected to get.
            backend.push("calendar_groups", "create", JsonObject().apply { addProperty("uuid", "g1"); addProperty("account_uuid", PrefUserInfo.accountUuid) })
            backend.push("user_calendars", "create", JsonObject().apply {
                addProperty("uuid", "c1"); addProperty("title", "Mine"); addProperty("calendar_group_uuid", "g1"); addProperty("deleted", false)
            })
            // the notes screen binds the app's upload service
            val app = RuntimeEnvironment.getApplication()
            // Same binding setup as in UploadInAppTest: a bindService for this component gets this
            // created service's binder.
            val uploads = Robolectric.buildService(UploadService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), uploads.onBind(Intent()))
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            until { (activity.tabScreen() as? CalendarFragment)?.view != null }
            val tab = activity.tabScreen() as CalendarFragment
            fun page() = tab.childFragmentManager.fragments.filterIsInstance<MonthFragmentHolder>().singleOrNull()?.viewBinding?.pager
                ?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            val notes = FragmentCalendarMainBinding.bind(tab.requireView()).notesFab
            // isShown needs the button and every ancestor to be visible and attached, so the click
            // waits until the notes button is on screen.
            until { page()?.view != null && notes.root.isShown }
            notes.fab.performClick()
            until { activity.tabScreen() is NotesCommonFragment }
            // Expected: the CALENDAR_DATE notes of today for calendar c1.
            assertEquals(NotesParams(Note.Type.CALENDAR_DATE, LocalDate.now(), "c1"), (activity.tabScreen() as NotesCommonFragment).params)
        }
    }

    @Test
    fun `the tab's money line counts the month's approved requests and expenses, and its event button opens the event wizard`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            val me = PrefUserInfo.accountUuid
            // An approved reimbursement of 40.0, updated now, so it falls in the current month.
            backend.push("requests", "create", JsonObject().apply {
                addProperty("uuid", "r1"); addProperty("account_uuid", me); addProperty("type", "reimbursement"); addProperty("state", "approved")
                addProperty("amount", 40.0); addProperty("updated_at", Instant.now().toString())
            })
            val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
            val activity = controller.get()
            // A Room database on the file name appclose.db in the activity's context; the polling
            // below ends only if the app's sync writes r1 into that same file.
            val db = Room.databaseBuilder(activity, AppDatabase::class.java, "appclose.db").build()
            // the sign-in's first update clears the store: what the test adds goes in after it (the request it brings)
            until { runBlocking { db.requestDao.getByUuid("r1") } != null }
            // Noon local time on day 15 keeps the expense well inside the current month.
            val midMonth = LocalDate.now().withDayOfMonth(15).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
            runBlocking {
                // An active subscription row and the account's first name are stored next to the
                // expense and a calendar.
                db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE))
                db.expenseDao.insert(Expense("x1", title = "Shoes", amount = 25.5, accountUuid = me, dateTime = midMonth))
                db.userCalendarDao.insertAll(listOf(UserCalendar("c1", deleted = false, title = "Mine")))
                db.accountDao.insertAccounts(listOf(Account(me, firstName = "Ann")))
            }
            // Closed before the tab is added, so this instance is not held open while the app
            // reads the file.
            db.close()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            until { activity.tabScreen() is CalendarFragment }
            val tab = activity.tabScreen() as CalendarFragment
            val money = tab.requireView().findViewById<View>(com.ixmero.calendar.R.id.L)
            fun text(id: Int) = money.findViewById<TextView>(id).text.toString()
            // Waits for the views to be on screen and for the two texts to show 40.0 and 25.5 with
            // two decimals.
            until { money.isShown && text(com.ixmero.calendar.R.id.w1) == "40.00" && text(com.ixmero.calendar.R.id.F1) == "25.50" }

            val event = tab.requireView().findViewById<View>(com.ixmero.calendar.R.id.t)
            // The click waits until the view is no longer GONE.
            until { event.visibility != View.GONE }
            event.performClick()
            until { activity.tabScreen() is EventWizardFragment }
        }
    }

    @Test
    fun `an event made through the tab's add button goes to the calendar shown and shows on the month, and back on the tab the button and the drawer work again`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // Group g1, titled Family, has the single calendar c1 when the activity starts; c2 is
            // pushed only while the wizard is open.
            backend.push("calendar_groups", "create", JsonObject().apply { addProperty("uuid", "g1"); addProperty("title", "Family"); addProperty("account_uuid", PrefUserInfo.accountUuid) })
            fun calendar(uuid: String, title: String) = JsonObject().apply {
                addProperty("uuid", uuid); addProperty("title", title); addProperty("calendar_group_uuid", "g1"); addProperty("deleted", false)
            }
            backend.push("user_calendars", "create", calendar("c1", "Mine"))
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val db = Room.databaseBuilder(activity, AppDatabase::class.java, "appclose.db").build()
            // Waits for the app's first update to store c1, so the rows written next are not
            // cleared by it.
            until { runBlocking { db.userCalendarDao.getAll() }.orEmpty().isNotEmpty() }
            runBlocking {
                db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE))
                db.accountDao.insertAccounts(listOf(Account(PrefUserInfo.accountUuid, firstName = "Ann")))
            }
            db.close()
            val container = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container, NavigationTab.CALENDAR.name).commitNow()
            // Waits for the view with id t to be visible and to have a click listener, clicks it,
            // then waits for the wizard's view. It runs once going in and once after coming back,
            // so the second run shows that the button works again.
            fun openWizard() {
                until { (activity.tabScreen() as? CalendarFragment)?.view?.findViewById<View>(com.ixmero.calendar.R.id.t)?.run { visibility != View.GONE && hasOnClickListeners() } == true }
                activity.tabScreen()!!.requireView().findViewById<View>(com.ixmero.calendar.R.id.t).performClick()
                until { (activity.tabScreen() as? EventWizardFragment)?.view != null }
            }
            openWizard()
            val wizard = activity.tabScreen()!!.requireView()
            wizard.findViewById<com.ixmero.common.ui.components.text.FloatingEditText>(com.ixmero.events.R.id.g0).setText("Piano lesson")
            // Each click waits for the pager to reach the next page, ending on page 3 before the
            // final click.
            for (page in 1..3) {
                wizard.findViewById<View>(com.ixmero.events.R.id.Q).performClick()
                until { wizard.findViewById<androidx.viewpager2.widget.ViewPager2>(com.ixmero.events.R.id.C0).currentItem == page }
            }
            // a calendar another device adds meanwhile
            backend.push("user_calendars", "create", calendar("c2", "Trips"))
            wizard.findViewById<View>(com.ixmero.events.R.id.a0).performClick()
            until { activity.tabScreen() is EventDetailsFragment }
            // Exactly one event is stored, and its only calendar is c1, not the c2 pushed
            // meanwhile.
            assertEquals("c1", backend.stored("events").single().getAsJsonArray("calendar_uuids").single().asString)
            // Leaves the details screen through the container's router, and the calendar screen is
            // awaited next.
            container.getRouter().exit()

            until { (activity.tabScreen() as? CalendarFragment)?.view != null }
            val tab = activity.tabScreen() as CalendarFragment
            fun page() = tab.childFragmentManager.fragments.filterIsInstance<MonthFragmentHolder>().singleOrNull()?.viewBinding?.pager
                ?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            // Polls the current month page until one of its days lists the new event's title.
            until { page()?.view?.let { FragmentMonthBinding.bind(it).monthView.monthView.days.any { day -> day.dayCalendarElements.any { it.title == "Piano lesson" } } } == true }
            // the drawer: the group, both calendars and the group's add button
            until { FragmentCalendarMainBinding.bind(tab.requireView()).calendarDrawer.recyclerView.adapter?.itemCount == 4 }
            openWizard()
        }
    }

    @Test
    fun `while the tab is shown, a calendar and a weekly event another device adds show in the drawer and on each of its weeks`() {
        // Day 1 of the month, so the weekly repeats on days 8 and 15 stay in the same month.
        val day = LocalDate.now().withDayOfMonth(1)
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            backend.push("calendar_groups", "create", JsonObject().apply { addProperty("uuid", "g1"); addProperty("title", "Family"); addProperty("account_uuid", PrefUserInfo.accountUuid) })
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            until { (activity.tabScreen() as? CalendarFragment)?.view != null }
            val tab = activity.tabScreen() as CalendarFragment
            val drawer = FragmentCalendarMainBinding.bind(tab.requireView()).calendarDrawer.recyclerView
            // Two items before any calendar exists; after c2 is pushed the count is expected to be
            // 3.
            until { drawer.adapter?.itemCount == 2 }

            backend.push("user_calendars", "create", JsonObject().apply {
                addProperty("uuid", "c2"); addProperty("title", "Trips"); addProperty("calendar_group_uuid", "g1"); addProperty("deleted", false)
            })
            // every week (repeat_period 2), the 1st to the 15th of the month
            backend.push("events", "create", event("e1", "Piano lesson", day, 9).apply {
                // repeat_until is the start of day 16, so occurrences fall on days 1, 8 and 15,
                // and the next one, day 22, lies past it.
                addProperty("repeat_period", 2); addProperty("repeat_until", day.plusDays(15).atStartOfDay(ZoneId.systemDefault()).toInstant().toString())
            })
            fun page() = tab.childFragmentManager.fragments.filterIsInstance<MonthFragmentHolder>().singleOrNull()?.viewBinding?.pager
                ?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            fun pianoDays() = page()?.view?.let { FragmentMonthBinding.bind(it).monthView.monthView.days }.orEmpty()
                .filter { d -> d.dayCalendarElements.any { it.title == "Piano lesson" } }.map { it.date }
            // Both pushes come after the tab is shown, so the drawer and the page must take them
            // in while open.
            until { drawer.adapter?.itemCount == 3 && pianoDays() == listOf(day, day.plusDays(7), day.plusDays(14)) }
        }
    }

    @Test
    fun `on a pets' calendar of a family with no pets the parenting-time button asks to add a pet`() {
        CallsBackend().use { calls ->
            // an app that was signed in before: its first update is incremental and keeps the stored records
            PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
            // Both values are set before the activity starts, so its first update reads them.
            PrefUserInfo.isScheduleReloadNeeded = false
            // Written before the activity is built, and closed before it starts.
            val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "appclose.db").build()
            runBlocking {
                db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE))
                db.accountDao.insertAccounts(listOf(Account(calls.ann.second, firstName = "Ann")))
                // The group carries familyUuid f1 and its one calendar has dependentsType pet,
                // while no pet records are stored.
                db.calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family", familyUuid = "f1")))
                db.userCalendarDao.insertAll(listOf(UserCalendar("c1", title = "Rex", calendarGroupUuid = "g1", deleted = false, dependentsType = "pet")))
            }
            db.close()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CALENDAR), NavigationTab.CALENDAR.name).commitNow()
            until { (activity.tabScreen() as? CalendarFragment)?.view != null }
            val fab = activity.tabScreen()!!.requireView().findViewById<View>(com.ixmero.calendar.R.id.y)
            // The click waits until the view with id y has a listener, so it is not lost on a bare
            // view.
            until { fab.hasOnClickListeners() }
            fab.performClick()
            // The dialog is looked up as the latest one shown and must be showing.
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // alertTitle is the title view inside AppCompat's AlertDialog layout.
            assertEquals("No pets in this circle yet", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
            assertEquals("Add pets", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        }
    }
}
