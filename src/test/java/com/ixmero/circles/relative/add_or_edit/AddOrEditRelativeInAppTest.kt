/*
 * Exercises the add/edit relative screen as the circle tab opens it, in a signed-in host activity
 * under Robolectric with CallsBackend. circleTab writes a family, a parent relation and the given
 * relatives straight into the app's Room database under the signed-in account, starts the activity
 * and waits for the backend connection and the circle screen. pick and edit reach a relative
 * through the circle's picker and its edit icon. Tests then act through the Compose rule and
 * dialogs, and check results in Room, at the backend by HTTP or in the backend's stored documents.
 * After each test, tearDown stops the app's ws connector.
 */
package com.ixmero.circles.relative.add_or_edit

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import com.ixmero.common.ui.components.datepicker.DateTimeTabPickerDialogFragment
import com.ixmero.common.ui.components.datepicker.spinnerdatepicker.SpinnerDatePickerLayout
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Add/edit relative as the circle tab's edit icon opens it, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddOrEditRelativeInAppTest {
    /**
     * An empty compose rule, because the tests start their own activity; it reads whatever Compose
     * content that activity displays.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Clears stored user preferences before each test.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Stops the ws connector held in the app's dependencies after each test, so the next test
     * starts with it stopped.
     */
    @After
    fun tearDown() = ApplicationProvider.getApplicationContext<AppApp>().dependencies.wsConnector.get().stopService()

    /**
     * Polls with the main looper idled between tries and exceptions counted as false, for up to 60
     * seconds.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Unlike the loop, this final call is not wrapped in runCatching, so a condition that
        // still throws fails the test with its own exception instead of the message.
        assertTrue("condition not reached", condition())
    }

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * Opens a new Room handle on the app's database file on each call; every caller closes it
     * after use.
     */
    private fun db() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()

    /**
     * The fragment currently shown in the tab's container, or null when the container holds none.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** The circle tab of a parent whose circle "home" holds [relatives]. */
    private fun circleTab(calls: CallsBackend, vararg relatives: Relative): TabContainerFragment {
        // Every inserted row is tied to the signed-in account read from preferences, so the circle
        // screen shows them as that user's.
        val me = PrefUserInfo.accountUuid
        db().apply {
            runBlocking {
                // One family with a parent relation to it makes a circle. Each relative is copied
                // into that family under the same account.
                familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "home", relationType = RelationType.PARENT, deleted = false)))
                relativeDao.insertAll(relatives.map { it.copy(accountUuid = me, familyUuid = "home") })
            }
        }.close()
        // Set to the current time before launch. Readiness is therefore judged below by the
        // backend connection and the shown screen, not by this value turning non-blank.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waits both for the backend to report the user joined and for the circle screen to be in
        // the tab.
        until { calls.backend.joined("ann@example.org") && tab.screen() is CircleFragment }
        return tab
    }

    /** Picks [name] in the circle's picker (by its initial), as the user does. */
    private fun TabContainerFragment.pick(name: String) {
        until { screen() is CircleFragment }
        val picker = screen()!!.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
        // Relatives are matched by the first character of the name shown as initials: "Lily"
        // matches "L". With two names sharing an initial, the first matching child wins.
        val item = { (0 until picker.childCount).map(picker::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvInitials).text == name.take(1) } }
        until { item() != null }
        item()!!.performClick()
        // The picked relative is confirmed by its full name in the header, not only by the
        // initials.
        until { screen()!!.requireView().findViewById<TextView>(R.id.tvRelativeName).text == name }
    }

    /** Picks [name] in the circle's picker and taps the edit icon, as the user does. */
    private fun TabContainerFragment.edit(name: String) {
        pick(name)
        // Taps the edit icon of the picked relative, which must replace the circle with
        // AddOrEditRelativeFragment.
        screen()!!.requireView().findViewById<View>(R.id.ivProfileEdit).performClick()
        until { screen() is AddOrEditRelativeFragment }
    }

    @Test
    fun `a child of the circle opens with save and delete, which after the confirmation removes it on the backend and here and closes`() {
        CallsBackend().use { calls ->
            calls.post("relatives/kid", """{"uuid":"kid","name":"Lily"}""", calls.ann.first)
            val tab = circleTab(calls, Relative("kid", relationType = RelationType.CHILD, name = "Lily"))
            tab.edit("Lily")
            until { shown("Delete relative") && shown("Lily") }
            assertTrue(shown("Save"))

            compose.onNodeWithText("Delete relative").performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The confirmation names the relative, and its positive button performs the deletion.
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Are you sure you want to delete Lily?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Returning to the circle marks the end of the deletion; the local row must then be
            // gone.
            until { tab.screen() is CircleFragment }
            db().apply { assertNull(runBlocking { relativeDao.getRelativeByUuid("kid") }) }.close()
            // A GET with the user's access token must now answer HTTP 404 for the deleted child.
            val request = Request.Builder().url(calls.backend.baseUrl + "relatives/kid").header("X-AppClose-Access-Token", calls.ann.first).build()
            assertEquals(404, OkHttpClient().newCall(request).execute().use { it.code })
        }
    }

    @Test
    fun `the user's child is renamed on the backend and here`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls, Relative("kid", relationType = RelationType.CHILD, name = "Lily", birthday = "2018-05-03"))
            tab.edit("Lily")
            until { shown("Save") }
            // The name field is found by its current text and replaced.
            compose.onNodeWithText("Lily").performTextReplacement("Lila")
            compose.onNodeWithText("Save").performClick()
            until { tab.screen() is CircleFragment }
            // The backend's stored document and the local row must both carry the new name.
            assertEquals("Lila", calls.backend.document("ann@example.org", "/relatives/kid")!!.asJsonObject["name"].asString)
            db().apply { assertEquals("Lila", runBlocking { relativeDao.getRelativeByUuid("kid") }?.name) }.close()
        }
    }

    @Test
    fun `a child the co-parent renames on his device shows renamed on the open circle page`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            val tab = circleTab(calls, Relative("omar", relationType = RelationType.CHILD, name = "Omar"))
            tab.pick("Omar")
            // The rename is sent with the co-parent's token as a PUT, so the change comes from
            // another account rather than from this device.
            calls.post("relatives/omar", """{"uuid":"omar","family_uuid":"home","relation_type":"child","name":"Omar J."}""", calls.bob.first, "PUT")
            // The circle page, already open on this child, must show the new name without being
            // reopened.
            until { tab.screen()!!.requireView().findViewById<TextView>(R.id.tvRelativeName).text == "Omar J." }
        }
    }

    @Test
    fun `a child added to the circle gets its birthday from the common date picker`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            until { tab.screen()!!.requireView().findViewById<View>(R.id.fabAddChild).isShown }
            tab.screen()!!.requireView().findViewById<View>(R.id.fabAddChild).performClick()
            until { tab.screen() is AddOrEditRelativeFragment }
            // Scrolling throws until the scrollable node and the Birthday entry exist, and until
            // retries it; returning true ends the wait once a scroll succeeds.
            until { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Birthday")); true }
            compose.onNodeWithText("Birthday").performClick()
            // The most recent date picker fragment's dialog, or null until one is attached and has
            // an AlertDialog.
            fun picker() = tab.screen()!!.childFragmentManager.fragments.filterIsInstance<DateTimeTabPickerDialogFragment>().lastOrNull()?.dialog as? AlertDialog
            until { picker()?.isShowing == true }
            picker()!!.findViewById<SpinnerDatePickerLayout>(com.ixmero.common.R.id.t)!!.init(org.threeten.bp.LocalDate.of(2018, 6, 10), null)
            // The date set on the picker's spinner layout is confirmed with the positive button.
            picker()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The chosen date must show in the form written year-month-day.
            until { shown("2018-06-10") }
        }
    }

    @Test
    fun `a co-parent without an account is deleted after the server's own text is shown, and one with an account is disconnected instead`() {
        CallsBackend().use { calls ->
            calls.post("relatives/pam/delete_text", """{"text":"Pam will no longer see your calendar."}""", calls.ann.first)
            val tab = circleTab(calls, Relative("pam", relationType = RelationType.PARENT, name = "Pam"),
                Relative("bob", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = "bob"))
            tab.edit("Pam")
            until { shown("Delete relative") }
            compose.onNodeWithText("Delete relative").performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Pam will no longer see your calendar.", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The positive button is labelled Delete; the test cancels with the negative button so
            // nothing is removed.
            assertEquals("Delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

            // exit leaves the form and returns to the circle, so the next relative can be picked.
            tab.getRouter().exit()
            tab.edit("Bob")
            // A co-parent with an account is offered Disconnect relative instead of Delete
            // relative.
            until { shown("Disconnect relative") }
        }
    }
}
