/*
 * Drives the parenting-time range details screen end to end under Robolectric. open points
 * Server.PROD at BackendStandIn, signs the test account in over GraphQL, writes two ranges with
 * their schedule and child to the Room store, then starts SignedInHostActivity with a calendar tab
 * and routes that tab to the details screen. show and until pump the main looper until the wanted
 * range has loaded. text reads only visible text. The tests check the labels for the user's kept
 * range, its planned version and the co-parent's range, and that edit leads to the edit screen.
 */
package com.ixmero.parentingtime.parentdayranges

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtime.parentdayranges.details.ParentDayRangesDetailsFragment
import com.ixmero.parentingtime.parentdayranges.edit.ParentDayRangesEditFragment
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams.ShowingType
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A parenting-time range's details, opened through ParentingTimeNavigateImpl on the calendar tab's router (as the agenda opens them). */
@RunWith(RobolectricTestRunner::class)
class ParentDayRangesDetailsTest {

    /** Kotpref's models keep their values across the tests of this JVM: sign in afresh, leave signed out. */
    @Before
    @After
    fun signedOut() = PrefUserInfo.clear()

    /**
     * An instant on the given March 2030 day and hour in the JVM's default zone; for example,
     * at(1, 18) is 1 March 2030, 18:00.
     */
    private fun at(day: Int, hour: Int) = ZonedDateTime.of(2030, 3, day, hour, 0, 0, 0, ZoneId.systemDefault()).toInstant()

    /**
     * Polls condition for up to 60 s and drains the main looper between checks, so posted UI work
     * and results from background threads can land. The final assertTrue fails the test if the
     * condition is still false when time runs out.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** Signs ann in against the backend stand-in, stores ranges kept 2 hours longer than planned (r1 hers, r2 the co-parent's), opens one. */
    private fun open(backend: BackendStandIn, showing: ShowingType): TabContainerFragment {
        // This is done first, because the GraphQL client below and the activity started later both
        // read Server.PROD after this line.
        Server.PROD.baseUrl = backend.baseUrl
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        )
        runBlocking {
            // The sendCode response carries the verification code itself, so signIn can follow at
            // once. checkNotNull and !! fail the test right away if BackendStandIn leaves a field
            // out.
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // The account uuid comes from BackendStandIn's own record for that email. updatesSince and
        // isScheduleReloadNeeded are set as for an app that was signed in before.
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org").get("uuid").asString
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
        // Writes through a separate Room instance on appclose.db, which is closed before the
        // activity is created.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.relativeDao.insertAll(listOf(Relative("kid", name = "Kim", relationType = RelationType.CHILD)))
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3)))
            // The two ranges differ only in uuid and my. Both run from 1 March 18:00 to 3 March
            // 11:00, two hours past the planned drop-off (dropoffInitial) of 3 March 9:00. That
            // gives the 41h, 39h and "Lengthened by 2h" asserted below.
            db.parentDaysRangeDao.insertAll(listOf(true, false).map { my ->
                ParentDayRange(if (my) "r1" else "r2", pickupAt = at(1, 18), dropoffAt = at(3, 11), pickupInitial = at(1, 18),
                    dropoffInitial = at(3, 9), templateUuids = listOf("t1"), dependentUuids = listOf("kid"), my = my)
            })
        }
        db.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        // commitNow attaches the tab immediately, so its router and child fragment manager exist
        // before the navigation that follows.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        tab.show("r1", showing)
        return tab
    }

    /**
     * Waits until the top fragment is a details screen for exactly this uuid with a visible,
     * non-empty title. Matching the uuid matters when another range's details are already showing.
     */
    private fun TabContainerFragment.show(range: String, showing: ShowingType) {
        getRouter().navigateTo(ParentingTimeNavigateImpl().parentDayRangesDetailsScreen(ParentDayRangesDetailsParams(range, showing)))
        until { (screen() as? ParentDayRangesDetailsFragment)?.takeIf { it.params.rangeUuid == range }?.view?.text(R.id.parent_day_ranges_details_title)?.isNotEmpty() == true }
    }

    /**
     * The fragment the tab currently shows in its container, or null.
     */
    private fun TabContainerFragment.screen() = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Returns the text of a TextView, or an empty string when the view is not VISIBLE, so
     * asserting "" also covers a hidden view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString().orEmpty()

    @Test
    fun `a kept range of mine shows its schedule, child, times, length and change, and its edit opens the edit screen`() {
        BackendStandIn().start().use { backend ->
            val tab = open(backend, ShowingType.ACTUAL)
            val view = tab.screen()!!.requireView()
            assertEquals("2-2-3", view.text(R.id.parent_day_ranges_details_title))
            assertEquals("Kim", view.text(R.id.parent_day_ranges_details_relatives))
            assertEquals("With you", view.text(R.id.parent_day_ranges_details_with))
            val times = view.text(R.id.parent_day_ranges_details_times)
            // Actual times: pickup on 1 March at 18:00 is shown in 12-hour form as 6:00, drop-off
            // is at 11:00, and the length is 6h + 24h + 11h = 41h.
            assertTrue(times, times.startsWith("6:00") && times.contains("11:00") && times.endsWith("(41h)"))
            // The 41h actual minus the 39h planned gives the two-hour lengthening.
            assertEquals("Lengthened by 2h", view.text(R.id.parent_day_ranges_details_changed))
            // The tap is expected to push the edit screen onto the same tab, which until waits
            // for.
            view.findViewById<View>(R.id.parent_day_ranges_details_edit).performClick()
            until { tab.screen() is ParentDayRangesEditFragment }
        }
    }

    @Test
    fun `the planned range shows the initial times, no change and no edit, the co-parent's kept range has no edit`() {
        BackendStandIn().start().use { backend ->
            val tab = open(backend, ShowingType.PLANNED)
            val planned = tab.screen()!!.requireView()
            // PLANNED measures to dropoffInitial, 3 March 9:00: 6h + 24h + 9h = 39h.
            assertTrue(planned.text(R.id.parent_day_ranges_details_times).endsWith("(39h)"))
            // The planned version shows neither a change line nor a visible edit; both read as ""
            // through text.
            assertEquals("", planned.text(R.id.parent_day_ranges_details_changed))
            assertEquals("", planned.text(R.id.parent_day_ranges_details_edit))
            // Pushes r2's details over r1's. show waits on r2's uuid, so the reads below don't hit
            // the previous screen.
            tab.show("r2", ShowingType.ACTUAL)
            val theirs = tab.screen()!!.requireView()
            // r2 was stored with my = false, hence the co-parent label and no edit even in ACTUAL
            // mode.
            assertEquals("With the co-parent", theirs.text(R.id.parent_day_ranges_details_with))
            assertEquals("", theirs.text(R.id.parent_day_ranges_details_edit))
        }
    }
}
