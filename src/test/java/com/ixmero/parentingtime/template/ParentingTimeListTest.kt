/*
 * Tests the calendar's schedule list and a schedule's details screen under Robolectric. open
 * points Server.PROD at BackendStandIn, signs in over GraphQL, writes the given templates and
 * relatives to the Room store, and routes a new calendar tab to whichever screen the caller builds
 * from ParentingTimeNavigateImpl. details waits for a details screen to load and collects the
 * visible text of six fields, giving "" for hidden ones. The list tests lay the RecyclerView out
 * by hand before reading or tapping rows; the last test writes its data inline instead of through
 * open.
 */
package com.ixmero.parentingtime.template

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtime.template.list.ParentingTimeListFragment
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeListParams
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.parentingtime.template.details.ParentingTimeDetailsFragment
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A calendar's parenting-time schedules and a schedule's details, opened through ParentingTimeNavigateImpl on the calendar tab's router. */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeListTest {

    /** Kotpref's models keep their values across the tests of this JVM: each test signs in afresh and leaves signed out. */
    @Before
    @After
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Midnight of the given month and day of 2030 in the default zone; for example, at(6, 1) is 1
     * June 2030, 00:00.
     */
    private fun at(month: Int, day: Int) = ZonedDateTime.of(2030, month, day, 0, 0, 0, 0, ZoneId.systemDefault()).toInstant()

    /**
     * Polls for up to 60 s and idles the main looper between checks. The closing assertTrue turns
     * a timeout into a test failure.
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
     * Exchanges the verification code that sendCode returns for an access token, then records the
     * account as BackendStandIn knows it. The server address must be set before this is called.
     */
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
        // an app that was signed in before: its first update is incremental and keeps the stored schedules
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
    }

    /**
     * Overload with an hour, used for handover times; for example, at(6, 1, 9) is 1 June 2030,
     * 9:00.
     */
    private fun at(month: Int, day: Int, hour: Int) = ZonedDateTime.of(2030, month, day, hour, 0, 0, 0, ZoneId.systemDefault()).toInstant()

    /** Signs ann in against the backend stand-in, stores the schedules and children, and opens [screen] on the calendar tab. */
    private fun open(backend: BackendStandIn, templates: List<ParentDaysTemplate>, relatives: List<Relative>, screen: (ParentingTimeNavigateImpl) -> com.github.terrakok.cicerone.Screen): TabContainerFragment {
        // This has to come before signIn, whose GraphQL client reads Server.PROD.graphQlUrl.
        Server.PROD.baseUrl = backend.baseUrl
        signIn(backend, "ann@example.org")
        // Rows go in through a separate Room instance that is closed before the activity exists.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.parentDaysTemplateDao.insertAll(templates)
            db.relativeDao.insertAll(relatives)
        }
        db.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        // screen chooses the destination. open does not wait for it, so each caller waits for the
        // screen it expects.
        tab.getRouter().navigateTo(screen(ParentingTimeNavigateImpl()))
        return tab
    }

    /**
     * The fragment currently in the tab's container, or null.
     */
    private fun TabContainerFragment.screen() = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Waits for any details screen with a non-empty title, then maps each field id to its text, or
     * "" when the view is not VISIBLE. It does not check which template is shown, so a caller
     * switching templates must first wait for the new one.
     */
    private fun TabContainerFragment.details(): Map<Int, String> {
        until { (screen() as? ParentingTimeDetailsFragment)?.view?.findViewById<TextView>(R.id.parenting_time_details_title)?.text?.isNotEmpty() == true }
        val view = screen()!!.requireView()
        return listOf(R.id.parenting_time_details_title, R.id.parenting_time_details_relatives, R.id.parenting_time_details_dates,
            R.id.parenting_time_details_pickup, R.id.parenting_time_details_dropoff, R.id.parenting_time_details_split)
            .associateWith { id -> view.findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString().orEmpty() }
    }

    @Test
    fun `a tapped schedule opens its details - kind, children, dates and handover times`() {
        BackendStandIn().start().use { backend ->
            val tab = open(backend,
                listOf(ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3, from = at(6, 1), to = at(8, 31),
                    pickupAt = at(6, 1, 9), dropoffAt = at(6, 1, 18), calendarUuids = listOf("c1"), dependentUuids = listOf("k1", "k2"))),
                listOf(Relative("k1", relationType = RelationType.CHILD, name = "Mia"), Relative("k2", relationType = RelationType.CHILD, name = "Leo")),
            ) { it.parentingTimeListScreen(ParentingTimeListParams("c1")) }
            // The list loads asynchronously: first the fragment appears, then the adapter gets its
            // single row for t1.
            until { tab.screen() is ParentingTimeListFragment }
            val list = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.parenting_time_list)
            until { list.adapter?.itemCount == 1 }
            // Measuring and laying out the list by hand at 1080×1920 makes its rows exist as child
            // views now, so getChildAt(0) returns t1's row to tap.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.getChildAt(0).performClick()
            val shown = tab.details()
            assertEquals("2-2-3", shown[R.id.parenting_time_details_title])
            // The names follow dependentUuids order, k1 then k2, joined with a comma.
            assertEquals("Mia, Leo", shown[R.id.parenting_time_details_relatives])
            val dates = shown.getValue(R.id.parenting_time_details_dates)
            // Both from (1 June) and to (31 August) are set, so the dates appear as a range with
            // an en dash.
            assertTrue(dates, dates.startsWith("Dates: ") && dates.contains(" – ") && dates.contains("2030"))
            // Pickup at(6, 1, 9) shows as 9…, and drop-off at(6, 1, 18) shows in 12-hour form as
            // 6…. The split line is hidden here.
            assertTrue(shown.getValue(R.id.parenting_time_details_pickup).startsWith("Pickup time: 9"))
            assertTrue(shown.getValue(R.id.parenting_time_details_dropoff).startsWith("Drop-off time: 6"))
            assertEquals("", shown[R.id.parenting_time_details_split])
        }
    }

    @Test
    fun `details of an open-ended split schedule for a pet, and of a named holiday`() {
        BackendStandIn().start().use { backend ->
            val tab = open(backend,
                listOf(
                    ParentDaysTemplate("t5", type = ParentDaysTemplate.Type.TEMPLATE_ALTERNATING_DAYS, from = at(3, 2),
                        options = ParentDaysTemplateOptions(myDays = 2, otherDays = 3), dependentUuids = listOf("p1")),
                    ParentDaysTemplate("t6", type = ParentDaysTemplate.Type.TEMPLATE_HOLIDAYS, from = at(5, 9), to = at(5, 10),
                        options = ParentDaysTemplateOptions(holidayType = "custom", holidayTitle = "Grandma's birthday", holidayDate = at(5, 9))),
                ),
                listOf(Relative("p1", relationType = RelationType.PET, name = "Rex")),
            ) { it.parentingTimeDetailsScreen(ParentingTimeDetailsParams("t5", null)) }
            // t5 has only from, so its dates start with "Starts: " and have no end. Its options of
            // 2 and 3 days come back in the split line, and with no pickupAt the pickup field is
            // hidden.
            val split = tab.details()
            assertEquals("Rex", split[R.id.parenting_time_details_relatives])
            assertTrue(split.getValue(R.id.parenting_time_details_dates).let { it.startsWith("Starts: ") && !it.contains(" – ") })
            assertEquals("2 days with you, 3 days with the co-parent", split[R.id.parenting_time_details_split])
            assertEquals("", split[R.id.parenting_time_details_pickup])
            // details alone would accept t5's still-loaded screen, so the wait first checks that
            // the top screen's templateUuid is t6.
            tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentingTimeDetailsScreen(ParentingTimeDetailsParams("t6", null)))
            until { (tab.screen() as? ParentingTimeDetailsFragment)?.params?.templateUuid == "t6" }
            // For a custom holiday template, the title is the holidayTitle from its options.
            assertEquals("Grandma's birthday", tab.details()[R.id.parenting_time_details_title])
        }
    }

    @Test
    fun `a calendar's live schedules are listed earliest first with their kind, others left out`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            // t1 and t2 belong to c1, t3 only to c2, and t4 to c1 but is marked deleted.
            val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
            runBlocking {
                db.parentDaysTemplateDao.insertAll(listOf(
                    ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_3_4_4_3, from = at(6, 1), to = at(8, 31), calendarUuids = listOf("c1")),
                    ParentDaysTemplate("t2", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3, from = at(1, 1), to = at(5, 31), calendarUuids = listOf("c1")),
                    ParentDaysTemplate("t3", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3, from = at(1, 1), calendarUuids = listOf("c2")),
                    ParentDaysTemplate("t4", type = ParentDaysTemplate.Type.TEMPLATE_2_2_5_5, from = at(1, 1), calendarUuids = listOf("c1"), deleted = true),
                ))
            }
            db.close()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentingTimeListScreen(ParentingTimeListParams("c1")))
            fun screen() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            until { screen() is ParentingTimeListFragment }
            val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.parenting_time_list)
            // Only two rows appear, because t3 belongs to another calendar and t4 is deleted.
            until { list.adapter?.itemCount == 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            // Rows are ordered by start: t2 (1 January) before t1 (1 June), even though t1 was
            // inserted first.
            assertEquals(listOf("2-2-3", "3-4-4-3"), rows.map { it.findViewById<TextView>(R.id.d1).text.toString() })
            assertTrue(rows.first().findViewById<TextView>(R.id.N0).text.contains("2030"))
        }
    }
}
