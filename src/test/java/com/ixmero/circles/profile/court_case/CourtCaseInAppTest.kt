/*
 * Opens a parent circle's court case editor from the user's actions page inside the circle tab of
 * a signed-in host activity, and checks what the compose form sends to a CallsBackend.
 * courtOrdered does all the setup. It stores the circle and a PARENT relation, starts the
 * activity, navigates to the actions page and opens the editor. It then answers the court-ordered
 * question with Yes, runs the test body and tears the activity down. Both tests close their
 * backend through use once the body has run.
 */
package com.ixmero.circles.profile.court_case

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.circles.profile.court_case.edit.EditCourtCaseFragment
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A parent circle's court case, opened from the user's own page of the circle as the app runs it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourtCaseInAppTest {
    /**
     * The empty rule finds the compose content of the activity built with Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = PrefUserInfo.clear()

    /** The court case row marks the circle as seen (a pref); other tests' circles start unseen. */
    @After
    fun tearDown() = PrefUserInfo.clear()

    /**
     * Unlike the plain variant, the final check is also wrapped, so a throwing condition fails
     * with the not-reached message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", runCatching(condition).getOrDefault(false))
    }

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * The fragment shown in the tab's container, or null before one is there.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** Ann, a parent of the circle "court-home", on her page of it; its court case row opens the court case, "Yes" is picked as court-ordered. */
    private fun courtOrdered(calls: CallsBackend, test: (TabContainerFragment) -> Unit) {
        // The owner uuid is whatever the prefs hold before the activity starts, and both the
        // family and relation rows use it.
        val me = PrefUserInfo.accountUuid
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.familyDao.insertAll(listOf(Family("court-home", accountUuid = me, name = "Home")))
            db.relationDao.insertAll(listOf(Relation("r-court-home", accountUuid = me, familyUuid = "court-home", relationType = RelationType.PARENT)))
        }
        db.close()
        // Set to now so the start counts as a resumed session and the rows written above are kept.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        // The controller is kept so the activity can be paused, stopped and destroyed after the
        // body has run.
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { calls.backend.joined("ann@example.org") }
        tab.getRouter().navigateTo(fragmentScreen { MyActionsFragment.newInstance(MyActionsParams("court-home")) })
        // Waits until the court case row is visible on the actions page before clicking.
        until { tab.screen()?.view?.findViewById<View>(R.id.my_actions_court_case)?.visibility == View.VISIBLE }
        tab.screen()!!.requireView().findViewById<View>(R.id.H).performClick()
        // Both checks are needed because the fragment can be in place before its compose question
        // is drawn.
        until { tab.screen() is EditCourtCaseFragment && shown("Is your parenting arrangement court-ordered?") }
        // A click before the screen has settled can be lost on a slow machine: click again, now and then, while no picker is up.
        var clickedAt = 0L
        until {
            shown("Yes") || run {
                // A later click happens only after more than 3000 ms without Yes showing and with
                // no PickerDialogBottomSheet among the screen's child fragments. The block always
                // returns false, so only the Yes option appearing ends the wait.
                if (System.currentTimeMillis() - clickedAt > 3000 && tab.screen()!!.childFragmentManager.fragments.none { it is PickerDialogBottomSheet }) {
                    compose.onNodeWithText("Is your parenting arrangement court-ordered?").performClick()
                    clickedAt = System.currentTimeMillis()
                }
                false
            }
        }
        compose.onNodeWithText("Yes").performClick()
        // The judge field is expected only after Yes is chosen, so the body starts with the court
        // details form present.
        until { shown("Judge name") }
        test(tab)
        // Idling the looper after destroy lets queued teardown work run before the caller's use
        // closes the backend.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a court-ordered case filled in and saved is kept at the backend for the circle`() = CallsBackend().use { calls ->
        courtOrdered(calls) { tab ->
            compose.onNodeWithText("Case number").performTextInput("FC-2024-17")
            compose.onNodeWithText("Judge name").performTextInput("Judy Park")
            compose.onNodeWithText("Save").performClick()
            until { tab.screen() is MyActionsFragment }
            // The saved case is read back from the circle's legal_info path under the signed-in
            // address.
            val kept = calls.backend.document("ann@example.org", "/families/court-home/legal_info")!!.asJsonObject
            assertEquals(true, kept["is_ordered"].asBoolean)
            assertEquals("FC-2024-17", kept["court_info"].asJsonObject["case_number"].asString)
            assertEquals("Judy Park", kept["court_info"].asJsonObject["judge"].asString)
        }
    }

    @Test
    fun `leaving a court-ordered case without its details asks first, and nothing is sent`() = CallsBackend().use { calls ->
        courtOrdered(calls) { tab ->
            compose.onNodeWithText("Case number").performTextInput("FC-2024-17")
            // Back is dispatched through the activity's dispatcher, as a system back press would
            // be.
            tab.screen()!!.requireActivity().onBackPressedDispatcher.onBackPressed()
            until { shown("Leave without case details?") }
            // The editor stays on screen while the confirmation is shown.
            assertTrue(tab.screen() is EditCourtCaseFragment)
            // No legal info document exists at the backend, so nothing was sent.
            assertNull(calls.backend.document("ann@example.org", "/families/court-home/legal_info"))
        }
    }
}
