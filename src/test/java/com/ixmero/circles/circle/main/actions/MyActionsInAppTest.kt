/*
 * Robolectric tests for the user's own actions page in the circle tab. `myActions` writes family
 * "home" and an optional emergency contact into the app's Room file, waits for the backend to
 * report Ann's account as joined, and opens `MyActionsFragment` through the tab's router.
 * `ownPage` writes nothing locally: it pushes a family and a parent relation through the backend,
 * and the page is found inside the `CircleFragment`'s `flRelativeActions`. Tests click rows and
 * wait for the next screen. The check-in test feeds a location fix and a map bitmap by hand, then
 * reads what the backend stored.
 */
package com.ixmero.circles.circle.main.actions

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.location.LocationResult
import com.ixmero.circles.checkin.create.CheckInCreateFragment
import com.ixmero.circles.checkin.create.CheckInLocationFusedAntiLeakCallback
import com.ixmero.circles.checkin.list.CheckInListFragment
import com.ixmero.circles.checkin.list.adapter.CheckInAdapter
import com.ixmero.circles.databinding.FragmentCheckInListBinding
import com.ixmero.circles.databinding.FragmentCheckinCreateBinding
import com.ixmero.circles.circle.main.CircleFragment
import com.google.gson.JsonObject
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.EmergencyContactAddEditFragment
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's own page of the circle tab as the app runs it, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyActionsInAppTest {

    /**
     * Clears the stored user info before each test, so no account or sync mark carries over from
     * the previous test.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Unlike the other files, the condition is not wrapped, so an exception ends the test at once;
     * the conditions here therefore use `?.` chains and compare against `true`.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Null while the tab shows another screen or the page has no view yet, so polling tolerates
     * the page not being up.
     */
    private fun TabContainerFragment.row(id: Int) = (screen() as? MyActionsFragment)?.view?.findViewById<android.view.View>(id)

    private fun myActions(calls: CallsBackend, contact: EmergencyContact?): TabContainerFragment {
        val me = PrefUserInfo.accountUuid
        // Opens the app's own database file; it is closed after the blocking inserts and before
        // the activity starts.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
            // The copy sets the signed-in account as owner; a null contact skips the insert,
            // leaving the family with no emergency contact.
            contact?.let { db.emergencyContactDao.insertAll(listOf(it.copy(accountUuid = me))) }
        }
        db.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waits only for the join; the page is then opened directly for circle "home" rather than
        // picked in the circle.
        until { calls.backend.joined("ann@example.org") }
        tab.getRouter().navigateTo(fragmentScreen { MyActionsFragment.newInstance(MyActionsParams("home")) })
        return tab
    }

    @Test
    fun `the kept emergency contact is told on its row, and the check-ins row opens the circle's check-ins`() {
        CallsBackend().use { calls ->
            val tab = myActions(calls, EmergencyContact("ec", familyUuid = "home", name = "Jane Doe", relationship = "Sister"))
            // The row's `T5` should join name and relationship with a comma: "Jane Doe" and
            // "Sister" give "Jane Doe, Sister".
            until { tab.row(R.id.my_actions_emergency_contact)?.findViewById<TextView>(R.id.T5)?.text == "Jane Doe, Sister" }
            tab.row(R.id.my_actions_check_in)!!.performClick()
            until { tab.screen() is CheckInListFragment }
        }
    }

    @Test
    fun `without an emergency contact the row asks for one and opens the form`() {
        CallsBackend().use { calls ->
            val tab = myActions(calls, null)
            // With no contact kept, the same `TextView` should show the prompt, and a click on the
            // row should open the form.
            until { tab.row(R.id.my_actions_emergency_contact)?.findViewById<TextView>(R.id.T5)?.text == "Add a person to call in an emergency" }
            tab.row(R.id.my_actions_emergency_contact)!!.performClick()
            until { tab.screen() is EmergencyContactAddEditFragment }
        }
    }

    /** The circle tab of Ann, a parent of circle "home" on the backend; returns it and her page on it. */
    private fun ownPage(calls: CallsBackend): Pair<TabContainerFragment, () -> MyActionsFragment?> {
        // The family and a "parent" relation for Ann's account reach the app only through the
        // backend push.
        calls.backend.push("families", "create", JsonObject().apply { addProperty("uuid", "home"); addProperty("name", "Home") })
        calls.backend.push("relations", "create", JsonObject().apply {
            addProperty("uuid", "r1"); addProperty("account_uuid", calls.ann.second); addProperty("family_uuid", "home")
            addProperty("relation_type", "parent"); addProperty("deleted", false)
        })
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // The lambda looks the page up on each call, because the circle places it in
        // `flRelativeActions` some time after the tab is added.
        return tab to { (tab.screen() as? CircleFragment)?.childFragmentManager?.findFragmentById(R.id.flRelativeActions) as? MyActionsFragment }
    }

    @Test
    fun `a parent circle's court case row stays after going to the check-ins and back`() {
        CallsBackend().use { calls ->
            val (tab, page) = ownPage(calls)
            // `== true` turns a missing page, view or row into false.
            val courtCase = { page()?.view?.findViewById<android.view.View>(R.id.my_actions_court_case)?.isShown == true }
            until(courtCase)
            page()!!.requireView().findViewById<android.view.View>(R.id.my_actions_check_in).performClick()
            until { tab.screen() is CheckInListFragment }
            // `exit()` leaves the check-ins list; the court case row must then show again.
            tab.getRouter().exit()
            until(courtCase)
        }
    }

    @Test
    fun `a check-in made from the circle's check-ins is listed there, kept for the circle as the sender's`() {
        CallsBackend().use { calls ->
            val (tab, page) = ownPage(calls)
            until { page()?.view != null }
            page()!!.requireView().findViewById<android.view.View>(R.id.my_actions_check_in).performClick()
            val list = { (tab.screen() as? CheckInListFragment)?.view?.let(FragmentCheckInListBinding::bind) }
            // `stubLayout` is shown while the list holds no check-in yet.
            until { list()?.stubLayout?.isShown == true }
            list()!!.floatingActionButton.performClick()
            until { (tab.screen() as? CheckInCreateFragment)?.view != null }
            val create = tab.screen() as CheckInCreateFragment
            // the fused provider's fix, as Play services deliver it, and the map's picture (no map renders here)
            val fix = Location("fused").apply { latitude = 30.27; longitude = -97.77; time = System.currentTimeMillis(); accuracy = 5f }
            // The callback is called directly with a result holding one fix.
            CheckInLocationFusedAntiLeakCallback(create).onLocationResult(LocationResult.create(listOf(fix)))
            val form = FragmentCheckinCreateBinding.bind(create.requireView())
            // `group` is shown only after the form has the location.
            until { form.group.isShown }
            form.secondEditText.editText.setText("Zilker Elementary")
            form.thirdEditText.editText.setText("early pick-up")
            form.button.performClick()
            // The 4×4 bitmap is handed to the presenter after the send button is pressed.
            create.presenter.sendMapImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
            // The adapter's list must hold exactly one row, whose address is the text typed into
            // the second field.
            until { list()?.let { (it.recyclerView.adapter as CheckInAdapter).currentList.map { row -> row.address } } == listOf("Zilker Elementary") }
            // `single()` fails unless the backend stored exactly one check-in; it must belong to
            // circle "home" and to Ann's account.
            val kept = calls.backend.stored("check_ins").single()
            assertEquals(listOf("home", calls.ann.second), listOf(kept["family_uuid"].asString, kept["account_uuid"].asString))
        }
    }
}
