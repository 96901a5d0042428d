/*
 * Tests the emergency contact add/edit screen built by CirclesNavigateImpl inside
 * TestHostActivity, with fragments injected by the app's own Dagger android injector and data in
 * the file-backed app database. Each test instance starts its own backend, points the production
 * server's base url at it, and seeds a circle home with one parent relative. The db helper opens
 * and closes a database handle per block. The first test signs in over GraphQL and starts the ws
 * connector before saving a new contact, then checks the device copy, its share picks and the
 * backend copy. The second skips signing in and checks that an edit to a stored contact is neither
 * kept nor closes the screen.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.android.AppApp
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.circles.databinding.FragmentAddEcBinding
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.model.shareinfo.ShareTo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Emergency contact add/edit, opened through CirclesNavigateImpl with the app's own Dagger graph and database. */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactAddEditFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    /**
     * Started when the test class is instantiated, which JUnit does once per test, and closed in
     * tearDown.
     */
    private val backend = BackendStandIn().start()
    private lateinit var activity: TestHostActivity

    @Before
    fun setUp() {
        // Redirects the production server entry to this test's backend so the app's requests reach
        // it.
        Server.PROD.baseUrl = backend.baseUrl
        PrefUserInfo.accountUuid = "ann"
        PrefUserInfo.currentFamilyUuid = "home"
        db {
            familyDao.insertAll(listOf(Family("home", accountUuid = "ann", name = "Home")))
            relativeDao.insertAll(listOf(Relative("bob", accountUuid = "ann", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob")))
        }
        activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Fragments attached to the host are injected from the app's Dagger graph.
        activity.inject = { app.androidInjector().inject(it) }
    }

    @After
    fun tearDown() {
        app.dependencies.wsConnector.get().stopService()
        backend.close()
    }

    /**
     * Opens a fresh Room handle on the app's database file, runs the suspend block to completion,
     * closes the handle and returns the block's result.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    /**
     * Only the first value the flow emits is taken: the current contacts of circle home for the
     * seeded account.
     */
    private fun stored() = db { emergencyContactDao.observeFamilyContacts("home", "ann").first() }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * commitNow makes sure the fragment's view exists when the binding is made.
     */
    private fun open(): FragmentAddEcBinding {
        val screen = CirclesNavigateImpl().addEditEC(AddEditECParams(null)) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory) as EmergencyContactAddEditFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return FragmentAddEcBinding.bind(fragment.requireView())
    }

    /**
     * Null until the picker has inflated this child list, so callers poll on it.
     */
    private fun FragmentAddEcBinding.sharedLine(): RecyclerView? = sharePicker.findViewById(com.ixmero.common.R.id.D1)

    /**
     * Signs in over GraphQL with its own Retrofit client. sendCode returns a session token and a
     * verification code, and signIn trades them for tokens, of which only the access token is
     * stored. checkNotNull and !! stop the test at the first missing field.
     */
    private fun signInAndConnect() {
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(AppCloseUrl.getServer().restUrl).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        )
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        PrefUserInfo.updatesSince = java.time.Instant.now().toString() // an incremental first update keeps the seeded circle
        // Starts the ws service with a sink that drops every notification, then waits until it
        // reports connected, so the save below runs online.
        app.dependencies.wsConnector.get().startService(Unit, object : ShowNotificationsInfo {
            override fun showNotifications(notifications: List<com.ixmero.data.entity.chat.message.MessageForChat>) = Unit
            override fun showPushNotifications(pushNotification: List<com.ixmero.data.entity.push.Push>) = Unit
        })
        until { app.dependencies.wsConnector.get().isConnected() }
    }

    @Test
    fun `a new contact of the current circle is sent, kept on the device with the people picked, and the screen closes`() {
        signInAndConnect()
        val binding = open()
        // One entry is expected in the share line; this seed has a single relative, the parent.
        until { binding.sharedLine()?.childCount == 1 }
        // A new contact's name field starts empty.
        assertEquals("", binding.name.text)
        binding.name.setText("Eve Stone")
        binding.relationship.setText("Aunt")
        binding.phoneNumber.setText("5550100")
        // Picks that single entry, which is later expected in the contact's shareTo.
        binding.sharedLine()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        // The screen closes by issuing Back, so the test waits until that is the last navigation
        // command.
        until { activity.commands.lastOrNull() is Back }
        val contact = stored().single()
        // The typed fields must be stored along with the account and circle set in the preferences
        // in setUp.
        assertEquals(listOf("Eve Stone", "Aunt", "5550100", "ann", "home"), listOf(contact.name, contact.relationship, contact.phone, contact.accountUuid, contact.familyUuid))
        assertEquals(listOf("bob"), contact.shareInfo?.shareTo?.map { it.identifier })
        // The backend must hold exactly one emergency contact, with the typed name.
        assertEquals("Eve Stone", backend.stored("emergency_contacts").single().get("name").asString)
    }

    @Test
    fun `a stored contact shows with its picks, and offline the change is neither kept nor the screen left`() {
        // Seeds a contact shared with the parent relative. This test never signs in, so the app
        // has no access token and no ws connection.
        db {
            emergencyContactDao.insertAll(listOf(EmergencyContact("ec1", accountUuid = "ann", familyUuid = "home", name = "Eve", zipCode = "10001",
                shareInfo = ShareInfo(shareTo = listOf(ShareTo(type = "relative", shared = true, identifier = "bob"))))))
        }
        val binding = open()
        // The zip and name show the stored contact was loaded; the picks load separately and are
        // awaited on their own.
        until { binding.zip.text == "10001" }
        assertEquals("Eve", binding.name.text)
        until { binding.sharePicker.selected.map { it.uuid } == listOf("bob") }
        binding.name.setText("Eva")
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        // A fixed wait instead of until, because the test checks that something does not happen:
        // the looper is idled, 200 ms pass for background work, and the looper is idled again.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // The stored name must still be the old one, and no Back may have been issued.
        assertEquals("Eve", stored().single().name)
        assertTrue(activity.commands.none { it is Back })
    }
}
