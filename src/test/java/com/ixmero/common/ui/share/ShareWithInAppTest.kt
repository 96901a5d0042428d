/*
 * Runs the signed-in app under Robolectric with CallsBackend. The test seeds a family, a parent
 * relation for Ann's account, the relative Bob tied to Bob's account and one event starting
 * tomorrow. It then opens the feed tab, navigates to that event's edit screen, picks the single
 * entry on its share-with list and submits. It passes when the event stored on the backend has
 * exactly one share_to entry, for relative r1, marked shared. Every wait goes through until, which
 * keeps draining the main looper so posted work and loading can finish.
 */
package com.ixmero.common.ui.share

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.androidapp.R
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.edit.EventEditFragment
import com.ixmero.events.navigation.EventNavigateImpl
import com.ixmero.eventsapi.navigation.params.EventEditParams
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The "share with" line of a record's edit screen (the event's, opened through EventNavigate): the pick reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class ShareWithInAppTest {

    /**
     * Clearing PrefUserInfo before each test keeps a sign-in or a current family from carrying
     * over from another test.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls for up to 60 seconds, idling the main looper and sleeping 10 ms between checks so
     * background threads can progress. If time runs out, the final assertion fails with "condition
     * not reached".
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
     * Finds the feed tab by the tag it was added under and returns whatever fragment its router
     * currently shows in tabContainer.
     */
    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.tabContainer)

    private fun record(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } }

    /**
     * Robolectric does not lay views out by itself. An exact measure and layout at 1080x1920 makes
     * the RecyclerView create its child views, and only the children it builds within that size
     * are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    @Test
    fun `an event shared with the co-parent picked on its share-with line is sent shared to them`() = CallsBackend().use { b ->
        val start = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault())
        // Each push is one record of the named kind. b.ann.second and b.bob.second fill the
        // account uuid fields.
        b.backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
        b.backend.push("relations", "create", record("uuid" to "rel-ann", "account_uuid" to b.ann.second, "family_uuid" to "f1", "relation_type" to "parent"))
        b.backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
            "name" to "Bob", "relative_account_uuid" to b.bob.second))
        b.backend.push("events", "create", record("uuid" to "e1", "title" to "Dentist", "account_uuid" to b.ann.second,
            "family_uuid" to "f1", "from" to start.toInstant().toString(), "to" to start.plusHours(1).toInstant().toString()))
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // The wait covers both the feed showing AgendaFragment and the current family having
        // become f1, so the pushed data is in place before the edit screen loads.
        until { activity.screen() is AgendaFragment && PrefUserInfo.currentFamilyUuid == "f1" }
        tab.getRouter().navigateTo(EventNavigateImpl().eventEditScreen(EventEditParams("e1")))

        // A lambda, so each call looks the views up again. Until the edit fragment and its list
        // exist, it yields null instead of throwing.
        val line = { (activity.screen() as? EventEditFragment)?.view?.findViewById<View>(R.id.c0)?.findViewById<RecyclerView>(R.id.D1) }
        // Waits until the list holds exactly one item, which is then clicked.
        until { line()?.adapter?.itemCount == 1 }
        // single() fails the test if more than one row was laid out.
        line()!!.rows().single().performClick()
        // The tap on the toolbar action button submits the edit. The screen then leaves, and the
        // wait below uses that as the sign the save finished.
        activity.screen()!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        until { activity.screen() is AgendaFragment }
        // single() also checks that the backend still holds only the one event.
        val shareTo = b.backend.stored("events").single().getAsJsonObject("share_info").getAsJsonArray("share_to").map { it.asJsonObject }
        assertEquals(listOf("r1" to true), shareTo.map { it.get("identifier").asString to it.get("shared").asBoolean })
    }
}
