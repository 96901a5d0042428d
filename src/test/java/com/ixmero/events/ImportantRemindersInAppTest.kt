/*
 * Opens ImportantRemindersFragment for one child on the feed tab's router and reads what it lists.
 * open pushes the records to CallsBackend, blanks the stored update time and starts the host
 * activity. It waits until the app stores a new update time before navigating, then waits until
 * R.id.q0 shows text. rows lays the list out and reads each row's R.id.k0.
 */
package com.ixmero.events

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.events.reminders.ImportantRemindersFragment
import com.ixmero.events.wizard.ReminderWizardFragment
import com.ixmero.eventsapi.navigation.params.ImportantRemindersParams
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

/** A child's important reminders, opened on a tab's router as the app opens its screens. */
@RunWith(RobolectricTestRunner::class)
class ImportantRemindersInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls up to 60 seconds, idling the main looper between checks, and asserts at the end.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * from and to are the same instant, and the record names exactly one child in children_uuids;
     * the caller adds the owner.
     */
    private fun event(uuid: String, title: String, type: String, child: String, from: String, deleted: Boolean = false) = JsonObject().apply {
        addProperty("uuid", uuid); addProperty("title", title); addProperty("type", type); addProperty("deleted", deleted)
        addProperty("from", from); addProperty("to", from)
        add("children_uuids", JsonArray().apply { add(child) })
    }

    /**
     * Reads only the rows laid out as child views in a 1080 by 1920 box, not the adapter's whole
     * count.
     */
    private fun RecyclerView.rows(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.k0).text.toString() }
    }

    private fun open(child: String, events: (String) -> List<JsonObject>, test: (AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        events(b.ann.second).forEach { b.backend.push("events", "create", it) }
        // Blanked after seeding, so the wait below passes only once the started app writes
        // updatesSince again.
        PrefUserInfo.updatesSince = ""
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        // fragmentScreen wraps the factory so the tab's router opens the fragment like any other
        // app screen.
        tab.getRouter().navigateTo(fragmentScreen { ImportantRemindersFragment.newInstance(ImportantRemindersParams(child)) })
        until { (activity.tabScreen() as? ImportantRemindersFragment)?.view?.findViewById<TextView>(R.id.q0)?.text?.isNotEmpty() == true }
        test(activity)
    }

    /**
     * Of the five records, only r1 and r2 are undeleted kid-1 reminders: r3 is deleted, e1 has
     * type event and r4 belongs to kid-2. r2 is pushed first, yet Vaccination on 10 April must
     * come before School trip form on 2 May, and R.id.e0 stays GONE.
     */
    @Test
    fun `a child's reminders show soonest first, without other events or other children's, and a row opens its details`() = open("kid-1", { owner ->
        listOf(
            event("r2", "School trip form", "reminder", "kid-1", "2026-05-02T08:00:00Z"),
            event("r1", "Vaccination", "reminder", "kid-1", "2026-04-10T08:00:00Z"),
            event("r3", "Old reminder", "reminder", "kid-1", "2026-04-01T08:00:00Z", deleted = true),
            event("e1", "Soccer practice", "event", "kid-1", "2026-04-11T08:00:00Z"),
            event("r4", "Sibling's dentist", "reminder", "kid-2", "2026-04-12T08:00:00Z"),
        ).onEach { it.addProperty("account_uuid", owner) }
    }) { activity ->
        until { activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.Z).rows().isNotEmpty() }
        val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.Z)
        assertEquals(listOf("Vaccination", "School trip form"), list.rows())
        assertTrue(activity.tabScreen()!!.requireView().findViewById<View>(R.id.e0).visibility == View.GONE)

        // Clicking the first row must open details for Vaccination.
        list.getChildAt(0).performClick()
        until { (activity.tabScreen() as? EventDetailsFragment)?.view?.findViewById<TextView>(R.id.k0)?.text == "Vaccination" }
    }

    /**
     * kid-3 has no records, so R.id.e0 must be VISIBLE, and clicking R.id.t must open
     * ReminderWizardFragment.
     */
    @Test
    fun `a child without reminders shows the empty stub and add opens the reminder wizard`() = open("kid-3", { emptyList() }) { activity ->
        assertTrue(activity.tabScreen()!!.requireView().findViewById<View>(R.id.e0).visibility == View.VISIBLE)
        activity.tabScreen()!!.requireView().findViewById<View>(R.id.t).performClick()
        until { activity.tabScreen() is ReminderWizardFragment }
    }
}
