/*
 * Opens the event wizard and the reminder wizard on the feed tab's router, fills them page by page
 * and checks the event stored at CallsBackend. open waits for the agenda, navigates to the given
 * screen and waits for the wizard's first field. makeThrough types the title, advances through the
 * pager and creates the event, ending once the details fragment shows. page reads the ViewPager2
 * index, or null when the wizard is not the current screen.
 */
package com.ixmero.events

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.events.navigation.EventNavigateImpl
import com.ixmero.events.wizard.EventWizardFragment
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event and reminder wizards opened through the app's EventNavigate: what is made in them reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class EventWizardInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Polls with main-looper idling and a 10 ms sleep, and fails after 60 seconds.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    private fun AppCompatActivity.page() = (screen() as? EventWizardFragment)?.view?.findViewById<ViewPager2>(R.id.C0)?.currentItem

    private fun AppCompatActivity.input(id: Int) = screen()!!.requireView().findViewById<FloatingEditText>(id)

    private fun AppCompatActivity.click(id: Int) = screen()!!.requireView().findViewById<View>(id).performClick()

    /**
     * Nothing is seeded at the backend; the test body starts once R.id.g0 exists in the wizard's
     * view.
     */
    private fun open(screen: Screen, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        until { activity.screen() is AgendaFragment }
        tab.getRouter().navigateTo(screen)
        until { (activity.screen() as? EventWizardFragment)?.view?.findViewById<View>(R.id.g0) != null }
        test(b, activity)
    }

    /** Title, then next through when and who to the last page, where [memo] is typed and the event created. */
    private fun AppCompatActivity.makeThrough(title: String, memo: String) {
        input(R.id.g0).setText(title)
        // Three clicks of R.id.Q, each awaited until the pager reaches the next index, leave it on
        // index 3, where the memo field and R.id.a0 are used.
        for (next in 1..3) {
            click(R.id.Q)
            until { page() == next }
        }
        // Waits until the memo field can be found in the screen's view before typing into it.
        until { input(R.id.m) != null }
        input(R.id.m).setText(memo)
        click(R.id.a0)
        // Creation ends on the details fragment; the stored event is read only after that.
        until { screen() is EventDetailsFragment }
    }

    @Test
    fun `an event made in the wizard is stored at the backend and its details open`() =
        open(EventNavigateImpl().eventWizardScreen()) { b, activity ->
            activity.makeThrough("Piano lesson", "Sheet music")
            val stored = b.backend.stored("events").single()
            // An event from the wizard is stored with type event and with the signed-in account
            // b.ann.second as account_uuid.
            assertEquals(listOf("Piano lesson", "Sheet music", "event", b.ann.second),
                listOf("title", "memo", "type", "account_uuid").map { stored.get(it).asString })
        }

    @Test
    fun `without a title the wizard stays on its first page, a reminder is stored as one point in time`() =
        open(EventNavigateImpl().reminderWizardScreen(ReminderCreateParams(null, null, null, null, RelationType.CHILD))) { b, activity ->
            activity.click(R.id.Q)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, activity.page())
            activity.makeThrough("Vaccination", "Booklet")
            val stored = b.backend.stored("events").single()
            assertEquals(listOf("Vaccination", "reminder"), listOf("title", "type").map { stored.get(it).asString })
            // A reminder is stored with type reminder and with to equal to from.
            assertEquals(stored.get("from").asString, stored.get("to").asString)
        }
}
