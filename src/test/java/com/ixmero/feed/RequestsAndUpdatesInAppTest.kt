/*
 * Drives the feed tab end to end under Robolectric. Each test starts a CallsBackend, builds
 * SignedInHostActivity and mounts the FEED TabContainerFragment. It waits for the agenda, then
 * clicks through to RequestsAndUpdatesTabsFragment. From there it polls until the pager's rows,
 * the tab titles, the app's Room database and the backend's stored records match. Because nothing
 * completes synchronously, every check goes through until(), which pumps the main looper. The
 * lists are measured and laid out by hand so their rows exist. Several tests wait for
 * PrefUserInfo.updatesSince before posting, so that what they post arrives after the app's first
 * sync rather than within it.
 */
package com.ixmero.feed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.di.RoomModule
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.feed.requests_and_updates.requests.FeedRequestsFragment
import com.ixmero.feed.requests_and_updates.tabs.RequestsAndUpdatesTabsFragment
import com.ixmero.feed.requests_and_updates.updates.FeedUpdatesFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant

/** The feed tab's requests and updates, opened from the agenda's header as the app does, over what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class RequestsAndUpdatesInAppTest {

    /**
     * Clearing the stored user info before each test keeps tokens and sync state from carrying
     * over between tests.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Each pass runs the main looper's pending tasks, then sleeps 10 ms so work on other threads
     * can progress. After 60000 ms it stops waiting, and the final assert fails if the condition
     * still does not hold.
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
     * Forces an exact 1080 by 1920 measure and layout, so a RecyclerView attaches child rows for
     * its items. Otherwise rows() would find no children to read.
     */
    private fun <T : View> T.laidOut(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Returns null until the FEED container is added under its tag. Otherwise it returns whichever
     * fragment that container's tabContainer currently shows, so callers see it change as the test
     * navigates.
     */
    private fun AppCompatActivity.tabScreen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Builds a flat JSON record from string pairs. With Gson's addProperty, a repeated key keeps
     * its last value.
     */
    private fun record(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } }

    /** Opens the FEED tab, runs [meanwhile] while its agenda shows, taps the agenda's updates icon and shows the page [page] of the tabs. */
    private fun openTabs(activity: AppCompatActivity, page: Int, badge: String? = null, meanwhile: () -> Unit = {}): RequestsAndUpdatesTabsFragment {
        // commitNow adds the container before polling starts, so tabScreen() can find it on the
        // first pass.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.FEED), NavigationTab.FEED.name).commitNow()
        until { activity.tabScreen() is AgendaFragment }
        // meanwhile runs after the agenda shows and before the click. The tests use it to wait for
        // the first sync and then post items, so those items arrive as new.
        meanwhile()
        // the header's count of the updates not seen yet
        badge?.let { until { activity.tabScreen()!!.requireView().findViewById<TextView>(R.id.H).text == it } }
        // The clicked view is expected to swap the container's fragment to the tabs screen, which
        // the next line waits for.
        activity.tabScreen()!!.requireView().findViewById<View>(R.id.k).performClick()
        until { activity.tabScreen() is RequestsAndUpdatesTabsFragment }
        val tabs = activity.tabScreen() as RequestsAndUpdatesTabsFragment
        // Page 0 is where the tests look for FeedRequestsFragment rows and page 1 where they look
        // for FeedUpdatesFragment rows, matching the tab titles they assert.
        tabs.requireView().findViewById<ViewPager2>(R.id.I).currentItem = page
        return tabs
    }

    /**
     * Yields null while the page or its view does not exist yet, so a caller's until() keeps
     * polling. Only the children currently attached to the list are returned.
     */
    private fun rows(page: Fragment?): List<View>? =
        page?.view?.findViewById<RecyclerView>(R.id.q)?.laidOut()?.let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `a request the backend holds is listed and counted in the requests tab, a tap opens it`() {
        // use closes the backend when the block ends, including when an assertion fails.
        CallsBackend().use { calls ->
            calls.backend.push("requests", "create", record("uuid" to "r1", "title" to "Swap weekend", "memo" to "Family trip",
                "created_at" to Instant.now().toString(), "account_uuid" to calls.bob.second, "who_uuid" to calls.ann.second))
            // The request is pushed before the activity is built, so it is already on the backend
            // when the app first syncs.
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tabs = openTabs(activity, 0)
            var rows: List<View>? = null
            // Each pass lays out the tabs again, because the pager may create its page fragments
            // between passes. The requests page is found by its type among the child fragments.
            until {
                tabs.view?.laidOut()
                rows = rows(tabs.childFragmentManager.fragments.firstOrNull { it is FeedRequestsFragment })
                rows?.size == 1
            }
            // The row's two texts come from the record's title and memo.
            assertEquals("Swap weekend", rows!![0].text(R.id.v))
            assertEquals("Family trip", rows!![0].text(R.id.x))
            val tabLayout = tabs.requireView().findViewById<TabLayout>(R.id.s)
            // The tab title carries the count in parentheses, so a single listed request gives
            // "Requests (1)".
            until { tabLayout.getTabAt(0)?.text == "Requests (1)" }

            rows!![0].performClick()
            // The details screen is recognized by class name only. The poll that follows reads the
            // app's own database through RoomModule and waits until request r1 has a seen entry
            // stored.
            until { activity.tabScreen()?.javaClass?.simpleName == "RequestDetailsFragment" }
            // seen at the backend: its answer is stored
            until { runBlocking { RoomModule().provideAppDatabase(activity).requestDao.getByUuid("r1") }?.seen?.isNotEmpty() == true }
        }
    }

    /**
     * Bob posts two pending requests while the app is open. Opening each one from its updates row
     * lowers the requests tab count from 2 to 1 and then to none.
     */
    @Test
    fun `requests another member sends, opened from their updates rows, leave the requests tab's count`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            // badge = "2" waits for both posts to show in the header before the click, so both are
            // present when the tabs open.
            openTabs(activity, 1, badge = "2") {
                until { PrefUserInfo.updatesSince.isNotBlank() }
                // Each request is posted as Bob via calls.bob.first, which post takes as the
                // sender. calls.bob.second is the account uuid that records carry.
                listOf("Book fair" to 18.5, "Winter coat" to 64.0).forEach { (title, amount) ->
                    calls.post("requests", """{"title":"$title","type":"reimbursement","amount":$amount,"state":"pending","family_uuid":"home"}""", calls.bob.first)
                }
            }
            // Looked up afresh on each call, because the test leaves the tabs screen and comes
            // back to it.
            fun tabs() = activity.tabScreen() as? RequestsAndUpdatesTabsFragment
            until { tabs()?.view?.findViewById<TabLayout>(R.id.s)?.getTabAt(0)?.text == "Requests (2)" }
            // Pairs each title with the tab text expected after opening it. After the second
            // request is opened, no count remains, and the title is just "Requests" with no
            // parentheses.
            listOf("Book fair" to "Requests (1)", "Winter coat" to "Requests").forEach { (title, count) ->
                var row: View? = null
                until {
                    tabs()?.view?.laidOut()
                    // On updates rows the item's title is the text the test matches, so each
                    // request is found by its title rather than its position.
                    row = rows(tabs()?.childFragmentManager?.fragments?.firstOrNull { it is FeedUpdatesFragment })?.firstOrNull { it.text(R.id.x) == title }
                    row != null
                }
                row!!.performClick()
                // Waits for the details screen to show that title. Then the FEED router's exit
                // returns to the tabs, where the count is checked.
                until { activity.tabScreen()?.view?.findViewById<TextView>(com.ixmero.requests.R.id.tv_title)?.text == title }
                (activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment).getRouter().exit()
                until { tabs()?.view?.findViewById<TabLayout>(R.id.s)?.getTabAt(0)?.text == count }
            }
        }
    }

    /**
     * Ann, the signed-in user, and Bob each send one request before the app starts. Only Bob's
     * counts as new to her. Opening it adds her seen entry at the backend, and Bob's retrieve
     * still shows only his own seen entries.
     */
    @Test
    fun `a member's own request is not new to them, and their seen of another's request stays their own`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            // Both requests are posted before the activity is built, so the app's first sync
            // already includes them.
            listOf("Ann's dentist bill" to calls.ann, "Soccer gear" to calls.bob).forEach { (title, sender) ->
                calls.post("requests", """{"title":"$title","type":"reimbursement","amount":40.0,"state":"pending","family_uuid":"home"}""", sender.first)
            }
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tabs = openTabs(activity, 0)
            fun count() = (activity.tabScreen() as? RequestsAndUpdatesTabsFragment)?.view?.findViewById<TabLayout>(R.id.s)?.getTabAt(0)?.text
            until { count() == "Requests (1)" } // Bob's only: Ann sent hers
            var row: View? = null
            until {
                tabs.view?.laidOut()
                row = rows(tabs.childFragmentManager.fragments.firstOrNull { it is FeedRequestsFragment })?.firstOrNull { it.text(R.id.v) == "Soccer gear" }
                row != null
            }
            row!!.performClick()
            until { activity.tabScreen()?.view?.findViewById<TextView>(com.ixmero.requests.R.id.tv_title)?.text == "Soccer gear" }
            (activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment).getRouter().exit()
            // After Ann opens Bob's request and returns, no unseen request remains in the tab
            // count.
            until { count() == "Requests" }
            // The backend record ends with two seen entries: Bob's own, from sending it (the check
            // below shows he reads it), and Ann's, from opening it.
            until { calls.backend.stored("requests").first { it["title"].asString == "Soccer gear" }.getAsJsonArray("seen").size() == 2 }
            // Bob reads only his own seen: of his request (sent), not Ann's; of Ann's request none, so it is still new to him
            val bobs = calls.send(calls.bob.first, "updates", "retrieve", "{}").getAsJsonArray("requests").map { it.asJsonObject }
                .associate { it["title"].asString to it.getAsJsonArray("seen").map { seen -> seen.asJsonObject["account_uuid"].asString } }
            // Although the backend holds two seen entries for "Soccer gear", Bob's retrieve lists
            // only his uuid there. For Ann's request it lists none.
            assertEquals(mapOf("Ann's dentist bill" to emptyList(), "Soccer gear" to listOf(calls.bob.second)), bobs)
        }
    }

    /**
     * A rejected request is already on the backend when the app starts. While the app is open, Bob
     * resubmits it under a new uuid. The count rises without any reload, and the old request's
     * stored state becomes resubmitted.
     */
    @Test
    fun `a declined request its sender resubmits reaches the open app at once, the new one counted and listed`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            // post returns the stored record, whose uuid builds the resubmit path below.
            val declined = calls.post("requests", """{"title":"Dentist bill","type":"reimbursement","amount":40.0,"state":"rejected","family_uuid":"home"}""", calls.bob.first)
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            // Waiting for the first sync inside meanwhile means the count below reflects the
            // synced store.
            val tabs = openTabs(activity, 0) { until { PrefUserInfo.updatesSince.isNotBlank() } }
            fun count() = tabs.view?.findViewById<TabLayout>(R.id.s)?.getTabAt(0)?.text
            until { count() == "Requests (1)" }
            // The resubmission is posted as Bob while the app stays on the requests page. The
            // count can only rise through updates that reach the open app.
            calls.post("requests/${declined["uuid"].asString}/resubmit",
                """{"uuid":"again","title":"Dentist bill, second visit","type":"reimbursement","amount":40.0,"family_uuid":"home"}""", calls.bob.first)
            until { count() == "Requests (2)" }
            until {
                tabs.view?.laidOut()
                rows(tabs.childFragmentManager.fragments.firstOrNull { it is FeedRequestsFragment })?.any { it.text(R.id.v) == "Dentist bill, second visit" } == true
            }
            val requests = RoomModule().provideAppDatabase(activity).requestDao
            // The stored state's enum name is compared in lower case.
            assertEquals("resubmitted", runBlocking { requests.getByUuid(declined["uuid"].asString) }?.state?.name?.lowercase())
        }
    }

    /**
     * Bob adds an event and a request after the first sync. Both are told as rows on the updates
     * page with a count of 2, and opening the event leaves exactly one feed entry unseen locally.
     */
    @Test
    fun `an event and a request another member adds are told live in the updates tab and counted, a tap marks one seen`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tabs = openTabs(activity, 1, badge = "2") {
                until { PrefUserInfo.updatesSince.isNotBlank() } // the app's first sync is stored
                calls.post("events", """{"title":"Soccer practice","family_uuid":"home"}""", calls.bob.first)
                calls.post("requests", """{"title":"Lunch money","type":"reimbursement","amount":12.0,"state":"pending","family_uuid":"home"}""", calls.bob.first)
            }
            var rows: List<View>? = null
            until {
                tabs.view?.laidOut()
                rows = rows(tabs.childFragmentManager.fragments.firstOrNull { it is FeedUpdatesFragment })
                rows?.size == 2
            }
            // Each row's first text ends with "created " and the kind, so substringAfterLast keeps
            // "an event" or "a request". A set is compared because row order is not fixed.
            assertEquals(setOf("a request" to "Lunch money", "an event" to "Soccer practice"),
                rows!!.map { it.text(R.id.v).substringAfterLast(" created ") to it.text(R.id.x) }.toSet())
            assertEquals(View.VISIBLE, rows!![0].findViewById<View>(R.id.c).visibility)
            val tabLayout = tabs.requireView().findViewById<TabLayout>(R.id.s)
            // Tab 1 carries the updates count, just as tab 0 carries the requests count.
            until { tabLayout.getTabAt(1)?.text == "Updates (2)" }

            // The event row is picked by title, not by position.
            rows!!.first { it.text(R.id.x) == "Soccer practice" }.performClick()
            until { activity.tabScreen()?.javaClass?.simpleName == "EventDetailsFragment" }
            val feedDao = RoomModule().provideAppDatabase(activity).feedDao
            // Only the event was opened, so of the two stored feed entries only the request should
            // still have locallySeen false.
            until { runBlocking { feedDao.observeFeeds().first() }.count { !it.locallySeen } == 1 }
        }
    }
}
