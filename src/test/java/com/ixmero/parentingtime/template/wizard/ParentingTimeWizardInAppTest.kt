/*
 * Drives the new-schedule wizard inside a Robolectric activity while a CallsBackend fake takes the
 * app's requests. open() stores a dependent and a grown-up relative, then sends a calendar tab's
 * router to the wizard; scheduleFromCalendarTab() instead stores a full family with a calendar and
 * reaches the wizard by a click on the calendar screen. The page(), tap() and pickAndSave()
 * helpers lay out the ViewPager2 pages by hand, find rows by their text and click through them in
 * order, and the tests then check the JSON the backend received, any dialog shown, and the
 * calendar's split of time once the wizard closes.
 */
package com.ixmero.parentingtime.template.wizard

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.calendar.databinding.FragmentCalendarMainBinding
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The new-schedule wizard as the statistics' create-template action opens it: ParentingTimeNavigateImpl on a tab's router. */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeWizardInAppTest {

    /**
     * Runs before and after each test, so account and family values in the shared preferences
     * never carry between tests.
     */
    @Before
    @After
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Measures the view at an exact 1080 by 1920 and lays it out, so its children exist without a
     * real layout pass; returns the same view for chaining.
     */
    private fun View.laidOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The wizard's step page [page], laid out. */
    private fun ParentingTimeWizardFragment.page(page: Int): View? {
        // The root is laid out first so the pager has a size. ViewPager2 holds a single
        // RecyclerView as its first child, and a page that is not yet bound has no view holder, so
        // this gives null for it.
        val pager = requireView().laidOut().findViewById<ViewPager2>(R.id.w1)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView?.laidOut()
    }

    /** Taps the row of the first list in [page] that shows [text]. */
    private fun ParentingTimeWizardFragment.tap(page: Int, text: String) {
        // Collects the direct children of every RecyclerView in the subtree, without looking
        // inside the rows themselves; a view that is not a ViewGroup adds nothing.
        fun View.rows(): List<View> = when (this) {
            is RecyclerView -> (0 until childCount).map(::getChildAt)
            is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
            else -> emptyList()
        }
        // Depth-first match against the exact text given to tap().
        fun View.shows(): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).shows() })
        // The page is looked up again on each check, because it may be rebound while its list
        // loads.
        until { page(page)?.rows()?.any { it.shows() } == true }
        page(page)!!.rows().first { it.shows() }.performClick()
    }

    /**
     * Goes through the wizard's pages (picking [parent] when given, then Mia and [variation]) and taps save. Each Next
     * lets the pager's page scroll end first: a page laid out mid-scroll may snap the pager to another page.
     */
    private fun (() -> ParentingTimeWizardFragment?).pickAndSave(variation: String, parent: String? = null) {
        // Found once: the same button moves the wizard forward from every page.
        val next = this()!!.requireView().findViewById<View>(R.id.Y0)
        // After each click the main looper's clock is moved a second ahead, running the queued and
        // delayed work of the page change.
        fun goNext() = next.performClick().also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        // Page 0 is used only when a parent is given; otherwise its default stays.
        parent?.let { this()!!.tap(0, it) }
        goNext()
        // Page 1 holds the dependents and page 2 the variations.
        this()!!.tap(1, "Mia")
        goNext()
        this()!!.tap(2, variation)
        goNext()
        // h0 is clicked only once it is shown as visible.
        until { this()!!.requireView().findViewById<View>(R.id.h0).visibility == View.VISIBLE }
        this()!!.requireView().findViewById<View>(R.id.h0).performClick()
    }

    /** Stores Bob (a grown-up of circle f1) and [dependent], and opens the wizard for calendar c1 on the calendar tab. */
    private fun open(flow: Flow, dependent: Relative): () -> ParentingTimeWizardFragment? {
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.currentFamilyUuid = "f1"
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        // The same file is opened by the app's own database code; rows have to be written before
        // the activity starts.
        runBlocking { db.relativeDao.insertAll(listOf(dependent, Relative("b1", familyUuid = "f1", relationType = RelationType.PARENT, name = "Bob"))) }
        db.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        // Opens the wizard for calendar c1 with the given flow, the same way a caller of
        // ParentingTimeNavigateImpl would.
        tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentingTimeWizardScreen(ParentingTimeWizardParams(userCalendarUuid = "c1", flow = flow)))
        // Read again on every call, so it gives null once the wizard has left the tab container.
        val wizard = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? ParentingTimeWizardFragment }
        until { wizard()?.view != null }
        return wizard
    }

    @Test
    fun `a schedule made step by step is sent for the calendar and the wizard closes`() {
        CallsBackend().use { calls ->
            val wizard = open(Flow.Child, Relative("k1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Mia"))
            // Picking the grown-up on page 0 is what sets relative_uuid below.
            wizard.pickAndSave("2-2-3", "Bob")

            until { calls.backend.document("ann@example.org", "/parent_days_templates") != null }
            val sent = calls.backend.document("ann@example.org", "/parent_days_templates")!!.asJsonObject
            // The type is sent in snake case with a template prefix, and the picked variation
            // appears in the options without its dashes.
            assertEquals("template_2_2_3", sent["type"].asString)
            assertEquals("b1", sent["relative_uuid"].asString)
            assertEquals("k1", sent["dependent_uuids"].asJsonArray.single().asString)
            assertEquals("c1", sent["calendar_uuids"].asJsonArray.single().asString)
            assertEquals("223", sent["options"].asJsonObject["variation"].asString)
            // A successful save closes the wizard.
            until { wizard() == null }
        }
    }

    @Test
    fun `no step past the pets without one, and a pet schedule skips the template step as a custom one`() {
        CallsBackend().use { calls ->
            val wizard = open(Flow.Pet, Relative("p1", familyUuid = "f1", relationType = RelationType.PET, name = "Rex"))
            // The pager and the next button are held directly here, because this test checks where
            // each click leaves currentItem.
            val pager = wizard()!!.requireView().findViewById<ViewPager2>(R.id.w1)
            val next = wizard()!!.requireView().findViewById<View>(R.id.Y0)
            // The first Next, from page 0 to page 1, needs no choice.
            next.performClick()
            until { pager.currentItem == 1 }
            // With no pet picked, the second Next must leave the pager where it is.
            next.performClick()
            // Runs the queued main-thread work, so a page change, if one were queued, would show
            // before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, pager.currentItem)
            wizard()!!.tap(1, "Rex")
            // With a pet picked, Next goes straight to page 3, passing over the template page 2.
            next.performClick()
            until { pager.currentItem == 3 }
            wizard()!!.requireView().findViewById<View>(R.id.h0).performClick()
            until { calls.backend.document("ann@example.org", "/parent_days_templates") != null }
            val sent = calls.backend.document("ann@example.org", "/parent_days_templates")!!.asJsonObject
            // A pet schedule goes out as a custom template marked for pets and never repeating.
            assertEquals("template_custom", sent["type"].asString)
            assertEquals("pet", sent["dependents_type"].asString)
            assertEquals("never", sent["options"].asJsonObject["repeat_type"].asString)
        }
    }

    @Test
    fun `a schedule overlapping another of the child is sent again once the user accepts the overlap`() {
        CallsBackend().use { calls ->
            calls.backend.push("parent_days_templates", "create", JsonObject().apply {
                addProperty("uuid", "t0")
                add("dependent_uuids", JsonArray().apply { add("k1") })
            })
            val wizard = open(Flow.Child, Relative("k1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Mia"))
            // No parent is given here, so page 0 keeps its default.
            wizard.pickAndSave("2-2-3")

            // The save stops at a dialog before anything is sent.
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Nothing reaches the templates path until the user answers.
            assertEquals(null, calls.backend.document("ann@example.org", "/parent_days_templates"))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Accepting the overlap sends the template again.
            until { calls.backend.document("ann@example.org", "/parent_days_templates") != null }
            // The fake then holds two templates for k1: t0 and the new one.
            assertEquals(listOf("k1", "k1"), calls.backend.stored("parent_days_templates").map { it["dependent_uuids"].asJsonArray.single().asString })
            until { wizard() == null }
        }
    }

    @Test
    fun `a holidays schedule is refused until a holiday is picked`() {
        CallsBackend().use { calls ->
            val wizard = open(Flow.Child, Relative("k1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Mia"))
            // The holidays variation is saved with no holiday chosen.
            wizard.pickAndSave("Holidays")
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            // The dialog's message has to match exactly.
            assertEquals("Pick a holiday first.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            // Nothing is sent while the holiday is missing.
            assertEquals(null, calls.backend.document("ann@example.org", "/parent_days_templates"))
        }
    }

    /** Makes a [template] schedule with Bob from the calendar tab's parenting-time button (Mia's calendar c1 shown); returns the tab's screen once the wizard closes. */
    private fun CallsBackend.scheduleFromCalendarTab(template: String): androidx.fragment.app.Fragment {
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        PrefUserInfo.currentFamilyUuid = "f1"
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            // An active subscription is stored along with the family data.
            db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE))
            // The account is stored under ann.second, the fake's own value, and the relation below
            // ties that account to family f1 as a parent.
            db.accountDao.insertAccounts(listOf(Account(ann.second, firstName = "Ann")))
            db.relationDao.insertAll(listOf(Relation("rel1", accountUuid = ann.second, familyUuid = "f1", relationType = RelationType.PARENT)))
            db.calendarGroupDao.insertAll(listOf(CalendarGroup("g1", title = "Family", familyUuid = "f1")))
            // Calendar c1 sits in group g1 and lists k1 as its only dependent; a template made
            // from this screen is checked against it.
            db.userCalendarDao.insertAll(listOf(UserCalendar("c1", title = "Mia", calendarGroupUuid = "g1", deleted = false, dependentUuids = listOf("k1"))))
            db.relativeDao.insertAll(listOf(Relative("k1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Mia"),
                Relative("b1", familyUuid = "f1", relationType = RelationType.PARENT, name = "Bob")))
        }
        db.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        val screen = { tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) }
        // Waits until calendar.R.id.y is not GONE and has a click listener, so the click on the
        // next line is handled.
        until { screen()?.view?.findViewById<View>(com.ixmero.calendar.R.id.y)?.run { visibility != View.GONE && hasOnClickListeners() } == true }
        screen()!!.requireView().findViewById<View>(com.ixmero.calendar.R.id.y).performClick()
        // The wizard replaces the calendar screen in the same container, so it is found through
        // the same lambda.
        val wizard = { screen() as? ParentingTimeWizardFragment }
        until { wizard()?.view != null }
        wizard.pickAndSave(template, "Bob")

        // Waits until the calendar screen has come back with a view, not only until the wizard has
        // gone.
        until { wizard() == null && screen()?.view != null }
        return screen()!!
    }

    /**
     * True when the bottom stat block is shown and its first and third texts are both filled and
     * not "0%"; the split may take a while to be worked out, hence the until around each call.
     */
    private fun FragmentCalendarMainBinding.bothParentsHaveDays() =
        bottomStatTime.root.isShown && listOf(bottomStatTime.firstTextView, bottomStatTime.thirdTextView).all { it.text.isNotEmpty() && it.text != "0%" }

    @Test
    fun `an alternating-days schedule made from the calendar tab's parenting-time button is for the calendar shown, and splits the month's days`() {
        CallsBackend().use { calls ->
            val screen = calls.scheduleFromCalendarTab("Alternating consecutive days")
            // The helper returns only after the wizard closes, so the request has already reached
            // the fake.
            val sent = calls.backend.document("ann@example.org", "/parent_days_templates")!!.asJsonObject
            assertEquals("c1", sent["calendar_uuids"].asJsonArray.single().asString)
            // one day each by turns: both parents have days of the month
            until { FragmentCalendarMainBinding.bind(screen.requireView()).bothParentsHaveDays() }
        }
    }

    @Test
    fun `an alternating-weeks schedule, whose kind its type gives, has each parent's week in turn`() {
        CallsBackend().use { calls ->
            val screen = calls.scheduleFromCalendarTab("Alternating weeks")
            // it starts today: from a month's last week on, the co-parent's first week is in the next month
            val today = java.time.LocalDate.now()
            // For a 30-day month, from the 24th on (day of month above 23) the month pager moves
            // one page forward, so the co-parent's first week is on the page being checked; the
            // test reads the device clock.
            if (today.dayOfMonth > today.lengthOfMonth() - 7) screen.childFragmentManager.fragments.filterIsInstance<MonthFragmentHolder>().single()
                .viewBinding!!.pager.apply { currentItem += 1 }
            until { FragmentCalendarMainBinding.bind(screen.requireView()).bothParentsHaveDays() }
        }
    }
}
