package com.ixmero.circles.onboarding.addchild

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.android.AppApp
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.databinding.FragmentCircleBinding
import com.ixmero.circles.databinding.FragmentAddChildrenBinding
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circles.onboarding.chooserole.RoleHostActivity
import com.ixmero.circles.relative.add_or_edit.AddOrEditRelativeFragment
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.main.activity.MainActivity
import com.ixmero.navigation.NavigationTab
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.stubs.backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.threeten.bp.LocalDate

/** Onboarding, add children: opened through CirclesNavigateImpl with the app's own Dagger graph. */
@RunWith(RobolectricTestRunner::class)
class AddChildrenFragmentTest {
    /**
     * Finds the Compose content of the co-parent screen reached in the circle-tab test; the rule
     * launches no activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    private lateinit var backend: BackendStandIn
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        Server.PROD.baseUrl = backend.baseUrl
        // Local helper for the sign-in calls only: it sends no token header.
        fun post(path: String, body: JsonObject) = http.newCall(Request.Builder().url(Server.PROD.restUrl + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val sent = post("auth/send_code", JsonObject().apply { addProperty("email", "ann@example.org") })
        val tokens = post("auth/sign_in", JsonObject().apply {
            addProperty("session_token", sent["sessionToken"].asString); addProperty("code", sent["verificationCode"].asString)
        })
        PrefUserInfo.accessToken = tokens["accessToken"].asString
        PrefUserInfo.accountUuid = "ann"
        // Empty, so opening the screen has to create the circle and set its uuid here.
        PrefUserInfo.currentFamilyUuid = ""
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Polls for up to 60000 ms, idling the main looper and sleeping 10 ms between checks; the
     * final assert re-checks the condition, so a timeout fails with "condition not reached".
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
     * Kept so tests can read the navigation commands recorded by the host activity.
     */
    private lateinit var activity: RoleHostActivity

    private fun open(): FragmentAddChildrenBinding {
        activity = Robolectric.buildActivity(RoleHostActivity::class.java).setup().get()
        val screen = CirclesNavigateImpl().createFamilyScreen() as FragmentScreen
        // The screen's fragment is created with the activity's own fragment factory, as the
        // navigator would create it.
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        // commitNow adds the fragment at once, so its view exists when the binding is made on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentAddChildrenBinding.bind(fragment.requireView())
        // The screen is ready when the list holds the single starting row.
        until { binding.childrenList.adapter?.itemCount == 1 }
        return binding
    }

    /**
     * Each row of the list is a TextView; the text of every row currently laid out is read in
     * order.
     */
    private fun FragmentAddChildrenBinding.rows(): List<String> = (0 until childrenList.childCount)
        .map { (childrenList.getChildAt(it) as TextView).text.toString() }

