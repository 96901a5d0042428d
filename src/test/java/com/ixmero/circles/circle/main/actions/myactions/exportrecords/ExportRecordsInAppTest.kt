/*
 * Drives the export records screen from the user's own page in the circle tab. open starts the
 * signed-in host activity, waits for the backend join and a stored first update, and navigates to
 * the actions page of circle home. It then clicks the export records row, runs the test body once
 * the screen's title shows, and destroys the activity. The Compose rule has no content of its own
 * and only finds nodes the fragments compose. The first test picks requests and reads the export
 * request the backend received. The second seeds a shared child with a photo through the other
 * account and checks that the picker and the chosen field show the loaded photo.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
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

/** Export records, opened from the user's own page of the circle tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExportRecordsInAppTest {
    /**
     * The rule is empty because Robolectric builds the activity; the rule is used only to find and
     * click Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Polls like the other tests, but exceptions from condition count as false both while polling
     * and in the last check, so a missing node fails as "condition not reached".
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
     * Turns the node lookup's assertion into a boolean for polling.
     */
    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * What the backend received at /profile/export for the signed-in account, or null before any
     * request arrives.
     */
    private fun exported(b: CallsBackend) = b.backend.document("ann@example.org", "/profile/export") as JsonObject?

    /** Ann's own page of the circle tab; its export-records row opens the screen. */
    private fun open(b: CallsBackend, test: () -> Unit) {
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { b.backend.joined("ann@example.org") && PrefUserInfo.updatesSince.isNotBlank() } // the first update is stored
        tab.getRouter().navigateTo(fragmentScreen { MyActionsFragment.newInstance(MyActionsParams("home")) })
        // Read anew on each call, since the tab's container swaps fragments as the router
        // navigates.
        val screen: () -> Fragment? = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) }
        until { screen() is MyActionsFragment && screen()!!.view != null }
        // The click opens the export screen; its title appearing in Compose marks it as ready.
        screen()!!.requireView().findViewById<android.view.View>(R.id.my_actions_export_records)!!.performClick()
        until { screen() is ExportRecordsFragment && shown("Export records") }
        test()
        // The activity is torn down and the looper drained after the body, before use closes the
        // CallsBackend.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `requests picked on the screen are asked for at the backend, all types in both directions`() = CallsBackend().use { b ->
        open(b) {
            // the first block's switch: requests (chats and calls show only with a relative to pick)
            compose.onAllNodes(isToggleable())[0].performClick()
            // Export asks for confirmation in a dialog, and OK sends the request.
            compose.onNodeWithText("Export").performClick()
            until { shown("Sharing your records") }
            compose.onNodeWithText("OK").performClick()
            // Polls until the backend has the export request.
            until { exported(b) != null }
            val component = exported(b)!!.getAsJsonObject("component")
            val requests = component.getAsJsonObject("requests")
            assertEquals("all", requests.get("direction").asString)
            // With only the requests switch on, all five request types and both directions are
            // asked for, expenses is absent, and official_use is false.
            assertEquals(listOf("reimbursement", "pickup", "dropoff", "trade", "other"), requests.getAsJsonArray("types").map { it.asString })
            assertNull(component.get("expenses"))
            assertEquals(false, exported(b)!!.get("official_use").asBoolean)
        }
    }

    @Test
    fun `the person picker and the picked person's field show the photo the co-parent set`() = CallsBackend().use { b ->
        b.post("families/home", """{"uuid":"home","name":"Home"}""", b.bob.first, "PUT")
        b.shareCircle()
        val photo = b.uploadPhoto("mia.png", b.bob.first)
        b.post("relatives", """{"uuid":"mia","family_uuid":"home","relation_type":"child","name":"Mia","avatar":"$photo"}""", b.bob.first)
        open(b) {
            // Matches nodes that carry a displayed drawable; photos counts only those whose
            // drawable is a BitmapDrawable, so placeholders aren't counted.
            val avatar = SemanticsMatcher.keyIsDefined(DisplayedDrawableKey)
            val photos = { compose.onAllNodes(avatar).fetchSemanticsNodes().count { it.config[DisplayedDrawableKey]() is BitmapDrawable } }
            until { shown("Chats & calls") }
            compose.onAllNodes(isToggleable())[0].performClick()
            compose.onNode(avatar).performScrollTo().performClick() // the person field
            until { shown("Home") && photos() == 1 } // the picker's row of Mia
            compose.onNodeWithText("Mia").performClick()
            until { !shown("Home") && photos() == 1 } // the field, Mia picked
        }
    }
}
