/*
 * Robolectric tests of the page shown under the circle tab's relatives picker, run inside
 * SignedInHostActivity with CallsBackend supplying the signed-in backend. circleTab seeds the
 * app's database file with a circle, a child and a pet, then adds a CIRCLE TabContainerFragment
 * and waits for the backend join. Helper extensions find the tab's current screen, the page in
 * flRelativeActions and RecyclerView rows after a forced layout. The tests pick relatives by their
 * initials, read the child page's five rows as (title, text) pairs, follow rows into child care,
 * medical tabs and notes, add an entry and check that lists and row text change.
 */
package com.ixmero.circles.circle.main.actions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.circles.relative.info.child.childcare.ChildCareListFragment
import com.ixmero.circles.relative.info.child.medical.tabs.ChildMedicalTabFragment
import com.ixmero.circles.relative.info.child.notes.ChildNotesListFragment
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A child's page under the circle tab's picker as the app runs it, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChildActionsInAppTest {

    @Before
    fun setUp() = PrefUserInfo.clear()

    @After
    fun tearDown() = ApplicationProvider.getApplicationContext<AppApp>().dependencies.wsConnector.get().stopService()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** The circle tab of a signed-in parent whose circle "home" holds the child Lily, the pet Rex and [infos]. */
    private fun circleTab(calls: CallsBackend, vararg infos: RelativeInfo): TabContainerFragment {
        // Read when called; each test creates CallsBackend before calling circleTab, so this is
        // the account signed in at that point.
        val me = PrefUserInfo.accountUuid
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
            db.relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "home", relationType = RelationType.PARENT, deleted = false)))
            db.relativeDao.insertAll(listOf(
                Relative("kid", accountUuid = me, familyUuid = "home", relationType = RelationType.CHILD, name = "Lily"),
                Relative("rex", accountUuid = me, familyUuid = "home", relationType = RelationType.PET, name = "Rex"),
            ))
            // Every info record gets the current account, so callers can build records without
            // one.
            db.relativeInfoDao.insertAll(infos.map { it.copy(accountUuid = me) })
        }
        // Closed before the activity starts so the app's own graph can open the same file.
        db.close()
        // Instant.toString writes the current time in ISO-8601 form.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // The tab is returned only once the backend reports that the signed-in account has joined.
        until { calls.backend.joined("ann@example.org") }
        return tab
    }

    /**
     * The screen currently shown inside the tab's container; it changes as the tab navigates.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** The page under the picker of the circle tab's screen. */
    private fun TabContainerFragment.page(): Fragment? =
        (screen() as? CircleFragment)?.takeIf { it.view != null }?.childFragmentManager?.findFragmentById(R.id.flRelativeActions)

    /**
     * The measure is exact at 1080 by 1920 and the layout is forced, so the RecyclerView creates
     * rows even if the host has not laid it out. Only rows that fit that size are returned, in
     * order.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Empty when the fragment has no view or no recyclerView.
     */
    private fun Fragment.rows() = view?.findViewById<RecyclerView>(R.id.recyclerView)?.rows().orEmpty()

    /**
     * The child page's rows carry pet_action_title and pet_action_text views; any other page type
     * gives an empty list.
     */
    private fun TabContainerFragment.childRows(): List<Pair<String, String>> = (page() as? ChildActionsFragment)?.rows().orEmpty().map {
        it.findViewById<TextView>(R.id.pet_action_title).text.toString() to it.findViewById<TextView>(R.id.pet_action_text).text.toString()
    }

    /** Picks the relative whose initials match in the circle's picker. */
    private fun TabContainerFragment.pick(matches: (CharSequence) -> Boolean) {
        // Expects exactly three entries: the child, the pet and the user. first throws
        // NoSuchElementException if no initials match.
        val picker = (screen() as CircleFragment).requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
        until { picker.childCount == 3 }
        (0 until 3).map { picker.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { matches(it.findViewById<TextView>(R.id.tvInitials).text) }.performClick()
    }

    @Test
    fun `a child picked in the circle opens its child care, where a provider added then tells the child's row`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            until { tab.screen() is CircleFragment }
            tab.pick { it == "L" }
            // Five rows means the child page has loaded; row 3 is child care.
            until { tab.childRows().size == 5 }
            assertEquals("Child care" to "Store relevant contacts", tab.childRows()[3])

            tab.page()!!.rows()[3].performClick()
            until { (tab.screen() as? ChildCareListFragment)?.view?.findViewById<TextView>(R.id.child_info_name)?.text == "Lily" }
            tab.screen()!!.requireView().findViewById<View>(R.id.b1).performClick()
            // The form is ready once toolbar_done has a click listener; a click before that would
            // be lost.
            until { (tab.screen() as? ChildInfoAddEditFragment)?.view?.findViewById<View>(R.id.toolbar_done)?.hasOnClickListeners() == true }
            tab.screen()!!.requireView().findViewById<FloatingEditText>(R.id.name).setText("Sunny Daycare")
            tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_done).performClick()

            until { (tab.screen() as? ChildCareListFragment)?.view?.findViewById<RecyclerView>(R.id.child_info_list)?.adapter?.itemCount == 1 }
            // Going back through the tab's router recreates the circle screen, so the child has to
            // be picked again.
            tab.getRouter().exit()
            until { tab.screen() is CircleFragment }
            tab.pick { it == "L" }
            // The child care row now shows the added provider's name in place of its default text.
            until { tab.childRows().getOrNull(3) == "Child care" to "Sunny Daycare" }
        }
    }

    @Test
    fun `a kept measurement tells its kind and value, and the page follows the pick (the pet's page, the user's own)`() {
        CallsBackend().use { calls ->
            val height = RelativeInfo("h1", dependentUuid = "kid", familyUuid = "home", title = "Height", category = "measurements",
                subcategory = "height", data = mapOf("feet" to "4", "inches" to "2"), deleted = false)
            val tab = circleTab(calls, height)
            until { tab.screen() is CircleFragment }
            tab.pick { it == "L" }
            until { tab.childRows().getOrNull(1) == "Measurements" to "Height 4' 2\"" }

            tab.pick { it == "R" }
            until { tab.page() is PetActionsFragment }
            // Any initials other than the child's and the pet's belong to the user.
            tab.pick { it != "L" && it != "R" }
            until { tab.page() is MyActionsFragment }
            // No fragment is left under the tag "home/rex", which joins the circle's and the pet's
            // uuids, after switching away from the pet.
            assertNull((tab.screen() as CircleFragment).childFragmentManager.findFragmentByTag("home/rex"))
        }
    }

    /** Fills the open form's [field] with [text] and saves it. */
    private fun TabContainerFragment.save(field: Int, text: String) {
        // Waits for the form to be ready, for the same reason as in the child care test.
        until { (screen() as? ChildInfoAddEditFragment)?.view?.findViewById<View>(R.id.toolbar_done)?.hasOnClickListeners() == true }
        screen()!!.requireView().findViewById<FloatingEditText>(field).setText(text)
        screen()!!.requireView().findViewById<View>(R.id.toolbar_done).performClick()
    }

    /**
     * Null when there is no view, list or adapter, so callers can poll it.
     */
    private fun Fragment.listCount() = view?.findViewById<RecyclerView>(R.id.child_info_list)?.adapter?.itemCount

    @Test
    fun `the medical row opens the child's medical tabs, empty until an allergy added from the menu shows under its tab`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            until { tab.screen() is CircleFragment }
            tab.pick { it == "L" }
            until { tab.childRows().size == 5 }
            // Row 0 is the medical row.
            tab.page()!!.rows()[0].performClick()
            until { (tab.screen() as? ChildMedicalTabFragment)?.view?.findViewById<TextView>(R.id.u5)?.text == "Lily" }
            val medical = tab.screen()!!.requireView()
            assertEquals(View.VISIBLE, medical.findViewById<View>(R.id.a2).visibility)
            assertEquals(View.GONE, medical.findViewById<View>(R.id.I).visibility)

            medical.findViewById<View>(R.id.j1).performClick()
            tab.save(R.id.name, "Peanuts")
            until { (tab.screen() as? ChildMedicalTabFragment)?.view?.findViewById<View>(R.id.I)?.visibility == View.VISIBLE }
            val pager = tab.screen()!!.requireView().findViewById<ViewPager>(R.id.A7)
            // instantiateItem returns the pager's fragment for that position. The allergy must not
            // appear on tab 0.
            until { (pager.adapter!!.instantiateItem(pager, 0) as Fragment).listCount() == 0 }
            // Moving to tab 1 lets its page build a view before its list is counted.
            pager.currentItem = 1
            until { (pager.adapter!!.instantiateItem(pager, 1) as Fragment).listCount() == 1 }
        }
    }

    @Test
    fun `the notes row opens the child's notes, where a note added is listed`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            until { tab.screen() is CircleFragment }
            tab.pick { it == "L" }
            until { tab.childRows().size == 5 }
            // Row 4 is the notes row.
            tab.page()!!.rows()[4].performClick()
            until { (tab.screen() as? ChildNotesListFragment)?.view?.findViewById<TextView>(R.id.child_info_name)?.text == "Lily" }
            // Waits for U1 before clicking, so the list has finished loading empty.
            until { tab.screen()!!.requireView().findViewById<View>(R.id.U1).visibility == View.VISIBLE }
            tab.screen()!!.requireView().findViewById<View>(R.id.b1).performClick()
            tab.save(R.id.name, "Loves drawing")
            // Exactly one note is listed after saving.
            until { (tab.screen() as? ChildNotesListFragment)?.listCount() == 1 }
        }
    }
}
