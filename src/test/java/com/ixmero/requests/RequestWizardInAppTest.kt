/*
 * Drives the request wizard end to end in Robolectric, inside a signed-in host activity whose feed
 * tab hosts the screens. Each test goes through open, which fills the CallsBackend with a circle
 * and waits until the app has stored and selected it. Only then does open navigate to the wizard,
 * because the wizard reads the circle as its pages open. The tests then fill pages through view
 * ids and advance with next. Results are checked against what the backend stored under "requests",
 * or against the absence of any stored request.
 */
package com.ixmero.requests

import android.Manifest
import android.app.Application
import android.location.Address
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.AmountInputView
import com.ixmero.common.ui.components.datepicker.DateTimeTabPickerDialogFragment
import com.ixmero.common.ui.components.datepicker.spinnerdatepicker.SpinnerDatePickerLayout
import com.ixmero.common.ui.components.locationpicker.LocationPickerDialogFragment
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.select.ExpensesSelectFragment
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requests.wizard.RequestWizardFragment
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The request wizard opened through the app's RequestNavigate: a request made in it is sent to the co-parent. */
@RunWith(RobolectricTestRunner::class)
class RequestWizardInAppTest {

    /**
     * Each test starts with cleared user and request preferences, so the last currency is unset,
     * and with location and Wi-Fi permissions already granted, so no permission prompt interrupts
     * the location picker.
     */
    @Before
    fun signedOut() {
        PrefUserInfo.clear()
        PrefRequest.clear()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
    }

    /**
     * Polls for up to 60 s, draining the main looper and sleeping 10 ms between checks so
     * background work on other threads can finish; the final assert turns a timeout into a failure
     * instead of letting the test go on.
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
     * The current screen is whatever fragment the feed tab container shows in its tabContainer;
     * the container is found by the tag that open adds it under.
     */
    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Null whenever the wizard is not the current screen, so waiting on a page number also waits
     * for the wizard to be shown.
     */
    private fun AppCompatActivity.page() = (screen() as? RequestWizardFragment)?.view?.findViewById<ViewPager2>(R.id.C1)?.currentItem

    /**
     * Fails with a null-pointer exception when the tab shows no screen.
     */
    private fun AppCompatActivity.view(id: Int) = screen()!!.requireView().findViewById<View>(id)

    /**
     * Waits for the pager to reach the given page; if the click does not advance the wizard, until
     * fails after its timeout.
     */
    private fun AppCompatActivity.next(page: Int) {
        view(R.id.o0).performClick()
        until { page() == page }
    }

