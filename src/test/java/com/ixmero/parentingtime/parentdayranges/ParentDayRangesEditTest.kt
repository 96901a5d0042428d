/*
 * Exercises the range edit screen end to end under Robolectric. Each test points Server.PROD at
 * BackendStandIn and signs in over GraphQL. open then writes one range with its schedule and child
 * to the Room store, starts SignedInHostActivity and routes the calendar tab to the edit screen
 * for r1. Edits go through the screen's date and time picker dialogs, and the toolbar action
 * saves. The tests then read the rows BackendStandIn stored under parent_day_ranges to check the
 * saved instants, with until pumping the main looper between the asynchronous steps.
 */
package com.ixmero.parentingtime.parentdayranges

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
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
import com.ixmero.parentingtime.parentdayranges.edit.ParentDayRangesEditFragment
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesEditParams
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A parenting-time range edited as the app opens it: the signed-in app's graph injects the screen, which
 * is opened through ParentingTimeNavigateImpl on the calendar tab's router; the save goes to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ParentDayRangesEditTest {

    /** Kotpref's models keep their values across the tests of this JVM: sign in afresh, leave signed out. */
    @Before
    @After
    fun signedOut() = PrefUserInfo.clear()

    /**
     * The stored range runs from 1 March 2030 18:00 to 3 March 2030 9:00 in the default zone. The
     * expected saved instants below are built in the same zone.
     */
    private val zone = ZoneId.systemDefault()
    private val pickup = ZonedDateTime.of(2030, 3, 1, 18, 0, 0, 0, zone).toInstant()
    private val dropoff = ZonedDateTime.of(2030, 3, 3, 9, 0, 0, 0, zone).toInstant()

    /**
     * Polls for up to 60 s and idles the main looper between checks. It asserts the condition at
     * the end, so a timeout fails the test.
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
     * Exchanges the verification code that sendCode returns for an access token kept in
     * PrefUserInfo. Server.PROD.baseUrl must already point at BackendStandIn, since the client
     * reads graphQlUrl here.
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
        // Takes the uuid BackendStandIn keeps for that email; getValue throws if it has no such
        // account.
        PrefUserInfo.accountUuid = backend.accounts.getValue(email).get("uuid").asString
        // an app that was signed in before: its first update is incremental and keeps the stored schedule
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
    }

    /** The range, its schedule and child as the app's store holds them. */
    private fun store() {
        // Writes through a separate Room instance on appclose.db and closes it before the activity
        // is created.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.relativeDao.insertAll(listOf(Relative("kid", name = "Kim", relationType = RelationType.CHILD, familyUuid = "f1")))
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3, familyUuid = "f1")))
            // All three rows share familyUuid f1. No initial times are given for the range.
            db.parentDaysRangeDao.insertAll(listOf(ParentDayRange("r1", pickupAt = pickup, dropoffAt = dropoff, familyUuid = "f1",
                templateUuids = listOf("t1"), dependentUuids = listOf("kid"))))
        }
        db.close()
    }

    private fun open(): Pair<TabContainerFragment, View> {
        // store runs before the activity is built, so the rows exist before the screen starts
        // loading.
        store()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentDayRangesEditScreen(ParentDayRangesEditParams("r1")))
        until { tab.screen() is ParentDayRangesEditFragment }
        val view = tab.screen()!!.requireView()
        // Returns only once y has text, so callers don't race the screen's asynchronous load.
        until { view.field(R.id.y).text.isNotEmpty() }
        return tab to view
    }

    private fun TabContainerFragment.screen(): Fragment? =
        childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Finds the FloatingEditText with that id; unlike a visibility-checked read, it returns the
     * field whether shown or not.
     */
    private fun View.field(id: Int) = findViewById<FloatingEditText>(id)

    @Test
    fun `a later drop-off time is saved to the backend and the screen closes`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            val (tab, view) = open()
            assertEquals("2-2-3", view.field(R.id.y).text)

            // Clicking J opens a TimePickerDialog. Setting 11:30 and pressing its positive button
            // moves the drop-off from 9:00 to 11:30 on the same day, 3 March.
            view.field(R.id.J).performClick()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(11, 30)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The toolbar action saves. The upload is asynchronous, hence the wait on
            // BackendStandIn's store.
            view.findViewById<View>(R.id.toolbar_action_button).performClick()

            until { backend.stored("parent_day_ranges").isNotEmpty() }
            // single also checks that exactly one range was sent.
            val saved = backend.stored("parent_day_ranges").single()
            // Pickup stays at 1 March 18:00, while the drop-off becomes 3 March 11:30.
            assertEquals(pickup, Instant.parse(saved["pickup_at"].asString))
            assertEquals(ZonedDateTime.of(2030, 3, 3, 11, 30, 0, 0, zone).toInstant(), Instant.parse(saved["dropoff_at"].asString))
            // After the save, the edit screen is expected to leave the tab.
            until { tab.screen() !is ParentDayRangesEditFragment }
        }
    }

    @Test
    fun `a drop-off before the pickup is refused and a pickup after the drop-off moves it`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            val (_, view) = open()
            // The drop-off date text before the attempt, kept for comparison afterwards.
            val dropoffDate = view.field(R.id.I).text

            // DatePickerDialog months count from 0, so (2030, 1, 27) is 27 February, before the 1
            // March pickup. The screen is expected to reject it and keep the shown date.
            view.field(R.id.I).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 1, 27) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idles once so that any posted update to the field has run before the comparison.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(dropoffDate, view.field(R.id.I).text)

            // pickup moved to 4 March, 18:00: the drop-off keeps its 9:00, on the next day so that it follows the pickup
            view.field(R.id.z).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 2, 4) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // removeSuffix lets the check pass whether or not the time carries an AM marker.
            assertEquals("9:00", view.field(R.id.J).text.removeSuffix(" AM"))
            view.findViewById<View>(R.id.toolbar_action_button).performClick()
            until { backend.stored("parent_day_ranges").isNotEmpty() }
            val saved = backend.stored("parent_day_ranges").single()
            // Month index 2 above is March, so the pickup is 4 March 18:00. The first 9:00 after
            // it is 5 March 9:00.
            assertEquals(ZonedDateTime.of(2030, 3, 5, 9, 0, 0, 0, zone).toInstant(), Instant.parse(saved["dropoff_at"].asString))
        }
    }
}