    private fun FragmentAddChildrenBinding.setChild(name: String, birthday: LocalDate) {
        // The name field gets focus before its text is set, the way a user would type into it.
        addChild.childName.requestFocus()
        addChild.childName.setText(name)
        addChild.childFemale.performClick()
        addChild.childBirthday.performClick()
        until { ShadowDialog.getLatestDialog() is DatePickerDialog && ShadowDialog.getLatestDialog().isShowing }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based: 3 May 2018 becomes updateDate(2018, 4, 3).
        picker.updateDate(birthday.year, birthday.monthValue - 1, birthday.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // LocalDate.toString gives the ISO form, 2018-05-03 for that date, which the birthday
        // field must contain.
        until { addChild.childBirthday.text.contains(birthday.toString()) }
    }

    private fun shownDialog(): AlertDialog {
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Throws if the dialog has no standard message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun `opening creates the user's circle on the backend, a valid child leads to the one-more-child question`() {
        val binding = open()

        val familyUuid = PrefUserInfo.currentFamilyUuid
        // Opening the screen alone has already created the circle and made it current.
        assertTrue(familyUuid.isNotEmpty())
        val stored = http.newCall(Request.Builder().url(Server.PROD.restUrl + "families/$familyUuid")
            .header("X-AppClose-Access-Token", PrefUserInfo.accessToken).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("ann", stored["account_uuid"].asString)

        binding.setChild("Mia", LocalDate.of(2018, 5, 3))
        // The toolbar action submits the current child.
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        val question = shownDialog()
        assertEquals(app.getString(R.string.add_children_one_more), question.message())

        // Yes adds a blank second row and clears the form for it.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { binding.childrenList.adapter?.itemCount == 2 }
        // An extra idle lets the list lay out the new row before rows() reads the children.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mia", app.getString(R.string.add_children_unnamed)), binding.rows())
        assertEquals("", binding.addChild.childName.text.toString())
    }

    @Test
    fun `no more children creates them on the backend and goes on to add the co-parent in place of this screen`() {
        val binding = open()
        binding.setChild("Mia", LocalDate.of(2018, 5, 3))
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        // No ends the children step.
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        until { activity.commands.isNotEmpty() }
        assertEquals("Mia", backend.document("ann@example.org", "/relatives")!!.asJsonObject["name"].asString)
        // Exactly one command is expected: a Replace whose screen builds
        // AddOrEditRelativeFragment, so this screen does not stay on the back stack.
        val next = ((activity.commands.single() as Replace).screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        assertTrue(next is AddOrEditRelativeFragment)
    }

    @Test
    fun `Create circle on the empty circle tab ends, after the children and the co-parent are saved, on the new circle with them`() {
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
        // WorkManager may be initialized only once per process, so this runs only if it is not
        // yet.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation).selectedItemId = NavigationTab.CIRCLE.itemResId
        val top = { main.supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name)?.childFragmentManager?.fragments?.lastOrNull() }
        // Waits for the app's first update to set updatesSince and for the create-circle button to
        // be shown.
        until { PrefUserInfo.updatesSince.isNotBlank() && top()?.view?.findViewById<View>(R.id.fabCreateFamily)?.isShown == true }
        top()!!.requireView().findViewById<View>(R.id.fabCreateFamily).performClick()
        until { (top() as? AddChildrenFragment)?.view?.let { FragmentAddChildrenBinding.bind(it).childrenList.adapter?.itemCount } == 1 }
        val children = FragmentAddChildrenBinding.bind(top()!!.requireView())
        children.setChild("Mia", LocalDate.of(2018, 5, 3))
        children.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The co-parent screen is ready once its Compose Save button exists.
        until { top() is AddOrEditRelativeFragment && runCatching { compose.onNodeWithText("Save").assertExists() }.isSuccess }
        // Types the co-parent's name into the one editable Compose field.
        compose.onNode(hasSetTextAction()).performTextInput("Bob")
        compose.onNodeWithText("Save").performClick()

        until { top() is CircleFragment }
        val picker = FragmentCircleBinding.bind(top()!!.requireView()).content.crpRelativesPicker
        // The picker must bind three items before it is checked.
        until { picker.childCount == 3 }
        // The first two items show the initials of the child and the co-parent, in that order.
        assertEquals(listOf("M", "B"), (0 until 2).map { picker.getChildAt(it).findViewById<TextView>(R.id.tvInitials).text.toString() })
        // Clears the WorkManager instance so a later test can initialize it again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun `rules - an unnamed child is refused and selected, a future birthday is refused, removing the current child selects the first`() {
        val binding = open()
        // A validator built on the app's resources yields the expected messages, so the test does
        // not hardcode their wording.
        val validator = Validator(ResourceUtilsImpl(app))
        // Runs one check and returns the message of the exception it throws; the !! fails the test
        // if the check passes.
        fun refusal(check: Validator.() -> Unit) = runCatching { validator.check() }.exceptionOrNull()!!.message

        // A birthday two days ahead is refused.
        binding.setChild("Mia", LocalDate.now().plusDays(2))
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        assertEquals(refusal { validateBirthday(LocalDate.now().plusDays(2)) }, shownDialog().message())
        shownDialog().dismiss()

        binding.setChild("Mia", LocalDate.of(2018, 5, 3))
        // addMore stores the valid child and starts a second, unnamed row.
        binding.addMore.performClick()
        until { binding.childrenList.adapter?.itemCount == 2 }
        // Selecting the first row loads its name back into the form.
        binding.childrenList.getChildAt(0).performClick()
        until { binding.addChild.childName.text.toString() == "Mia" }
        binding.toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
        // Saving is refused for the unnamed row: the message matches validateName(""), and the
        // empty name field shows that the unnamed child is now selected.
        assertEquals(refusal { validateName("") }, shownDialog().message())
        shownDialog().dismiss()
        assertEquals("", binding.addChild.childName.text.toString())

        // Removing the selected unnamed child leaves one row and selects the first child, whose
        // name returns to the form.
        binding.addChild.childRemove.performClick()
        until { binding.childrenList.adapter?.itemCount == 1 }
        assertEquals("Mia", binding.addChild.childName.text.toString())
    }
}
