/*
 * Drives the user's own profile edit screen inside a signed-in host activity under Robolectric,
 * with CallsBackend serving the account data. Each test creates its backend inside use {}, so the
 * backend is closed when the test body returns. Each test also runs inside open. open pushes the
 * account and parent records, starts the activity, adds the circle tab, waits for
 * PrefUserInfo.updatesSince to be written again, navigates to the edit screen and hands the tab to
 * the test. Tests act through the Compose rule and poll with until. They check results at the
 * backend, in the app's Room database or in the fragment shown in the tab's container.
 */
package com.ixmero.circles.profile.edit_v2

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.google.gson.JsonObject
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams.CompleteProfileState.FOR_EDIT
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.login.databinding.FragmentChangeEmailBinding
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Edit profile, opened as the circle tab opens it for the user's own profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileInAppTest {
    /**
     * An empty compose rule attaches to whatever Compose content the activity started in open
     * displays, because the tests launch their own activity instead of setting content through the
     * rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Application context cast to AppApp; used below to open the app's Room database and to read
     * string resources.
     */
    private val app = ApplicationProvider.getApplicationContext<AppApp>()

    /**
     * Clears stored user preferences before each test, so values a previous test left there do not
     * carry over into this one.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Polls condition, idling the main looper between tries so posted UI work and callbacks run.
     * An exception thrown by condition counts as false, so lookups of views or nodes that are not
     * there yet simply retry. After 60 seconds the final check fails the test with "condition not
     * reached".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", runCatching(condition).getOrDefault(false))
    }

    /**
     * True when a node with this text exists; a missing node makes assertExists throw, which
     * runCatching turns into false.
     */
    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /** Ann signed in with her account and profile kept at the backend; the circle tab's router opens her profile's edit screen. */
    private fun open(b: CallsBackend, zipCode: String, test: (TabContainerFragment) -> Unit) {
        // Both records are keyed by the second part of b.ann, the uuid. The parent's zip code
        // comes in as a parameter, so a test can open the screen with a value the form must
        // refuse.
        b.backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", b.ann.second); addProperty("first_name", "Ann"); addProperty("last_name", "Lee")
        })
        b.backend.push("parents", "create", JsonObject().apply {
            addProperty("uuid", b.ann.second); addProperty("email", "ann@example.org"); addProperty("country", "US")
            addProperty("state", "TX"); addProperty("city", "Austin"); addProperty("zip_code", zipCode)
        })
        // Emptied here and waited on below, so navigation starts only after the app has written
        // this value again following sign-in.
        PrefUserInfo.updatesSince = ""
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val activity = controller.get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        // commitNow attaches the tab synchronously, before the waits and the router call that use
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        tab.getRouter().navigateTo(CirclesNavigateImpl().editProfileScreen(EditProfileParams(FOR_EDIT)))
        // Waiting for the pushed last name to appear means the form has been filled before the
        // test body runs.
        until { shown("Lee") }
        test(tab)
        // the screen goes with its view model, so nothing of the save (its spinner) runs into the next test
        controller.pause().stop().destroy()
        // Idles once more so work posted during teardown runs before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a changed first name is saved at the backend and kept with the account, and the screen closes`() = CallsBackend().use { backend ->
        // Ann gave her consent before: the backend keeps its controller id
        backend.post("usercentrics", """{"controller_id":"c1","settings_id":"s1","date_time":"2024-01-01T00:00:00Z"}""", backend.ann.first)
        // The first-name field is found by its current text and replaced with the new name.
        open(backend, "78701") { tab ->
            compose.onNodeWithText("Ann").performTextReplacement("Annie")
            compose.onNodeWithText("Save").performClick()
            // The backend keys accounts by e-mail, and its firstName must turn into the new value.
            until { backend.backend.accounts.getValue("ann@example.org").get("firstName")?.asString == "Annie" }
            // A second Room handle on the same database file reads what the app stored locally. It
            // is closed right after the check.
            val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
            until { runBlocking { db.accountDao.getAccount(backend.ann.second) }?.firstName == "Annie" }
            db.close()
            // The save ends by leaving the edit screen, which shows as the tab's container no
            // longer holding EditProfileFragmentV2.
            until { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) !is EditProfileFragmentV2 }
        }
    }

    /**
     * Unlike the first test, no consent record is posted beforehand, so the controller id can
     * reach the backend only through the consent step that Save triggers.
     */
    @Test
    fun `with no consent kept, Save asks for it, the consent's controller id is kept at the backend and the screen closes`() = CallsBackend().use { backend ->
        open(backend, "78701") { tab ->
            compose.onNodeWithText("Ann").performTextReplacement("Annie")
            compose.onNodeWithText("Save").performClick()
            until { backend.backend.document("ann@example.org", "/usercentrics")?.asJsonObject?.get("controller_id") != null }
            until { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) !is EditProfileFragmentV2 }
        }
    }

    @Test
    fun `a profile saved with no phone or backup e-mail offers to add them on account info, and adding a backup e-mail shows no current one`() = CallsBackend().use { backend ->
        backend.post("usercentrics", """{"controller_id":"c1","settings_id":"s1","date_time":"2024-01-01T00:00:00Z"}""", backend.ann.first)
        open(backend, "78701") { tab ->
            val shown = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) }
            // The profile is saved unchanged; with no phone or backup e-mail in the pushed
            // records, account info must offer to add both.
            compose.onNodeWithText("Save").performClick()
            until { shown() !is EditProfileFragmentV2 }
            tab.getRouter().navigateTo(CirclesNavigateImpl().accountInfoScreen())
            // Two Add actions must be present. Index 1 is the one the test's name ties to the
            // backup e-mail.
            until { compose.onAllNodesWithText("Add").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText("Add")[1].performClick()
            until { shown() is ChangeEmailFragment }
            // Binds to the view of the fragment already shown, so the fields are the live ones;
            // shown() is non-null after the wait above.
            FragmentChangeEmailBinding.bind(shown()!!.requireView()).apply {
                emailInput.setText("ann.b@example.org")
                submitButton.performClick()
                until { ShadowDialog.getLatestDialog()?.isShowing == true }
                // The description must be the generic change-e-mail note, because there is no
                // current backup address to show.
                assertEquals(app.getString(com.ixmero.login.R.string.login_change_email_note), descriptionText.text.toString())
            }
        }
    }

    @Test
    fun `a US zip code that is not five digits is refused and nothing is sent`() = CallsBackend().use { backend ->
        open(backend, "787") {
            // The zip code pushed for this test is "787", three digits. The last name is changed
            // so that any profile that was sent would show at the backend; the assertion after the
            // error dialog checks it was not stored.
            compose.onNodeWithText("Lee").performTextReplacement("Li")
            compose.onNodeWithText("Save").performClick()
            until {
                val found = ArrayList<android.view.View>()
                ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(found, "Enter a valid ZIP code", android.view.View.FIND_VIEWS_WITH_TEXT)
                found.isNotEmpty()
        }
        assertNotEquals("Li", backend.backend.accounts.getValue("ann@example.org").get("lastName")?.asString)
        }
    }

    @Test
    fun `choose a photo on the avatar sheet opens the gallery`() = CallsBackend().use { backend ->
        open(backend, "78701") { tab ->
            val activity = tab.requireActivity()
            // Tapping the default avatar opens a sheet as a dialog. The test then taps a view
            // inside that dialog by id and expects an activity to be started for a result.
            compose.onNodeWithContentDescription("userpic_default").performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.ixmero.androidapp.R.id.V0).performClick()
            // peek leaves the recorded start in place, so the next line can take it and read its
            // action.
            until { shadowOf(activity).peekNextStartedActivityForResult() != null }
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        }
    }
}
