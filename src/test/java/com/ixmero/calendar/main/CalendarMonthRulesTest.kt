package com.ixmero.calendar.main

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.main.pages.month.MonthCalendarFragment
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.calendar.main.pages.month.pager.MyMonthPagerAdapter
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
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

/**
 * What the month page draws from the store: a long event on each of its days in its calendar's colour,
 * a parenting-time range on its pickup, whole and drop-off days under the children's names, and nothing
 * of a calendar the user hid.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarMonthRulesTest {

    /**
     * Every seeded instant is built on this first day of the current month, so all seeded days
     * fall in the same month.
     */
    private val month = LocalDate.now().withDayOfMonth(1)
    /**
     * Local time on a day of that month in the system zone, as an Instant; for example, at(20, 10)
     * is 10:00 on the 20th.
     */
    private fun at(day: Int, hour: Int) = month.withDayOfMonth(day).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * Runs after each test whatever its outcome, so the calendar hidden below does not stay hidden
     * for other tests.
     */
    @After
    fun showAll() = PrefCalendar().setHiddenUuids(emptyList())

    /**
     * Polls the condition and idles the main looper between tries, so posted main-thread work can
     * run; after 60 s it stops and asserts, so a stuck wait fails with a message instead of
     * hanging.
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
            // checkNotNull, and the !! on the session token and code, fail the test at once when
            // the response lacks them.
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
     * Opens the database file by name, inserts the rows and closes it before the activity starts.
     * The c1 row carries a colour setting and c2 has none. Camp runs from the 20th at 10:00 to the
     * 22nd at 11:00, so it covers three days. The range runs from the 10th at 18:00 to the 12th at
     * 09:00, which gives a pickup day, a whole day and a drop-off day.
     */
    private fun store() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.userCalendarDao.insertAll(listOf(UserCalendar("c1", settings = """{"color":"#1E88E5"}"""), UserCalendar("c2")))
            db.eventDao.insertAll(listOf(
                Event("e1", "Camp", calendarUuids = listOf("c1"), from = at(20, 10), to = at(22, 11), deleted = false),
                Event("e2", "Secret", calendarUuids = listOf("c2"), from = at(15, 9), to = at(15, 10), deleted = false),
            ))
            db.relativeDao.insertAll(listOf(Relative("kid", name = "Kim", relationType = RelationType.CHILD, familyUuid = "f1")))
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t1", type = ParentDaysTemplate.Type.TEMPLATE_2_2_3, familyUuid = "f1")))
            db.parentDaysRangeDao.insertAll(listOf(ParentDayRange("r1", pickupAt = at(10, 18), dropoffAt = at(12, 9), familyUuid = "f1",
                templateUuids = listOf("t1"), dependentUuids = listOf("kid"))))
        }
        db.close()
    }

    @Test
    fun `the month page draws long events and parenting time on each of their days, hidden calendars left out`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            store()
            // Hidden before the activity is built, so the page's first load already leaves c2 out.
            PrefCalendar().setHiddenUuids(listOf("c2"))
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            // commitNow adds the tab synchronously, so the lookups below can start at once.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            // Each step uses a safe cast or a null-safe call, so page() returns null while
            // fragments are still being created; singleOrNull also gives null if there is no
            // MonthFragmentHolder or more than one.
            fun page() = (tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? CalendarFragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<MonthFragmentHolder>()?.singleOrNull()?.viewBinding?.pager
                ?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            until { page()?.view != null }
            val wrapper = FragmentMonthBinding.bind(page()!!.requireView()).monthView
            // Three days of Camp plus three days of the range make six; if the hidden event were
            // loaded, the 15th would make it seven.
            until { wrapper.monthView.days.count { it.dayCalendarElements.isNotEmpty() } == 6 }
            // Fixed exact sizes give the children defined positions that can be compared.
            wrapper.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
            wrapper.layout(0, 0, 700, 1200)
            // Every child is cast to TextView; a child of any other type would throw
            // ClassCastException.
            val lines = (0 until wrapper.monthView.childCount).map { wrapper.monthView.getChildAt(it) as TextView }
            // the lines under a day's number, up to the next day's number
            fun under(day: Int): List<TextView> {
                // Requiring black text makes single() pick one label even when the same number
                // appears in another colour.
                val label = lines.single { it.text == "$day" && it.currentTextColor == android.graphics.Color.BLACK }
                // A line belongs to the day if it starts at the label's left edge and its top lies
                // within three label heights below the label.
                return lines.filter { it.left == label.left && it.top >= label.bottom && it.top < label.bottom + 3 * label.height }
            }

            // The first line under each of the range's three days is the child's name.
            assertEquals(listOf("Kim", "Kim", "Kim"), (10..12).map { under(it).first().text.toString() })
            (20..22).forEach { day ->
                val camp = under(day).single { it.text == "Camp" }
                // The setting #1E88E5 with full alpha, as an ARGB int; a background that is not a
                // ColorDrawable fails the cast.
                assertEquals(0xFF1E88E5.toInt(), (camp.background as ColorDrawable).color)
            }
            assertTrue(lines.none { it.text == "Secret" })
        }
    }
}
