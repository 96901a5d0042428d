package com.ixmero.calendar.usercalendar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calendar.R
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.calendar.main.CalendarFragment
import com.ixmero.calendar.main.pages.month.MonthCalendarFragment
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.calendar.main.pages.month.pager.MyMonthPagerAdapter
import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment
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
 * The calendars' settings as the calendar tab's drawer opens them: the default calendar first, then each group's; a calendar
 * switched off leaves the month page, and the default calendar switched off is no longer the default.
 */
@RunWith(RobolectricTestRunner::class)
class UserCalendarSettingsTest {

    private val day = LocalDate.now().withDayOfMonth(15)
    private fun at(hour: Int) = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    @After
    fun showAll() {
        PrefCalendar().setHiddenUuids(emptyList())
        PrefCalendar().setDefaultUuid("")
    }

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
            PrefCalendar().setDefaultUuid("c0")
            PrefUserInfo.setDefaultUuid("c0")
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
            fun screen() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
            fun page() = (screen() as? CalendarFragment)?.childFragmentManager?.fragments?.filterIsInstance<MonthFragmentHolder>()
                ?.singleOrNull()?.viewBinding?.pager?.let { (it.adapter as? MyMonthPagerAdapter)?.getItem(it.currentItem) as? MonthCalendarFragment }
            fun titlesOnPage() = FragmentMonthBinding.bind(page()!!.requireView()).monthView.monthView.days
                .flatMap { d -> d.dayCalendarElements.map { it.title } }
            until { page()?.view != null && titlesOnPage().size == 2 }

            screen()!!.requireView().findViewById<View>(R.id.S).performClick()
            until { screen() is UserCalendarSettingsFragment }
            val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.user_calendar_settings_list)
            until { list.adapter?.itemCount == 5 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            assertEquals(listOf("Default calendar", "My calendar", "Family", "Home", "Work"), rows.map { it.text.toString() })
            (rows[4] as SwitchCompat).performClick()
            assertEquals(setOf("c2"), PrefCalendar().hiddenUuids())
            (rows[1] as SwitchCompat).performClick()
            assertEquals(setOf("c2", "c0"), PrefCalendar().hiddenUuids())
            assertEquals("" to "", PrefCalendar().defaultUuid() to PrefUserInfo.defaultCalendarUuid)

            tab.getRouter().exit()
            until { page()?.view != null && titlesOnPage() == listOf("Dentist") }
        }
    }
}
