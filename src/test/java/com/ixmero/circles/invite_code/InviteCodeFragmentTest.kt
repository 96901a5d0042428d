/*
 * Runs the invite-code join flows against a BackendStandIn started for each test, with Server.PROD
 * pointed at it and two accounts signed in through its auth endpoints, the second stored in
 * PrefUserInfo as the app's user. Screens open either in CircleHostActivity, whose router records
 * every command it forwards, or in the real MainActivity through its circle tab. Data is seeded
 * over HTTP with post or with backend.push, codes are typed into the Compose field, and until
 * polls the main looper until dialogs, fragments and lists match. Tests that build MainActivity
 * clear the WorkManager delegate so a later test can initialize it again.
 */
package com.ixmero.circles.invite_code

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.circles.circle.main.CircleFragment
import android.location.Location
import androidx.fragment.app.FragmentManager
import com.google.android.gms.location.LocationResult
import com.ixmero.circles.checkin.create.CheckInCreateFragment
import com.ixmero.circles.checkin.create.CheckInLocationFusedAntiLeakCallback
import com.ixmero.circles.checkin.list.CheckInListFragment
import com.ixmero.circles.databinding.FragmentCheckInListBinding
import com.ixmero.circles.databinding.FragmentCheckinCreateBinding
import com.ixmero.main.activity.MainActivity
import com.ixmero.navigation.NavigationTab
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.android.AppApp
import com.ixmero.androidapp.R
import com.ixmero.circles.circle.jointo.JoinToCircleFragment
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.CommonActivity
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.feed.titles
import com.ixmero.stubs.backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A signed-in Moxy activity of the app (its start connects the socket, as the app's authorized
 * activities do) whose router shows the screens and records the commands it receives.
 */
class CircleHostActivity : CommonActivity(), RouterProvider, Logout, ShowNotificationsInfo {
    /**
     * Each activity owns its own Cicerone, so router commands from one activity never reach
     * another test's activity.
     */
    private val cicerone = Cicerone.create()
    /**
     * Every command batch the navigator receives is appended here in arrival order; tests look for
     * a Back in it to see that a screen closed itself.
     */
    val commands = mutableListOf<Command>()

    override fun onResume() {
        super.onResume()
        // The navigator is attached on each resume; AppNavigator puts fragment screens into
        // android.R.id.content, which is where open and the join tests look for the current
        // fragment.
        val screens = AppNavigator(this, android.R.id.content)
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Commands are recorded first and then handed to AppNavigator, so the list holds
                // the same batches the screens act on.
                this@CircleHostActivity.commands += commands
                screens.applyCommands(commands)
            }
        })
    }

    override fun getRouter() = cicerone.router
    /**
     * Logout and the notification callbacks are empty implementations; the activity only has to
     * provide them.
     */
    override fun logout(isAuthError: Boolean) = Unit
    override fun showNotifications(notifications: List<MessageForChat>) = Unit
    override fun showPushNotifications(pushNotification: List<Push>) = Unit
}

