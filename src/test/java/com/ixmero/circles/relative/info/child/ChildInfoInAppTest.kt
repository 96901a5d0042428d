/*
 * Drives a child's info screens end to end inside a signed-in host activity. circleTab seeds a
 * file-backed Room database with one family and two relatives, starts SignedInHostActivity, adds
 * the circle TabContainerFragment and waits until CallsBackend reports ann joined. Each test then
 * moves through that tab's router, fills a form and waits for its list to return. It then reads
 * what CallsBackend stored through sent, a plain HTTP GET. Progress is awaited only through until,
 * so each step relies on the one before it having finished.
 */
package com.ixmero.circles.relative.info.child

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.circles.relative.info.child.childcare.ChildCareListFragment
import com.ixmero.circles.relative.info.child.education.ChildEducationListFragment
import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsAddEditFragment
import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsListFragment
import com.ixmero.circles.relative.info.child.notes.ChildNotesListFragment
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.db.AppDatabase
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A child's info lists and forms as the app runs them: signed in against the backend stand-in, the circle tab's
 * router opens a list, its add button opens the form through CirclesNavigateImpl, Done sends the entry.
 */
@RunWith(RobolectricTestRunner::class)
class ChildInfoInAppTest {

    /**
     * Clears stored preferences before each test, so account and sync state left by an earlier
     * test cannot reach circleTab.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /** The socket the signed-in screen opened must not outlive the test's backend. */
    @After
    fun tearDown() = ApplicationProvider.getApplicationContext<com.ixmero.android.AppApp>().dependencies.wsConnector.get().stopService()

