package com.ixmero.feed

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.CalendarContract
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixmero.common.ui.dialog.SystemCalendarWarningDialogFragment
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.main.activity.MainActivity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The main screen's feed tab as the app opens it: the agenda of the events the backend sends the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AgendaInAppTest {

    /** Kotpref's models keep their values across the tests of this JVM: the test starts signed out. */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so a timeout fails with this message.
        // Predicates therefore run many times, which the retry counters in agenda and the
        // main-screen test depend on.
        assertTrue("condition not reached", condition())
    }

    private fun signIn(backend: BackendStandIn, email: String) {
        Server.PROD.baseUrl = backend.baseUrl
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadowed active network now reports NET_CAPABILITY_INTERNET, so code that checks
        // connectivity sees a connection.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiGraphQl::class.java)
        )
        // runBlocking makes the test wait for both responses before the token is stored.
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        PrefUserInfo.accountUuid = backend.accounts.getValue(email).get("uuid").asString
    }

    /** An event of the signed-in user's own. */
    private fun event(uuid: String, title: String, daysFromNow: Long, hour: Int, deleted: Boolean = false) = JsonObject().apply {
        addProperty("uuid", uuid)
        // Read at call time, so an event built before sign-in carries whatever account is stored
        // then.
        addProperty("account_uuid", PrefUserInfo.accountUuid)
        addProperty("title", title)
        // The local date and hour are converted through the system zone to an ISO-8601 UTC
        // instant. For example, daysFromNow 1 and hour 9 in a UTC+2 zone give tomorrow at 07:00Z.
        addProperty("from", LocalDate.now().plusDays(daysFromNow).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        // Every event lasts one hour. hour must be 0..22, since atTime rejects 24 with a
        // DateTimeException.
        addProperty("to", LocalDate.now().plusDays(daysFromNow).atTime(hour + 1, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("deleted", deleted)
    }

    /**
     * Returns null until both the FEED container and its child exist, which lets until poll it
     * safely.
     */
    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `the feed tab lists the backend's events by day, each day under one header, deleted ones left out`() {
        CallsBackend().use { calls ->
            val backend = calls.backend
            calls.shareCircle()
            // Events are pushed out of time order (17:00 before 9:00), so the assertion checks
            // that the agenda sorts them itself.
            backend.push("events", "create", event("e2", "Swim class", 1, 17))
            backend.push("events", "create", event("e1", "Dentist", 1, 9))
            backend.push("events", "create", event("e3", "School play", 3, 18))
            // The deleted event is alone on day 2, so neither its row nor a header for that day
            // should appear.
            backend.push("events", "create", event("e4", "Cancelled trip", 2, 8, deleted = true))
            // Three items are the three live events; day headers are not separate adapter items
            // but views inside the rows.
            val list = agenda { it.adapter?.itemCount == 3 }
            // Without a measure and layout pass the RecyclerView creates no child views, and
            // childCount stays 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map(list::getChildAt)
            assertEquals(listOf("Dentist", "Swim class", "School play"), rows.map { it.findViewById<TextView>(R.id.w).text.toString() })
            // R.id.a is the day header. Dentist and Swim class are both tomorrow, so only the
            // first has a header; School play, on day 3, has its own.
            assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.a).visibility })

            // an event another member of the circle adds on their device (stored with its feed record) shows while the agenda is on screen
            calls.post("events", event("e5", "Piano", 2, 12).apply { addProperty("family_uuid", "home") }.toString(), calls.bob.first)
            // Piano is on day 2, so the count goes from 3 to 4 once the agenda picks it up without
            // being reopened.
            until { list.adapter?.itemCount == 4 }
        }
    }

    @Test
    fun `the agenda lists the events of the user's circle, not those of a circle the user is not in`() {
        CallsBackend().use { calls ->
            // each account makes its circle and an event in it on its own device
            fun circleEvent(token: String, circle: String, event: JsonObject) {
                // PUT creates the circle, with its uuid, before any event refers to it through
                // family_uuid.
                calls.post("families/$circle", """{"uuid":"$circle"}""", token, "PUT")
                calls.post("events", event.apply { addProperty("family_uuid", circle) }.toString(), token)
            }
            circleEvent(calls.bob.first, "north", event("e1", "Piano recital", 1, 17))
            circleEvent(calls.ann.first, "home", event("e2", "Dentist", 1, 9))
            // Only ann's circle event should be listed; bob's Piano recital in "north" must not
            // appear.
            agenda { it.titles() == listOf("Dentist") }
        }
    }

    /** Opens the FEED tab's agenda on a signed-in host and waits until its list [shows]; the agenda loads again each time the user comes back to it. */
    private fun agenda(shows: (RecyclerView) -> Boolean): RecyclerView {
        // setup() drives the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val activity = controller.get()
        // The tag is the one tabScreen looks up. commitNow attaches the container before polling
        // starts.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.FEED), NavigationTab.FEED.name).commitNow()
        // The container adds its AgendaFragment later, so this waits rather than assuming it is
        // already there.
        until { activity.tabScreen() is AgendaFragment }
        val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.p)
        var tries = 0
        // false.also keeps the predicate false while it counts passes. On every 100th failed pass
        // (100, 200, …) the activity is paused and resumed, which makes the agenda load again.
        until { shows(list) || false.also { if (++tries % 100 == 0) controller.pause().resume() } }
        return list
    }

    @Test
    fun `on the main screen, events stored while the feed tab is hidden show once it is shown again, and while shown as they arrive`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // Stored before MainActivity exists, so the first load must fetch it.
            backend.push("events", "create", event("e1", "Dentist", 1, 9))
            // WorkManager.initialize fails if it has already run. The finally block clears the
            // singleton so that the next test can initialize it again.
            if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
            try {
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                val main = controller.get()
                val bottom = main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation)
                fun list() = (main.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
                    .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)?.view?.findViewById<RecyclerView>(R.id.p)
                // the agenda loads again each time the user comes back to it
                var tries = 0
                // Same pause/resume retry as in agenda, for the agenda inside MainActivity.
                until { list()?.titles() == listOf("Dentist") || false.also { if (++tries % 100 == 0) controller.pause().resume() } }
                // the agenda's first scroll to today
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

                bottom.selectedItemId = NavigationTab.CALENDAR.itemResId
                // Pushed while the feed tab is hidden. The test expects it to appear only after
                // the tab is shown again.
                backend.push("events", "create", event("e2", "Swim class", 1, 17))
                until { main.supportFragmentManager.findFragmentByTag(NavigationTab.CALENDAR.name)?.isHidden == false }
                bottom.selectedItemId = NavigationTab.FEED.itemResId
                // Swim class follows Dentist because both are tomorrow and 17:00 comes after 9:00.
                until { list()?.titles() == listOf("Dentist", "Swim class") }

                backend.push("events", "create", event("e3", "School play", 3, 18))
                until { list()?.titles() == listOf("Dentist", "Swim class", "School play") }
            } finally {
                WorkManagerImpl.setDelegate(null)
            }
        }
    }

    /** The device's calendar provider: calendar 7 ("Phone") with the events of [instances] (id, title, start), an hour each, as asked by range. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        /**
         * The values are positional, so each row matches only when the caller's projection lists
         * the columns in the same order as these values.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                // The first path segment picks the table; any other URI gets an empty cursor.
                when (uri.pathSegments.first()) {
                    "calendars" -> addRow(arrayOf<Any>(7L, "Phone", 0xFF4CAF50.toInt(), 1))
                    "instances" -> instances.filter { it.third in uri.pathSegments[2].toLong()..uri.pathSegments[3].toLong() }
                        .forEach { (id, title, start) -> addRow(arrayOf<Any>(id, 7L, title, start, start + 3_600_000, 0)) }
                }
            }
        /**
         * Writes are not supported: they return null or 0 and change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared by the provider and the tests, and cleared by each test that uses it.
             * CopyOnWriteArrayList lets a test add entries while the provider iterates on another
             * thread.
             */
            val instances = java.util.concurrent.CopyOnWriteArrayList<Triple<Long, String, Long>>()
        }
    }

    @Test
    fun `with calendar access the phone's events are on the agenda and open in the system calendar, one added later too, and a weekly event shows each week up to its end`() {
        fun at(daysFromNow: Long, hour: Int) = LocalDate.now().plusDays(daysFromNow).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()
        DeviceCalendar.instances.apply { clear(); add(Triple(42L, "Yoga", at(1, 10).toEpochMilli())) }
        // Registers the fake provider under the calendar authority, so queries to CalendarContract
        // URIs reach it.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // every week (repeat_period 2) for three weeks
            backend.push("events", "create", event("e1", "Piano lesson", 2, 17).apply {
                // Starting on day 2 and repeating weekly, occurrences fall on days 2, 9 and 16.
                // Day 23 is after repeat_until (day 17), giving the three Piano lessons expected
                // below.
                addProperty("repeat_period", 2); addProperty("repeat_until", at(17, 0).toString())
            })
            // Yoga, tomorrow, comes first because every Piano lesson is on day 2 or later.
            val list = agenda { it.titles() == listOf("Yoga", "Piano lesson", "Piano lesson", "Piano lesson") }

            (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.w).text == "Yoga" }.performClick()
            // Robolectric records started activities instead of launching them, so the intent sent
            // by the click can be inspected here.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 42), opened.data)
            // The begin time extra must be the instance start, tomorrow at 10:00.
            assertEquals(at(1, 10).toEpochMilli(), opened.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

            // Run, on day 4, falls between the Piano lessons on days 2 and 9.
            DeviceCalendar.instances.add(Triple(43L, "Run", at(4, 7).toEpochMilli()))
            // The change notification on the Events URI is the only signal sent. The agenda must
            // query the provider again on its own.
            RuntimeEnvironment.getApplication().contentResolver.notifyChange(CalendarContract.Events.CONTENT_URI, null)
            until { list.titles() == listOf("Yoga", "Piano lesson", "Run", "Piano lesson", "Piano lesson") }
        }
    }

    @Test
    fun `the main screen's feed tab warns that the phone's calendar is not read yet, its events shown here only to you`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // the phone has a calendar, which the app may not read yet
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addOrUpdateProvider(ProviderInfo().apply {
                // The package manager now reports a calendar provider, but READ_CALENDAR is not
                // granted, which is the state the warning is about.
                authority = CalendarContract.AUTHORITY; packageName = "com.android.providers.calendar"; name = "CalendarProvider2"
            })
            // Resets the once-shown flag so that the warning appears in this run.
            PrefFirstActions.isWarningCalDavDialogShown = false
            if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
            try {
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                // Waits until the dialog's view exists, since the dialog is shown after the
                // activity starts.
                until { main.supportFragmentManager.fragments.any { it is SystemCalendarWarningDialogFragment && it.view != null } }
                val warning = main.supportFragmentManager.fragments.first { it is SystemCalendarWarningDialogFragment }.requireView()
                assertTrue(warning.findViewById<TextView>(com.ixmero.androidapp.R.id.q2).text.contains("shown here only to you"))
            } finally {
                WorkManagerImpl.setDelegate(null)
            }
        }
    }

    @Test
    fun `calendar access granted from the calendar tab's warning brings the phone's events to the feed tab, one added later too`() {
        // Unlike the earlier helper, this at returns epoch milliseconds directly.
        fun at(daysFromNow: Long, hour: Int) = LocalDate.now().plusDays(daysFromNow).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        DeviceCalendar.instances.apply { clear(); add(Triple(42L, "Yoga", at(1, 10))) }
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = CalendarContract.AUTHORITY; packageName = "com.android.providers.calendar"; name = "CalendarProvider2"
        })
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            PrefFirstActions.isWarningCalDavDialogShown = false
            if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
            try {
                // the calendar tab is picked before the feed tab asks for its own warning; the agenda starts without access
                val controller = Robolectric.buildActivity(MainActivity::class.java).create()
                val main = controller.get()
                val bottom = main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation)
                bottom.selectedItemId = NavigationTab.CALENDAR.itemResId
                controller.start().postCreate(null).resume().visible()
                until { main.supportFragmentManager.fragments.any { it is SystemCalendarWarningDialogFragment && it.view != null } }
                // Permission is granted before the warning's toolbar_left_icon is clicked, so the
                // app sees access once the warning is dismissed.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR)
                main.supportFragmentManager.fragments.first { it is SystemCalendarWarningDialogFragment }.requireView()
                    .findViewById<View>(com.ixmero.androidapp.R.id.toolbar_left_icon).performClick()
                bottom.selectedItemId = NavigationTab.FEED.itemResId
                fun list() = (main.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
                    .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)?.view?.findViewById<RecyclerView>(R.id.p)
                // Yoga appears only if the feed agenda notices the access granted from the other
                // tab.
                until { list()?.titles() == listOf("Yoga") }

                DeviceCalendar.instances.add(Triple(43L, "Swim meet", at(4, 7)))
                RuntimeEnvironment.getApplication().contentResolver.notifyChange(CalendarContract.Events.CONTENT_URI, null)
                until { list()?.titles() == listOf("Yoga", "Swim meet") }
            } finally {
                WorkManagerImpl.setDelegate(null)
            }
        }
    }
}

/** The agenda list's titles, laid out on a phone-sized screen. */
internal fun RecyclerView.titles(): List<String> {
    // A 4000-pixel-tall layout lets more rows be laid out than on a normal screen. mapNotNull
    // skips any child view that has no R.id.w.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.w)?.text?.toString() }
}
