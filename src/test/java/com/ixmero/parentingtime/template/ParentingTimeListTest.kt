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

/** A calendar's parenting-time schedules, opened through ParentingTimeNavigateImpl on the calendar tab's router. */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeListTest {

    private fun at(month: Int, day: Int) = ZonedDateTime.of(2030, month, day, 0, 0, 0, 0, ZoneId.systemDefault()).toInstant()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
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
        // an app that was signed in before: its first update is incremental and keeps the stored schedules
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.isScheduleReloadNeeded = false
    }

    @Test
    fun `a calendar's live schedules are listed earliest first with their kind, others left out`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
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
            until { list.adapter?.itemCount == 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(listOf("2-2-3", "3-4-4-3"), rows.map { it.findViewById<TextView>(R.id.d1).text.toString() })
            assertTrue(rows.first().findViewById<TextView>(R.id.N0).text.contains("2030"))
        }
    }
}
