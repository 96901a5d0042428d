package com.ixmero.feed

import android.content.pm.ProviderInfo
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
        assertTrue("condition not reached", condition())
    }

    private fun signIn(backend: BackendStandIn, email: String) {
        Server.PROD.baseUrl = backend.baseUrl
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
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
    }

    private fun event(uuid: String, title: String, daysFromNow: Long, hour: Int, deleted: Boolean = false) = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("title", title)
        addProperty("from", LocalDate.now().plusDays(daysFromNow).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("to", LocalDate.now().plusDays(daysFromNow).atTime(hour + 1, 0).atZone(ZoneId.systemDefault()).toInstant().toString())
        addProperty("deleted", deleted)
    }

    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `the feed tab lists the backend's events by day, each day under one header, deleted ones left out`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            backend.push("events", "create", event("e2", "Swim class", 1, 17))
            backend.push("events", "create", event("e1", "Dentist", 1, 9))
            backend.push("events", "create", event("e3", "School play", 3, 18))
            backend.push("events", "create", event("e4", "Cancelled trip", 2, 8, deleted = true))
            val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.FEED), NavigationTab.FEED.name).commitNow()
            until { activity.tabScreen() is AgendaFragment }

            val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.p)
            // the agenda loads again each time the user comes back to it
            var tries = 0
            until { list.adapter?.itemCount == 3 || false.also { if (++tries % 100 == 0) controller.pause().resume() } }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map(list::getChildAt)
            assertEquals(listOf("Dentist", "Swim class", "School play"), rows.map { it.findViewById<TextView>(R.id.w).text.toString() })
            assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.a).visibility })

            // an event another device adds (stored with its feed record) shows while the agenda is on screen
            backend.push("events", "create", event("e5", "Piano", 2, 12))
            backend.push("feed", "create", JsonObject().apply {
                addProperty("uuid", "f5"); addProperty("object_type", "event"); addProperty("object_uuid", "e5"); addProperty("object_state", "created")
            })
            until { list.adapter?.itemCount == 4 }
        }
    }

    @Test
    fun `the main screen's feed tab warns that the phone's calendar is not read yet, its events shown here only to you`() {
        BackendStandIn().start().use { backend ->
            signIn(backend, "ann@example.org")
            // the phone has a calendar, which the app may not read yet
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addOrUpdateProvider(ProviderInfo().apply {
                authority = CalendarContract.AUTHORITY; packageName = "com.android.providers.calendar"; name = "CalendarProvider2"
            })
            PrefFirstActions.isWarningCalDavDialogShown = false
            if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
            try {
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                until { main.supportFragmentManager.fragments.any { it is SystemCalendarWarningDialogFragment && it.view != null } }
                val warning = main.supportFragmentManager.fragments.first { it is SystemCalendarWarningDialogFragment }.requireView()
                assertTrue(warning.findViewById<TextView>(com.ixmero.androidapp.R.id.q2).text.contains("shown here only to you"))
            } finally {
                WorkManagerImpl.setDelegate(null)
            }
        }
    }
}