    /** The "who answers" page has read the circle (and picked its only co-parent) once it shows its question. */
    private fun AppCompatActivity.whoPageRead() = until {
        // A ViewPager2's first child is its internal RecyclerView, and the holder for position 1
        // exists only once that page has been bound.
        val pages = screen()!!.requireView().findViewById<ViewPager2>(R.id.C1).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.B1)?.text == "Who should answer?"
    }

    /**
     * Measures and lays out at a fixed 1080 x 1920 so the list creates its row views without a
     * real window; only rows that fit in that height are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Opens the app's own on-disk database by name on each call, counts the stored relatives with
     * the given uuids and closes it again.
     */
    private fun storedRelatives(uuids: List<String>): Int {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.relativeDao.getAllByUuids(uuids).size }.also { db.close() }
    }

    /**
     * Runs the block on a fresh handle to the same on-disk database and closes it afterwards.
     */
    private fun db(block: suspend AppDatabase.() -> Unit) {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.block() }
        db.close()
    }

    /** The home circle: the user, the co-parent Bob and the child Kim. */
    private fun circle(b: CallsBackend) {
        // The signed-in account is linked to the family by a relation; of the two relatives, only
        // the parent has an account, which makes it the one co-parent the wizard can send to.
        b.backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
        b.backend.push("relations", "create", record("uuid" to "rel-ann", "account_uuid" to b.ann.second, "family_uuid" to "f1", "relation_type" to "parent"))
        b.backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
            "name" to "Bob", "relative_account_uuid" to b.bob.second))
        b.backend.push("relatives", "create", record("uuid" to "r2", "family_uuid" to "f1", "relation_type" to "child", "name" to "Kim"))
    }

    /** Title, the only co-parent and the child Kim: the wizard is on its next page. */
    private fun AppCompatActivity.titleToChild(title: String) {
        (view(R.id.G) as FloatingEditText).setText(title)
        // The recipient page has to finish reading the circle before the next advance, or the
        // wizard would be asked to move on without a co-parent chosen.
        next(1)
        whoPageRead()
        next(2)
        val children = (view(R.id.q) as ViewGroup)
        // Waits for exactly one child row; single() below throws if the list ever shows more.
        until { children.findViewById<RecyclerView>(R.id.D1)?.adapter?.itemCount == 1 }
        children.findViewById<RecyclerView>(R.id.D1).rows().single().performClick()
    }

    /**
     * The cast fails if the newest dialog is not an AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The common date-time picker the field [id] opens, answered with [day] at [hour]. */
    private fun AppCompatActivity.pickDateTime(id: Int, day: LocalDate, hour: Int) {
        view(id).performClick()
        // The dialog is looked up again on every use rather than kept; lastOrNull takes the newest
        // picker when more than one is attached.
        fun picker() = screen()!!.childFragmentManager.fragments.filterIsInstance<DateTimeTabPickerDialogFragment>().lastOrNull()?.dialog as? AlertDialog
        until { picker()?.isShowing == true }
        picker()!!.findViewById<SpinnerDatePickerLayout>(com.ixmero.common.R.id.t)!!.init(day, null)
        picker()!!.findViewById<android.widget.TimePicker>(com.ixmero.common.R.id.R1)!!.apply { this.hour = hour; minute = 0 }
        picker()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Draining the looper after the positive button lets the chosen date and time reach the
        // field before the next step reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every property is stored as a JSON string, including uuids and names.
     */
    private fun record(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } }

    /**
     * The backend is used as a Closeable, so it is closed when the test lambda returns or throws.
     */
    private fun open(type: RequestType, circle: (CallsBackend) -> Unit, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        circle(b)
        // Null when the circle pushed no family, as in the test without a co-parent.
        val family = b.backend.stored("families").firstOrNull()?.get("uuid")?.asString
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        // Added under the tab's name, which is the tag screen() looks it up by.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // the wizard reads the circle when its pages open: start it once the circle and its people are stored and made current
        val people = b.backend.stored("relatives").map { it.get("uuid").asString }
        // With no relatives pushed, people is empty and the count check holds at once.
        until { activity.screen() is AgendaFragment && PrefUserInfo.updatesSince.isNotBlank() && PrefUserInfo.currentFamilyUuid == family.orEmpty() &&
            storedRelatives(people) == people.size }
        tab.getRouter().navigateTo(RequestNavigateImpl().createRequestScreen(RequestCreateParams(type)))
        // The title field G appearing marks the wizard's first page as ready.
        until { (activity.screen() as? RequestWizardFragment)?.view?.findViewById<View>(R.id.G) != null }
        test(b, activity)
    }

    @Test
    fun `a reimbursement of picked expenses in a picked currency is sent pending to the co-parent with them`() = open(RequestType.REIMBURSEMENT, { b ->
        circle(b)
        // Links the signed-in account to the wallet profile p1, which the database block below
        // marks verified.
        b.backend.push("accounts", "create", JsonObject().apply { addProperty("uuid", b.ann.second); addProperty("ipayou_profile_uuid", "p1") })
    }) { b, activity ->
        // the user's wallet is verified; the expenses are the user's own
        db {
            ipayouProfileDao.insertProfiles(listOf(IpayouProfile("p1", status = IpayouProfile.Status.VERIFIED)))
            // Shoes at 30.0 and Books at 12.5 add up to the 42.5 the amount field must show once
            // both are picked.
            listOf(Expense("e1", title = "Shoes", amount = 30.0), Expense("e2", title = "Books", amount = 12.5)).forEach { expenseDao.insert(it) }
        }
        activity.titleToChild("School things")
        activity.next(3)
        activity.view(R.id.D).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val currencies = latestAlert().listView
        // The index is found by adapter item rather than fixed, so the order of the currency list
        // does not matter.
        currencies.performItemClick(null, (0 until currencies.adapter.count).first { currencies.adapter.getItem(it) == "EUR" }, 0)
        until { latestAlert().findViewById<TextView>(android.R.id.message)?.text == "Make EUR the currency of your new requests?" }
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog stores EUR as the last currency; the field is checked afterwards
        // to see that it shows it too.
        until { PrefRequest.lastCurrency == "EUR" }
        until { (activity.view(R.id.D) as FloatingEditText).text == "EUR" }

        activity.view(R.id.M0).performClick()
        var picker: RecyclerView? = null
        // The expense picker replaces the wizard as the current screen; its list must show both
        // stored expenses before the rows are clicked.
        until { picker = (activity.screen() as? ExpensesSelectFragment)?.view?.findViewById(R.id.f0); picker?.adapter?.itemCount == 2 }
        picker!!.rows().forEach { it.performClick() }
        // The toolbar action hands the picked expenses back and returns to the wizard.
        activity.view(R.id.toolbar_action_button).performClick()
        var expenses: RecyclerView? = null
        until { expenses = (activity.screen() as? RequestWizardFragment)?.view?.findViewById(R.id.H0); expenses?.adapter?.itemCount == 2 }
        assertEquals(listOf("Shoes", "Books"), expenses!!.rows().map { it.findViewById<TextView>(R.id.P0).text.toString() })
        // 30.0 + 12.5 = 42.5, so the amount comes from the picked expenses without being typed.
        assertEquals(42.5, (activity.view(R.id.y) as AmountInputView).getAmount()!!, 0.0)
        activity.next(4)
        (activity.view(R.id.M) as FloatingEditText).setText("Size 32")
        activity.view(R.id.K0).performClick()
        // After sending, the feed's agenda is the current screen again.
        until { activity.screen() is AgendaFragment }
        val sent = b.backend.stored("requests").single()
        // who_uuid is the co-parent relative's account, the one relative pushed with an account.
        assertEquals(listOf("School things", "reimbursement", "pending", b.bob.second, "Size 32", "EUR"),
            listOf("title", "type", "state", "who_uuid", "memo", "currency").map { sent.get(it).asString })
        assertEquals(listOf("r2"), sent.getAsJsonArray("children_uuids").map { it.asString })
        assertEquals(listOf("e1", "e2"), sent.getAsJsonArray("expense_uuids").map { it.asString })
        assertEquals(42.5, sent.get("amount").asDouble, 0.0)
    }

    @Test
    fun `an invoice to a co-parent when neither side has iPayou is not sent, iPayou's warning shows`() = open(RequestType.INVOICE, ::circle) { b, activity ->
        activity.titleToChild("Dentist")
        activity.next(3)
        (activity.view(R.id.y) as FloatingEditText).setText("40")
        activity.next(4)
        activity.view(R.id.K0).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text ==
            "Neither you nor the other party has a verified iPayou account, so this request cannot be paid through iPayou." }
        // The wizard stays open after the warning, and nothing reaches the backend.
        assertTrue(activity.screen() is RequestWizardFragment)
        assertTrue(b.backend.stored("requests").isEmpty())
    }

    @Test
    fun `a swap of days takes its start and end apart from the common picker and its place from the location picker`() = open(RequestType.TRADE, ::circle) { b, activity ->
        activity.titleToChild("Swap weekend")
        // For a swap, a single advance from the children page lands on page 4, so this type never
        // shows page 3.
        activity.next(4)
        activity.pickDateTime(R.id.B, LocalDate.of(2030, 3, 1), 10)
        activity.pickDateTime(R.id.C, LocalDate.of(2030, 3, 3), 18)
        // Only the prefix is checked, since the rest of the text includes a time whose format may
        // vary.
        assertTrue((activity.view(R.id.C) as FloatingEditText).text.startsWith("Mar 3, 2030"))
        activity.view(R.id.L).performClick()
        fun picker() = activity.screen()!!.childFragmentManager.findFragmentByTag("LocationPickerDialogFragment") as? LocationPickerDialogFragment
        until { picker()?.view != null }
        // The shadow geocoder answers any lookup with this one address, so the typed query only
        // has to start a search.
        shadowOf(picker()!!.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            featureName = "Central Park"; setAddressLine(0, "New York, NY 10024"); latitude = 40.78; longitude = -73.96
        }))
        picker()!!.requireView().findViewById<EditText>(com.ixmero.common.R.id.location_picker_query).apply { setText("central park") }
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = picker()!!.requireView().findViewById<ListView>(com.ixmero.common.R.id.location_picker_results)
        until { results.adapter?.count == 1 }
        results.performItemClick(null, 0, 0)
        picker()!!.requireView().findViewById<Button>(com.ixmero.common.R.id.location_picker_confirm).performClick()
        // The field shows the address's feature name, not its address line.
        until { (activity.view(R.id.L) as FloatingEditText).text == "Central Park" }
        activity.view(R.id.K0).performClick()
        until { activity.screen() is AgendaFragment }
        val sent = b.backend.stored("requests").single()
        val zone = ZoneId.systemDefault()
        // Both sides are turned into Instants in the system zone before being compared, so
        // differences in how the request formats its times do not matter.
        assertEquals(listOf(LocalDate.of(2030, 3, 1).atTime(10, 0), LocalDate.of(2030, 3, 3).atTime(18, 0)).map { it.atZone(zone).toInstant().toString() },
            listOf("from", "to").map { org.threeten.bp.Instant.parse(sent.get(it).asString).toString() })
        assertEquals("Central Park", sent.get("location_name").asString)
        assertEquals(40.78, sent.get("latitude").asDouble, 0.0)
    }

    @Test
    fun `without a co-parent to send it to the wizard stays on the recipient page`() = open(RequestType.OTHER, {}) { b, activity ->
        (activity.view(R.id.G) as FloatingEditText).setText("Swap weekend")
        activity.next(1)
        activity.whoPageRead()
        // Clicked directly rather than through next, because the page is expected not to change
        // and next would wait until it timed out.
        activity.view(R.id.o0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.page())
        assertTrue(b.backend.stored("requests").isEmpty())
    }
}
