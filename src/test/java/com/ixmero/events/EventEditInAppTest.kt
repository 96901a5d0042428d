/*
 * Opens the event edit screen on the feed tab's router, using the screen EventNavigateImpl builds
 * from EventEditParams, and checks what saving writes to CallsBackend. open seeds the backend
 * through before and starts the host activity. It waits until the agenda shows and a first update
 * time is stored, then navigates and waits for the edit fragment's view. input and save act on
 * whatever screen is current, so they work only while the edit fragment is shown.
 */
package com.ixmero.events

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.edit.EventEditFragment
import com.ixmero.events.navigation.EventNavigateImpl
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.EventEditParams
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

/** The event edit screen opened through the app's EventNavigate: a new event and a changed one reach the backend. */
@RunWith(RobolectricTestRunner::class)
class EventEditInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * The same polling wait as the other in-app tests: the main looper is idled every 10 ms and
     * the test fails after 60 seconds.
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
     * The hard cast throws if the feed tab is missing, so call this only after the tab has been
     * committed.
     */
    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    private fun AppCompatActivity.input(id: Int) = screen()!!.requireView().findViewById<FloatingEditText>(id)

    /**
     * Clicks the toolbar action button of the current screen, which these tests use as save.
     */
    private fun AppCompatActivity.save() =
        screen()!!.requireView().findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()

    private fun open(params: EventEditParams, before: (CallsBackend) -> Unit, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        before(b)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // the edit screen reads the stored event once: open it after the first update is saved
        until { activity.screen() is AgendaFragment && PrefUserInfo.updatesSince.isNotBlank() }
        // Navigation goes through the tab's own router, so the edit fragment lands in
        // tabContainer, where screen() looks.
        tab.getRouter().navigateTo(EventNavigateImpl().eventEditScreen(params))
        until { (activity.screen() as? EventEditFragment)?.view != null }
        test(b, activity)
    }

    /**
     * With default params the screen creates an event. The title and memo typed into R.id.l and
     * R.id.m must come back from the backend with account_uuid set to b.ann.second. The stored
     * uuid must then open details showing Swim class.
     */
    @Test
    fun `a new event is saved at the backend and opens in its details`() =
        open(EventEditParams(), {}) { b, activity ->
            activity.input(R.id.l).setText("Swim class")
            activity.input(R.id.m).setText("Towel")
            activity.save()
            until { activity.screen() is AgendaFragment }
            val stored = b.backend.stored("events").single()
            assertEquals(listOf("Swim class", "Towel", b.ann.second), listOf("title", "memo", "account_uuid").map { stored.get(it).asString })
            val tab = activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment
            tab.getRouter().navigateTo(EventNavigateImpl().eventDetailsScreen(EventDetailsParams(stored.get("uuid").asString)))
            until { (activity.screen() as? EventDetailsFragment)?.view?.findViewById<TextView>(R.id.k0)?.text == "Swim class" }
        }

    @Test
    fun `an event without a title is not sent, a changed title is sent keeping the event's other fields`() =
        open(EventEditParams("e1"), { b ->
            val start = LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault())
            // Seeds e1 starting tomorrow at 09:00 with memo Card, so the second save can show that
            // fields left untouched keep their values.
            b.backend.push("events", "create", JsonObject().apply {
                addProperty("uuid", "e1"); addProperty("title", "Dentist"); addProperty("memo", "Card")
                addProperty("account_uuid", b.ann.second); addProperty("from", start.toInstant().toString())
                addProperty("to", start.plusHours(1).toInstant().toString()); addProperty("deleted", false)
            })
        }) { b, activity ->
            until { activity.input(R.id.l).text == "Dentist" }
            // Once the stored title has loaded, a blank one is tried. After one looper pass the
            // edit screen must still be current and the backend must still hold Dentist.
            activity.input(R.id.l).setText(" ")
            activity.save()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.screen() is EventEditFragment)
            assertEquals("Dentist", b.backend.stored("events").single().get("title").asString)
            activity.input(R.id.l).setText("Orthodontist")
            activity.save()
            // The accepted save returns to the agenda; uuid e1 and memo Card must survive next to
            // the new title.
            until { activity.screen() is AgendaFragment }
            val stored = b.backend.stored("events").single()
            assertEquals(listOf("e1", "Orthodontist", "Card"), listOf("uuid", "title", "memo").map { stored.get(it).asString })
        }
}