    /**
     * Checks condition, idling the main looper and sleeping 10 ms between checks, for at most
     * 60000 ms. It then checks once more and fails with "condition not reached", so a stalled
     * screen ends as an assertion failure rather than a hang.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** The circle tab of a signed-in app whose circle "home" holds the child Lily and Bob, the co-parent. */
    private fun circleTab(calls: CallsBackend): TabContainerFragment {
        // The seeded family and relatives are owned by whatever accountUuid PrefUserInfo holds at
        // this point.
        val me = PrefUserInfo.accountUuid
        // A file named appclose.db rather than an in-memory database, so the seeded rows survive
        // db.close() for whatever opens that file next.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
            db.relativeDao.insertAll(listOf(
                Relative("kid", accountUuid = me, familyUuid = "home", relationType = RelationType.CHILD, name = "Lily"),
                Relative("bob", accountUuid = me, familyUuid = "home", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = calls.bob.second)
            ))
        }
        // Closed before the activity starts, so only the file on disk carries the seeded rows into
        // the app.
        db.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString() // an incremental first update keeps the seeded circle
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is added.
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        // commitNow attaches the tab synchronously under the tab's name as its tag, so getRouter
        // and screen() work as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waiting for ann to join means the signed-in session is connected before any test
        // navigates; tearDown stops that connection.
        until { calls.backend.joined("ann@example.org") }
        return tab
    }

    /** Picks Bob in the form's share picker (its line holds the circle's people). */
    private fun Fragment.pickBob() {
        // Clicks the first row of RecyclerView D1 whose texts include "Bob" or the single letter
        // "B". first throws NoSuchElementException if no row matches.
        val line = requireView().findViewById<RecyclerView>(com.ixmero.common.R.id.D1)
        // A TextView yields its own text, a ViewGroup the texts of all its children depth first,
        // and any other view an empty list.
        fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
        (0 until line.childCount).map(line::getChildAt).first { row -> row.texts().any { it == "Bob" || it == "B" } }.performClick()
    }

    /**
     * Waits until the latest dialog is showing, then presses its positive button; the cast
     * requires that dialog to be an AppCompat AlertDialog.
     */
    private fun confirmSharing() {
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * The screen the tab is showing is whatever fragment sits in tabContainer of the tab's child
     * fragment manager; it is null until the router has placed one.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Measures and lays the list out at 1080 by 1920 so the RecyclerView creates its row views;
     * without this pass childCount can stay zero and every row lookup would find nothing.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * requireView throws if the fragment has no view at the time of the call.
     */
    private fun Fragment.field(id: Int) = requireView().findViewById<FloatingEditText>(id)

    /** What the backend holds for ann at [path] (its REST store keeps the last body sent there). */
    private fun sent(calls: CallsBackend, path: String = "relative_infos"): JsonObject {
        // A synchronous GET of baseUrl plus path, sent with ann's token. body!! and asJsonObject
        // throw if the response has no body or is not a JSON object.
        val request = Request.Builder().url(calls.backend.baseUrl + path).header("X-AppClose-Access-Token", calls.ann.first).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun `a child-care provider added from the list is sent for the child, kept and listed with its phone`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            tab.getRouter().navigateTo(fragmentScreen { ChildCareListFragment.newInstance("kid") })
            // The header reading Lily shows the list has loaded the seeded child "kid".
            until { (tab.screen() as? ChildCareListFragment)?.view?.findViewById<TextView>(R.id.child_info_name)?.text == "Lily" }
            val list = tab.screen()!!.requireView()
            until { list.findViewById<View>(R.id.V1).visibility == View.VISIBLE }
            list.findViewById<View>(R.id.b1).performClick()

            until { (tab.screen() as? ChildInfoAddEditFragment)?.view?.findViewById<RecyclerView>(com.ixmero.common.R.id.D1)?.childCount == 2 }
            val form = tab.screen()!!
            // A hidden teacher field is how the test checks that the form opened in its child-care
            // form.
            assertEquals(View.GONE, form.field(R.id.teacher).visibility)
            form.field(R.id.name).setText("Sunny Daycare")
            form.field(R.id.phone_number).setText("5550100")
            form.requireView().findViewById<View>(R.id.toolbar_done).performClick()

            // Waiting on the adapter's itemCount rather than on the screen type makes sure the new
            // provider reached the list, not merely that navigation went back.
            until { (tab.screen() as? ChildCareListFragment)?.view?.findViewById<RecyclerView>(R.id.child_info_list)?.adapter?.itemCount == 1 }
            val row = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.child_info_list).rows().single()
            assertEquals("Sunny Daycare", row.findViewById<TextView>(R.id.child_info_value).text.toString())
            // The call icon shows because the entry was saved with a phone number.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.child_info_call).visibility)
            val stored = sent(calls)
            // The four top-level keys must read child_care, kid, home and child, tying the stored
            // entry to the seeded child and family.
            assertEquals(listOf("child_care", "kid", "home", "child"), listOf("category", "dependent_uuid", "family_uuid", "dependent_type").map { stored[it].asString })
            assertEquals("Sunny Daycare", stored.getAsJsonObject("data")["name"].asString)
        }
    }

    @Test
    fun `a height is kept in feet and inches, shown as such, shared with the picked co-parent once confirmed, and edited in place`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            // The list is opened first so that the form lands on top of it, and going back
            // afterwards returns to the list.
            tab.getRouter().navigateTo(fragmentScreen { ChildMeasurementsListFragment.newInstance("kid") })
            until { tab.screen() is ChildMeasurementsListFragment }
            // The form is built through CirclesNavigateImpl for child kid with "measurements" and
            // "height", not through the list's own button.
            tab.getRouter().navigateTo(com.ixmero.circles.navigation.CirclesNavigateImpl().addEditRelativeInfoScreen(
                com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams("kid", null, "measurements", "height")))
            until { (tab.screen() as? ChildMeasurementsAddEditFragment)?.view?.findViewById<RecyclerView>(com.ixmero.common.R.id.D1)?.childCount == 2 }
            val form = tab.screen()!!
            // The two fields take feet and inches: 4 and 11 come back below as feet "4" and inches
            // "11" and as the text 4' 11".
            form.field(R.id.device_name).setText("4")
            form.field(R.id.device_value).setText("11")
            form.pickBob()
            // Saving with a person picked brings up a dialog, which confirmSharing waits for and
            // accepts.
            form.requireView().findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
            confirmSharing()

            until { (tab.screen() as? ChildMeasurementsListFragment)?.view?.findViewById<RecyclerView>(R.id.child_info_list)?.adapter?.itemCount == 1 }
            val list = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.child_info_list)
            assertEquals("4' 11\"", list.rows().single().findViewById<TextView>(R.id.child_info_detail).text.toString())
            val stored = sent(calls)
            assertEquals(listOf("4", "11"), listOf("feet", "inches").map { stored.getAsJsonObject("data")[it].asString })
            // share_to carries the identifier of the picked relative, "bob", the local relative
            // uuid rather than Bob's account id.
            assertEquals(listOf("bob"), stored.getAsJsonObject("share_info").getAsJsonArray("share_to").map { it.asJsonObject["identifier"].asString })

            // Tapping the row reopens the form. The wait for device_name to read "4" keeps the
            // edit from being made before the form holds its values.
            list.rows().single().findViewById<View>(R.id.child_info_item).performClick()
            until { (tab.screen() as? ChildMeasurementsAddEditFragment)?.let { it.view != null && it.field(R.id.device_name).text == "4" } == true }
            tab.screen()!!.field(R.id.device_name).setText("5")
            tab.screen()!!.requireView().findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
            confirmSharing() // still shared with Bob
            until { tab.screen() is ChildMeasurementsListFragment }
            // The updated entry is read from relative_infos/ followed by the uuid the first save
            // returned, and its feet now read "5".
            assertEquals("5", sent(calls, "relative_infos/" + stored["uuid"].asString).getAsJsonObject("data")["feet"].asString)
            val rows = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.child_info_list)
            // The row is polled because the list may rebind after returning; it must show 5' 11",
            // with inches still 11.
            until { rows.rows().singleOrNull()?.findViewById<TextView>(R.id.child_info_detail)?.text?.toString() == "5' 11\"" }
        }
    }

    @Test
    fun `a child's photo the co-parent sets shows in the header of her notes and education lists`() {
        // The circle is shared before the app starts. Bob posts Mia afterwards with an avatar
        // uploaded under his token, so both lists get her and her photo from the backend, not from
        // the seeded rows.
        CallsBackend().use { calls ->
            calls.shareCircle()
            val tab = circleTab(calls)
            val photo = calls.uploadPhoto("mia.png", calls.bob.first)
            calls.post("relatives", """{"uuid":"mia","family_uuid":"home","relation_type":"child","name":"Mia","avatar":"$photo"}""", calls.bob.first)
            for (list in listOf(ChildNotesListFragment.newInstance("mia"), ChildEducationListFragment.newInstance("mia"))) {
                tab.getRouter().navigateTo(fragmentScreen { list })
                // The identity check with === makes sure the fragment just navigated to is on top.
                // A BitmapDrawable in child_info_avatar shows that her photo was loaded.
                until { tab.screen() === list && list.view?.findViewById<android.widget.ImageView>(R.id.child_info_avatar)?.drawable is android.graphics.drawable.BitmapDrawable }
            }
        }
    }
}