/** Joining a circle with an invite code, against the backend stand-in and the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeFragmentTest {
    /**
     * An empty rule does not launch anything itself; it finds the Compose content of whichever
     * activity the test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    /**
     * Started in setUp for each test and closed in tearDown.
     */
    private lateinit var backend: BackendStandIn
    private val http = OkHttpClient()

    /**
     * Sends JSON to Server.PROD.restUrl plus path with the token header (empty when none is given)
     * and returns the reply parsed as a JSON object; for GET, takeIf drops the body because OkHttp
     * rejects a GET with a request body, and use closes the response after it is read.
     */
    private fun post(path: String, body: JsonObject, token: String = "", method: String = "POST") = http.newCall(Request.Builder()
        .url(Server.PROD.restUrl + path).header("X-AppClose-Access-Token", token).method(method, body.toString().toRequestBody("application/json".toMediaType()).takeIf { method != "GET" }).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Two steps: auth/send_code answers with a session token and the verification code, and
     * auth/sign_in trades both for the account's access token, which is returned.
     */
    private fun signIn(email: String): String {
        val sent = post("auth/send_code", JsonObject().apply { addProperty("email", email) })
        return post("auth/sign_in", JsonObject().apply {
            addProperty("session_token", sent["sessionToken"].asString); addProperty("code", sent["verificationCode"].asString)
        })["accessToken"].asString
    }

    /**
     * Access token of the inviting account, used to seed its family, relatives, events and profile
     * over HTTP.
     */
    private lateinit var bob: String

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        // Robolectric's connectivity shadow gets an active network with the internet capability,
        // so code that checks connectivity sees the device online.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        Server.PROD.baseUrl = backend.baseUrl
        // The inviter signs in first; the second sign-in's token goes into PrefUserInfo, which
        // makes that account the signed-in user for the screens under test.
        bob = signIn("bob@example.org")
        PrefUserInfo.accessToken = signIn("ann@example.org")
        PrefUserInfo.accountUuid = "ann"
        // No current circle at the start: a successful join replaces this, and the failing-code
        // test checks that it stays empty.
        PrefUserInfo.currentFamilyUuid = ""
    }

    @After
    fun tearDown() = backend.close()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun open(): CircleHostActivity {
        // setup() takes the activity to resumed, which attaches the navigator, before navigateTo
        // is sent.
        val activity = Robolectric.buildActivity(CircleHostActivity::class.java).setup().get()
        activity.getRouter().navigateTo(FragmentScreen { InviteCodeFragment.newInstance() })
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is InviteCodeFragment }
        return activity
    }

    /**
     * Clears the editable Compose node before typing, so a code left from an earlier attempt is
     * replaced rather than extended; onNode fails if hasSetTextAction matches more than one node.
     */
    private fun enter(code: String) {
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Verify").performClick()
    }

    /**
     * Text of the dialog's standard message view, or null when the dialog has none.
     */
    private fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun `a co-parent's code joins the inviter's circle and tells the joiner whose circle they joined`() {
        val code = backend.issueInviteCode("bob@example.org", "parent")
        val activity = open()
        // With every character but the last typed, Verify stays disabled; the next input adds the
        // last character, and only the full code enables it.
        compose.onNode(hasSetTextAction()).performTextInput(code.dropLast(1))
        compose.onNodeWithText("Verify").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput(code.takeLast(1))
        compose.onNodeWithText("Verify").assertIsEnabled().performClick()

        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You joined bob@example.org's circle", ShadowDialog.getLatestDialog().message())
        // The joined circle becomes current; for a code X the expected uuid is family-X.
        assertEquals("family-$code", PrefUserInfo.currentFamilyUuid)
        // After the dialog the screen closes itself, which shows here as a Back command reaching
        // the router.
        until { activity.commands.any { it is Back } }
    }

    @Test
    fun `a new user's good code, entered from the empty circle tab, joins the inviter's circle, which shows with its members`() {
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
        // The inviter's family is created with a PUT under the bob token, carrying his account
        // uuid, and then gets a child relative, all before the code is issued.
        post("families/fam-bob", JsonObject().apply { addProperty("uuid", "fam-bob"); addProperty("account_uuid", backend.accounts.getValue("bob@example.org")["uuid"].asString) }, bob, "PUT")
        post("relatives", JsonObject().apply { addProperty("uuid", "leo"); addProperty("family_uuid", "fam-bob"); addProperty("relation_type", "child"); addProperty("name", "Leo") }, bob)
        val picker = joinFromCircleTab(backend.issueInviteCode("bob@example.org", "parent"))
        // The picker is done when it holds two items and the first shows the child's initial L.
        until { picker.childCount == 2 && picker.getChildAt(0).findViewById<TextView>(com.ixmero.circles.R.id.tvInitials).text == "L" }
        assertEquals("fam-bob", PrefUserInfo.currentFamilyUuid)
        // Clears the WorkManager instance created in joinFromCircleTab, so that the next test's
        // isInitialized check is false and it can initialize again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun `a new user who joins a circle finds its earlier events on the agenda at once`() {
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
        post("families/fam-bob", JsonObject().apply { addProperty("uuid", "fam-bob"); addProperty("account_uuid", backend.accounts.getValue("bob@example.org")["uuid"].asString) }, bob, "PUT")
        // Two future events: for i = 0 the start is 86400 s from now, for i = 1 it is 7200 s
        // later, and each lasts 3600 s, so the expected agenda order is dentist, then haircut.
        listOf("Leo's dentist", "Leo's haircut").forEachIndexed { i, title ->
            val from = java.time.Instant.now().plusSeconds(86400L + 7200 * i)
            post("events", JsonObject().apply {
                addProperty("title", title); addProperty("family_uuid", "fam-bob"); addProperty("from", from.toString()); addProperty("to", from.plusSeconds(3600).toString())
            }, bob)
        }
        // findFragment walks up from the returned picker to its CircleFragment, whose activity is
        // the MainActivity built in joinFromCircleTab.
        val main = FragmentManager.findFragment<CircleFragment>(joinFromCircleTab(backend.issueInviteCode("bob@example.org", "parent"))).requireActivity()
        main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation).selectedItemId = NavigationTab.FEED.itemResId
        // The agenda is looked up again on every poll; each ?. yields null until the feed tab's
        // fragments and list exist.
        val agenda = { main.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name)?.childFragmentManager?.fragments?.lastOrNull()?.view?.findViewById<RecyclerView>(com.ixmero.feed.R.id.p) }
        until { agenda()?.titles() == listOf("Leo's dentist", "Leo's haircut") }
        WorkManagerImpl.setDelegate(null)
    }

    /** A new user's main screen: [code] entered from the empty circle tab joins bob's circle; its member picker is returned. */
    private fun joinFromCircleTab(code: String): RecyclerView {
        // WorkManager may be initialized only once per process, hence the check here and the
        // setDelegate(null) at the end of the callers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation).selectedItemId = NavigationTab.CIRCLE.itemResId
        // Re-evaluated on each call, so it always returns the newest fragment pushed inside the
        // circle tab.
        val top = { main.supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name)?.childFragmentManager?.fragments?.lastOrNull() }
        // Waits both for the app's first update to be recorded in updatesSince and for view i to
        // be shown, before clicking it.
        until { PrefUserInfo.updatesSince.isNotBlank() && top()?.view?.findViewById<View>(R.id.i)?.isShown == true }
        top()!!.requireView().findViewById<View>(R.id.i).performClick()
        until { top() is InviteCodeFragment }
        enter(code)
        // The dialog names the inviter; the circle tab then comes back to CircleFragment, whose
        // relatives picker is returned.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You joined bob@example.org's circle", ShadowDialog.getLatestDialog().message())
        until { top() is CircleFragment }
        return top()!!.requireView().findViewById(com.ixmero.circles.R.id.crpRelativesPicker)
    }

    /** Bob Stone's circle, where he adds Ann Park as a co-parent; Ann joins it from the circle tab by the invite link he sends for her. */
    private fun joinAsInvitedCoParent(): RecyclerView {
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
        // Local helper building the profile name body for the PATCH calls below.
        fun named(first: String, last: String) = JsonObject().apply { addProperty("firstname", first); addProperty("lastname", last) }
        post("profile", named("Bob", "Stone"), bob, "PATCH")
        post("profile", named("Ann", "Park"), PrefUserInfo.accessToken, "PATCH")
        // This family is created without an account_uuid; the relative ann-rel added next is the
        // co-parent entry the invite is made for.
        post("families/fam-bob", JsonObject().apply { addProperty("uuid", "fam-bob") }, bob, "PUT")
        post("relatives", JsonObject().apply { addProperty("uuid", "ann-rel"); addProperty("family_uuid", "fam-bob"); addProperty("relation_type", "parent"); addProperty("name", "Ann Park") }, bob)
        // GET drops the body; the returned link carries the code as its last path segment, which
        // substringAfterLast('/') extracts.
        val link = post("relatives/ann-rel/link", JsonObject(), bob, "GET")["link"].asString
        return joinFromCircleTab(link.substringAfterLast('/'))
    }

    @Test
    fun `a co-parent joining with the invite sent for them stands for that relative, and the inviter is in their circle`() {
        val picker = joinAsInvitedCoParent()
        // Initials of every picker row bound at that moment, read again on each poll.
        val initials = { (0 until picker.childCount).map { picker.getChildAt(it).findViewById<TextView>(com.ixmero.circles.R.id.tvInitials).text.toString() } }
        // The initials of the names set by the two PATCH calls: the inviter's row first, the
        // joiner's second.
        until { initials() == listOf("BS", "AP") }
        assertEquals(PrefUserInfo.accountUuid, backend.stored("relatives").single { it["uuid"].asString == "ann-rel" }["relative_account_uuid"].asString)
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun `a co-parent joined by the invite sent for them checks in with the inviter, not with themselves`() {
        val circle = FragmentManager.findFragment<CircleFragment>(joinAsInvitedCoParent())
        // Newest fragment in the manager that holds CircleFragment, where the check-in screens are
        // pushed.
        val top = { circle.parentFragmentManager.fragments.lastOrNull() }
        // The check-in action inside the relative actions fragment, read afresh because that child
        // fragment appears only after loading.
        val checkIns = { circle.childFragmentManager.findFragmentById(com.ixmero.circles.R.id.flRelativeActions)?.view?.findViewById<View>(com.ixmero.circles.R.id.my_actions_check_in) }
        until { checkIns()?.isShown == true }
        checkIns()!!.performClick()
        until { (top() as? CheckInListFragment)?.view != null }
        FragmentCheckInListBinding.bind(top()!!.requireView()).floatingActionButton.performClick()
        until { (top() as? CheckInCreateFragment)?.view != null }
        val create = top() as CheckInCreateFragment
        // the fused provider's fix, as Play services deliver it
        val fix = Location("fused").apply { latitude = 30.27; longitude = -97.77; time = System.currentTimeMillis(); accuracy = 5f }
        // The fix goes straight to the create screen's fused-location callback, so the screen gets
        // a location without a running location provider.
        CheckInLocationFusedAntiLeakCallback(create).onLocationResult(LocationResult.create(listOf(fix)))
        val form = FragmentCheckinCreateBinding.bind(create.requireView())
        val people = {
            form.relativePickerLayout.findViewById<RecyclerView>(com.ixmero.common.R.id.D1)?.run {
                // Forces a measure and layout pass of at most 2000 by 2000 pixels so the list
                // creates and binds its rows before their names are read.
                measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
                layout(0, 0, 2000, 2000)
                (0 until childCount).map { getChildAt(it).findViewById<TextView>(com.ixmero.common.R.id.relative_picker_name).text.toString() }
            }
        }
        // Only the inviter is offered to check in with; the joiner's own relative entry must not
        // appear.
        until { form.group.isShown && people() == listOf("Bob Stone") }
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun `an unknown code explains how to get one, a used code says it was used`() {
        val code = backend.issueInviteCode("bob@example.org", "parent")
        open()
        enter("999999")
        // runCatching turns a failing assertion into false, so until can poll for string n to
        // appear.
        until { runCatching { compose.onNodeWithText(app.getString(com.ixmero.common.R.string.n)).assertExists() }.isSuccess }
        compose.onNodeWithText("Sorry, that did not work").assertExists()
        // OK closes the error, and the next wait confirms that the message is gone before the
        // second attempt.
        compose.onNodeWithText("OK").performClick()
        until { runCatching { compose.onNodeWithText(app.getString(com.ixmero.common.R.string.n)).assertDoesNotExist() }.isSuccess }

        // A third account applies the code through the API first, so when the app sends it the
        // code is already used.
        post("invite_codes/apply", JsonObject().apply { addProperty("invite_code", code) }, signIn("cat@example.org"))
        enter(code)
        until { runCatching { compose.onNodeWithText(app.getString(com.ixmero.common.R.string.O2)).assertExists() }.isSuccess }
        // A refused code leaves the empty current circle from setUp unchanged.
        assertEquals("", PrefUserInfo.currentFamilyUuid)
    }

    /** Ann's own parent circle and Bob's names, on the backend before the app's first update. */
    private fun seedOwnCircle() {
        val ann = backend.accounts["ann@example.org"]!!["uuid"].asString
        PrefUserInfo.accountUuid = ann
        backend.push("families", "create", JsonObject().apply { addProperty("uuid", "fam-ann"); addProperty("name", "Ann's circle") })
        backend.push("relations", "create", JsonObject().apply {
            addProperty("uuid", "rel-ann"); addProperty("account_uuid", ann); addProperty("family_uuid", "fam-ann")
            addProperty("relation_type", "parent")
        })
        // another account the backend keeps, who did not invite
        backend.push("accounts", "create", JsonObject().apply { addProperty("uuid", "zoe"); addProperty("first_name", "Zoe"); addProperty("last_name", "Park") })
        backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", backend.accounts["bob@example.org"]!!["uuid"].asString)
            addProperty("first_name", "Bob"); addProperty("last_name", "Stone")
        })
    }

    /** Picks the only circle offered under Bob's name and joins it; the inviter is told and it becomes current. */
    private fun joinOwnCircle(activity: CircleHostActivity) {
        // The join screen is ready once view m7 shows the inviter's full name.
        until { activity.findViewById<TextView>(R.id.m7)?.text == "Bob Stone" }
        val join = activity.findViewById<Button>(R.id.o)
        // Join stays disabled until a circle is picked from list F4.
        assertFalse(join.isEnabled)
        val circles = activity.findViewById<RecyclerView>(R.id.F4)
        until { circles.childCount == 1 }
        // Exactly one circle is offered, the seeded one, and its row shows its name in n2.
        assertEquals("Ann's circle", circles.getChildAt(0).findViewById<TextView>(R.id.n2).text.toString())
        circles.getChildAt(0).performClick()
        assertTrue(join.isEnabled)
        join.performClick()

        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You joined bob@example.org's circle", ShadowDialog.getLatestDialog().message())
        // The code was applied to the picked circle: fam-ann becomes current rather than a new
        // family.
        assertEquals("fam-ann", PrefUserInfo.currentFamilyUuid)
        // The wait ends once JoinToCircleFragment is no longer the fragment in the content
        // container.
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) !is JoinToCircleFragment }
    }

    @Test
    fun `with a circle of their own the user picks the circle the code joins`() {
        seedOwnCircle()
        val code = backend.issueInviteCode("bob@example.org", "parent")
        val activity = open()
        // The code is entered only after the app's first update has set updatesSince.
        until { PrefUserInfo.updatesSince.isNotBlank() }
        enter(code)
        joinOwnCircle(activity)
    }

    @Test
    fun `a circle's join link applies its own code to the picked circle`() {
        seedOwnCircle()
        val code = backend.issueInviteCode("bob@example.org", "parent")
        val activity = Robolectric.buildActivity(CircleHostActivity::class.java).setup().get()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        // The join screen opens straight from its navigation params with the parent role and the
        // code, skipping code entry, and must reach the same picker and result.
        activity.getRouter().navigateTo(CirclesNavigateImpl().joinToCircleScreen(JoinToCircleParams(RelationType.PARENT, code)))
        joinOwnCircle(activity)
    }
}
