/*
 * Drives the signed-in host activity under Robolectric against CallsBackend. An event record is
 * pushed to the backend and the feed tab is added; the test then waits for the agenda list, clicks
 * its first row and waits for the details. tabScreen reads whatever the feed tab shows now, so
 * each check sees the screen the last navigation reached. The two tests differ only in the record:
 * one is owned by the signed-in account, the other by someone else and carries share information.
 */
package com.ixmero.events

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.details.EventDetailsFragment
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

/** An event from the agenda, as the user opens it: its details, and deleting it at the backend. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls for up to 60 seconds, running queued main-looper work and sleeping 10 ms each round.
     * The last check asserts, so a timeout fails the test instead of passing quietly.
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
     * Finds the feed tab by the tag it was added under and returns the fragment in its
     * tabContainer, or null while either one is missing.
     */
    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * The event runs tomorrow from 09:30 to 10:30 in the system zone and is stored as UTC
     * instants; the first test expects the details to show 09:30 and 10:30.
     */
    private fun event(owner: String, repeat: Int) = JsonObject().apply {
        val start = LocalDate.now().plusDays(1).atTime(9, 30).atZone(ZoneId.systemDefault())
        addProperty("uuid", "e1")
        addProperty("title", "Dentist")
        addProperty("memo", "Bring the card")
        addProperty("location_name", "Main street 5")
        addProperty("account_uuid", owner)
        addProperty("family_uuid", "home")
        addProperty("from", start.toInstant().toString())
        addProperty("to", start.plusHours(1).toInstant().toString())
        addProperty("repeat_period", repeat)
        addProperty("reminder1", 15)
        addProperty("deleted", false)
    }

    /** Opens the feed tab, then the event's row; returns the activity on the details screen. */
    private fun openDetails(record: (String) -> JsonObject, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        b.shareCircle()
        b.backend.push("events", "create", record(b.ann.second))
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.FEED), NavigationTab.FEED.name).commitNow()
        until { activity.tabScreen() is AgendaFragment }
        val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(com.ixmero.feed.R.id.p)
        // Every 100th failed check of the wait below pauses and resumes the activity; false.also
        // keeps that round's result false.
        var tries = 0
        // a repeating event: its first time and each repeat
        until { (list.adapter?.itemCount ?: 0) >= 1 || false.also { if (++tries % 100 == 0) controller.pause().resume() } }
        // Lays the list out in a fixed 1080 by 1920 box so its rows exist as child views; without
        // it, getChildAt(0) has no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        until { (activity.tabScreen() as? EventDetailsFragment)?.view?.findViewById<TextView>(R.id.k0)?.text == "Dentist" }
        test(b, activity)
    }

    /**
     * Collects the text of every TextView in the subtree under id, the view itself included, so a
     * check finds a label whichever nested child shows it.
     */
    private fun AppCompatActivity.texts(id: Int): List<String> {
        fun View.all(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } }.orEmpty())
        return tabScreen()!!.requireView().findViewById<View>(id).all().filterIsInstance<TextView>().map { it.text.toString() }
    }

    private fun AppCompatActivity.text(id: Int) = tabScreen()!!.requireView().findViewById<TextView>(id)

    /**
     * repeat_period 2 and reminder1 15 are expected to show as Every week and 15 minutes before.
     * Clicking R.id.e must return to the agenda and leave the one stored event in place with
     * deleted set to true.
     */
    @Test
    fun `an event of the agenda opens with its times, memo, place, repeat and reminder, and its owner deletes it at the backend`() =
        openDetails({ event(it, repeat = 2) }) { b, activity ->
            assertEquals(listOf("09:30", "10:30", "Bring the card", "Main street 5"),
                listOf(R.id.m0, R.id.n0, R.id.y0, R.id.z0).map { activity.text(it).text.toString() })
            assertTrue(activity.texts(R.id.G0).contains("Every week"))
            assertTrue(activity.texts(R.id.I0).contains("15 minutes before"))
            activity.tabScreen()!!.requireView().findViewById<Button>(R.id.e).performClick()
            until { activity.tabScreen() is AgendaFragment }
            assertTrue(b.backend.stored("events").single().get("deleted").asBoolean)
        }

    /**
     * The owner is not the signed-in account and share_from names Bob, so R.id.A0 must read Bob
     * while R.id.e and R.id.G0 are GONE.
     */
    @Test
    fun `an event shared by someone else shows who shared it and offers no delete`() =
        openDetails({ event("someone-else", repeat = 0).apply {
            add("share_info", JsonObject().apply { add("share_from", JsonObject().apply { addProperty("identifier", "Bob") }) })
        } }) { _, activity ->
            assertEquals("Bob", activity.text(R.id.A0).text.toString())
            assertEquals(View.GONE, activity.tabScreen()!!.requireView().findViewById<View>(R.id.e).visibility)
            assertEquals(View.GONE, activity.tabScreen()!!.requireView().findViewById<View>(R.id.G0).visibility)
        }
}
