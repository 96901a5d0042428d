/*
 * Runs the statistics screens inside a Robolectric-built signed-in activity, with the app pointed
 * at a local BackendStandIn and rows written straight into the Room database beforehand. Each test
 * adds a TabContainerFragment to the activity and navigates its router to a screen. It then polls
 * with until, which idles the main looper, until the UI shows the expected state. Statistics pages
 * are reached by index through StatisticTabsContainerPagerAdapter.getFragment, and chart rows are
 * read back as strings by stateLines. A backend is started per test instance and closed after it,
 * and StatisticsStorage and PrefUserInfo are cleared before each test.
 */
package com.ixmero.statistic

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.androidapp.R
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarListDialogFragment
import com.ixmero.data.entity.expense.Expense
import com.ixmero.asset.upload.UploadService
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.notes.base.period.PeriodCalendarNotesFragment
import com.ixmero.requests.requestdetails.base.RequestDetailsFragment
import com.ixmero.requests.staterequest.StateRequestListFragment
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.category.expensecatrgorylist.CategoryExpenseListFragment
import com.ixmero.expenses.list.ExpensesListFragment
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.statistic.container.StatisticTabsContainerFragment
import com.ixmero.statistic.container.adapter.StatisticTabsContainerPagerAdapter
import com.ixmero.statistic.navigation.StatisticsNavigateImpl
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.ixmero.statistic.storage.StatisticsStorage
import org.junit.Before
import org.threeten.bp.Instant
import com.ixmero.calendar.base.fragments.MonthCalendarViewHolderFragment
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.usercalendar.UserCalendar
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import com.ixmero.calls.CallsBackend
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requests.requestdetails.decline.DeclineRequestFragment
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import org.threeten.bp.LocalDate

/** The statistics as the app opens them: StatisticsNavigateImpl's tabs screen on a tab's router. */
@RunWith(RobolectricTestRunner::class)
class StatisticsInAppTest {
    /**
     * JUnit 4 makes a new instance of the class for every test method, so each test starts its own
     * server with empty in-memory state.
     */
    private val backend = BackendStandIn().start()

    /**
     * Shuts down the server that this instance started, so no test's sockets or records outlive
     * it.
     */
    @After
    fun stop() = backend.close()

    /**
     * Runs before every test, so whatever these two stores keep is reset and a month or account
     * left by one test cannot change what the next one sees.
     */
    @Before
    fun forgetMonths() {
        StatisticsStorage().clear()
        PrefUserInfo.clear()
    }

    /**
     * Polls the condition for up to 60 seconds. Each pass runs the queued main-looper work and
     * sleeps 10 ms so that database and network threads can finish. The condition is checked once
     * more after the loop, so a timeout fails with an assertion rather than passing silently.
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
     * The fragment that is currently in the tab's container view. It is null until the first
     * navigation has been committed, which is why the waits use safe casts.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(R.id.tabContainer)

    private fun expensesPage(tab: TabContainerFragment): View {
        // The page is read from the adapter rather than from the pager's children. Index 2 is the
        // page that the expenses checks read when the general tabs are shown.
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        return (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(2)!!.requireView()
    }

    /**
     * Reads a TextView's text as a plain String so it can be compared with string literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The expenses list first, the statistics opened over it on their expenses tab in March 2026. */
    private fun openStatistics(on: GeneralStatisticTabsParams.Tab = GeneralStatisticTabsParams.Tab.General.Expenses): TabContainerFragment {
        // Points the app's production server setting at the local backend before the activity is
        // built, so that every request the app makes reaches it.
        Server.PROD.baseUrl = backend.baseUrl
        // setup() drives the activity through create, start and resume. commitNow attaches the tab
        // fragment at once, so its router is ready on the next line.
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        // The expenses list is pushed first so that closing the statistics leads back to it, which
        // the month-reset test relies on.
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        until { tab.screen() is ExpensesListFragment }
        openStatisticsOver(tab, on)
        return tab
    }

    private fun openStatisticsOver(tab: TabContainerFragment, on: GeneralStatisticTabsParams.Tab = GeneralStatisticTabsParams.Tab.General.Expenses) {
        // The start instant is noon UTC in the middle of a month, so every time zone reads it as
        // the same month. All month text expected later follows from it.
        val params = GeneralStatisticTabsParams(tab = on, startDate = Instant.parse("2026-03-10T12:00:00Z"))
        tab.getRouter().navigateTo(StatisticsNavigateImpl().tabsScreen(params))
        // A non-empty primary text is taken as the sign that the tabs screen has loaded its first
        // page.
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<TextView>(R.id.primary_text)?.text?.isNotEmpty() == true }
    }

    @Test
    fun `the calendar's money line opens the statistics on the month's expenses per category, which follow the month shown`() {
        // The expenses are written under the signed-in account's uuid from PrefUserInfo.
        val me = PrefUserInfo.accountUuid
        // Noon on the 15th of the month that lies monthsAgo months back, in the device zone. With
        // 0 it is the current month and with 1 the month before, so each expense falls clearly
        // inside its month.
        fun mid(monthsAgo: Long) = LocalDate.now().withDayOfMonth(15).minusMonths(monthsAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        // The database is opened under the file name the tests share, filled, and closed before
        // the activity starts and reads it.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("s1", title = "Sports", picture = "sport"), ExpenseCategory("b1", title = "Books")))
            // Ball (12.0, Sports) is dated this month and Atlas (30.0, Books) last month. Each
            // month's chart should therefore show one category only.
            db.expenseDao.insert(Expense("x1", title = "Ball", categoryUuid = "s1", amount = 12.0, accountUuid = me, dateTime = mid(0)))
            db.expenseDao.insert(Expense("x2", title = "Atlas", categoryUuid = "b1", amount = 30.0, accountUuid = me, dateTime = mid(1)))
        }
        db.close()
        Server.PROD.baseUrl = backend.baseUrl
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        // This test opens the calendar tab instead of the expenses list and waits for its first
        // screen to be shown before clicking.
        val tab = TabContainerFragment.newInstance(NavigationTab.CALENDAR)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CALENDAR.name).commitNow()
        until { tab.screen()?.view?.findViewById<View>(R.id.L)?.isShown == true }
        tab.screen()!!.requireView().findViewById<View>(R.id.C0).performClick()
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<TextView>(R.id.primary_text)?.text?.isNotEmpty() == true }
        val page = expensesPage(tab)
        // Only Sports appears, because Atlas is dated a month earlier. The amount 12.0 is shown
        // with two decimals.
        until { page.stateLines() == listOf("Sports 12.00") }
        // The left button moves the page one month back, where only Books with 30.00 remains.
        page.findViewById<View>(R.id.left_button).performClick()
        until { page.stateLines() == listOf("Books 30.00") }
        // Clicking the first chart row has to replace the statistics with that category's expense
        // list.
        page.findViewById<RecyclerView>(R.id.X).getChildAt(0).performClick()
        until { tab.screen() is CategoryExpenseListFragment }
    }

    @Test
    fun `the month moves with the arrows until the statistics are closed, and export needs account access`() {
        val tab = openStatistics()
        val stats = tab.screen()!!.requireView()
        val page = expensesPage(tab)
        // The right button moves the page one month forward from the start month.
        page.findViewById<View>(R.id.right_button).performClick()
        until { page.text(R.id.primary_text) == "April 2026" }

        stats.findViewById<View>(R.id.y).performClick()
        // The expected message is read from resources rather than written out, so the comparison
        // uses whatever text the app shows.
        val noAccess = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.no_access_message)
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == noAccess }
        // The dialog is dismissed so it is no longer the latest dialog and cannot hide later ones.
        ShadowDialog.getLatestDialog().dismiss()

        // After this click the tab must be back on the expenses list. Reopening the statistics
        // must then show the start month again, not the month reached with the arrow.
        stats.findViewById<View>(R.id.A).performClick()
        until { tab.screen() is ExpensesListFragment }
        openStatisticsOver(tab)
        assertEquals("March 2026", expensesPage(tab).text(R.id.primary_text))
    }

    @Test
    fun `the requests tab counts the month's requests per state, the next month its own, and the notes tab lists notes`() {
        // In the start month r1 and r2 are pending and r3 is approved, while r4 (paid) falls in
        // the next month. The start month should give Pending 2, Approved 1 and a total of 3.
        storeRequests(listOf(request("r1", RequestState.PENDING, "2026-03-05T10:00:00Z"),
                request("r2", RequestState.PENDING, "2026-03-20T10:00:00Z"), request("r3", RequestState.APPROVED, "2026-03-21T10:00:00Z"),
                request("r4", RequestState.PAID, "2026-04-02T10:00:00Z")))
        // The notes list binds the upload service.
        Server.PROD.baseUrl = backend.baseUrl
        // Robolectric delivers a bind only for components given a binder. Registering the created
        // UploadService's binder lets the app's bind to it succeed.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val uploads = Robolectric.buildService(UploadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, UploadService::class.java), uploads.onBind(android.content.Intent()))
        val tab = openStatistics(GeneralStatisticTabsParams.Tab.General.Requests)
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        val page = (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(0)!!.requireView()
        until { page.stateLines() == listOf("Approved 1", "Pending 2") }
        assertEquals("TOTAL\n\n3", page.text(R.id.t0))

        // One month forward only r4 remains, so the chart shows a single Paid line.
        page.findViewById<View>(R.id.right_button).performClick()
        until { page.stateLines() == listOf("Paid 1") }

        // Index 3 selects the notes page. The wait passes once a PeriodCalendarNotesFragment is
        // among that page's child fragments.
        pager.currentItem = 3
        until { (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(3)?.childFragmentManager?.fragments?.any { it is PeriodCalendarNotesFragment } == true }
    }

    @Test
    fun `a trade request declined in the app counts on the requests chart of the month it changed`() = CallsBackend().use { b ->
        val sent = b.post("requests", """{"title":"Swap weekend","type":"trade","state":"pending","who_uuid":"${b.ann.second}"}""", b.bob.first)
        // The request created through CallsBackend is handed to its backend before the app opens,
        // so the details screen can load it by uuid.
        b.backend.push("requests", "create", sent)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        tab.getRouter().navigateTo(RequestNavigateImpl().requestDetailsScreen(RequestDetailsParams(sent["uuid"].asString)))
        until { (tab.screen() as? RequestDetailsFragment)?.view?.findViewById<TextView>(R.id.tv_title)?.text == "Swap weekend" }
        // This button leads to the decline form, where a reason is typed and the decline is sent.
        tab.screen()!!.requireView().findViewById<View>(R.id.btn_request_sent_back).performClick()
        until { tab.screen() is DeclineRequestFragment }
        (tab.screen() as DeclineRequestFragment).viewBinding.apply { reasonInput.setText("Away") }.declineButton.performClick()
        // Both conditions are needed: the app is back on the details screen, and the backend has
        // stored the request as rejected.
        until { tab.screen() is RequestDetailsFragment && b.backend.stored("requests").single()["state"].asString == "rejected" }
        // The statistics open here with default params. The first page then has to count the
        // declined request as Declined 1.
        tab.getRouter().navigateTo(StatisticsNavigateImpl().tabsScreen(GeneralStatisticTabsParams()))
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)?.adapter != null }
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        until { (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(0)?.view?.stateLines() == listOf("Declined 1") }
    }

    @Test
    fun `a state's line lists the page's requests in that state and a row opens the request`() {
        // r7 is pending and titled Swap weekend, and r8 is approved. The pending line should list
        // r7 alone.
        storeRequests(listOf(request("r7", RequestState.PENDING, "2026-03-05T10:00:00Z").copy(title = "Swap weekend"),
            request("r8", RequestState.APPROVED, "2026-03-06T10:00:00Z")))
        val tab = openStatistics(GeneralStatisticTabsParams.Tab.General.Requests)
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        val page = (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(0)!!.requireView()
        until { page.stateLines() == listOf("Approved 1", "Pending 1") }
        // The rows come as Approved then Pending, so child 1 is the Pending line.
        page.findViewById<RecyclerView>(R.id.X).getChildAt(1).performClick()
        var row: View? = null
        // The list is measured and laid out on every pass so that its rows exist as children. The
        // wait succeeds only when there is exactly one row and it holds the text Swap weekend.
        until { row = (tab.screen() as? StateRequestListFragment)?.viewBinding?.stateList?.let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.getChildAt(0)?.takeIf { list.childCount == 1 && ArrayList<View>().also { v -> it.findViewsWithText(v, "Swap weekend", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        }; row != null }
        row!!.performClick()
        until { tab.screen() is RequestDetailsFragment }
    }

    @Test
    fun `the reimbursement tab counts only reimbursement requests`() {
        // r5 is a reimbursement and r6 an invoice, both pending in the start month. Only r5 may
        // appear on the reimbursement page.
        storeRequests(listOf(request("r5", RequestState.PENDING, "2026-03-05T10:00:00Z", RequestType.REIMBURSEMENT),
            request("r6", RequestState.PENDING, "2026-03-06T10:00:00Z", RequestType.INVOICE)))
        val tab = openStatistics(GeneralStatisticTabsParams.Tab.General.Reimbursement)
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        until { (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(1)?.view?.stateLines() == listOf("Pending 1") }
    }

    @Test
    fun `the schedule tab of a parenting calendar shows the month's split of parenting time and moves with the arrows`() {
        // Midnight, device zone, on the given day of the month that the params start in.
        fun at(day: Int) = LocalDateTime.of(2026, 3, day, 0, 0).atZone(ZoneId.systemDefault()).toInstant()
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.userCalendarDao.insertAll(listOf(UserCalendar("pc1", title = "Kids", dependentUuids = listOf("k1"))))
            db.relativeDao.insertAll(listOf(Relative("k1", accountUuid = "acc9", relationType = RelationType.CHILD, name = "Kim")))
            db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t9", calendarUuids = listOf("pc1"))))
            // m1 runs from day 1 to day 11, which is 10 days of a 31-day month, or 10/31 ≈ 32%. o1
            // runs from day 11 up to 31 days after day 1, which is the remaining 21 days, or ≈
            // 68%.
            db.parentDaysRangeDao.insertAll(listOf(
                ParentDayRange("m1", pickupAt = at(1), dropoffAt = at(11), templateUuids = listOf("t9"), my = true),
                ParentDayRange("o1", pickupAt = at(11), dropoffAt = at(1).plusSeconds(31L * 86400), templateUuids = listOf("t9"))))
        }
        db.close()
        Server.PROD.baseUrl = backend.baseUrl
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        // The params name calendar pc1 and the schedule tab, with the same mid-month start instant
        // as the other tests.
        val params = GeneralStatisticTabsParams("pc1", GeneralStatisticTabsParams.Tab.Parenting.Schedule, Instant.parse("2026-03-10T12:00:00Z"))
        tab.getRouter().navigateTo(StatisticsNavigateImpl().tabsScreen(params))
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<TextView>(R.id.d0)?.text?.toString() == "Kids" }
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        // The wait uses 32% because the page fills in after the schedule loads. The other numbers
        // are asserted once that has happened.
        until { (pager.adapter as? StatisticTabsContainerPagerAdapter)?.getFragment(0)?.view?.findViewById<TextView>(R.id.h0)?.text?.toString() == "32%" }
        val page = (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(0)!!
        with(page.requireView()) {
            assertEquals(listOf("March 2026", "68%", "10 days", "21 days"), listOf(R.id.g0, R.id.i0, R.id.j0, R.id.o0).map { text(it) })
            findViewById<View>(R.id.C).performClick()
            // Both ranges end at the first instant of the next month. That month therefore shows
            // 0% for the share that was 32%.
            until { text(R.id.g0) == "April 2026" && text(R.id.h0) == "0%" }
        }
        // The month calendar child has to be resumed as well, not just added, once the month has
        // changed.
        until { page.childFragmentManager.fragments.any { it is MonthCalendarViewHolderFragment && it.isResumed } }
    }

    @Test
    fun `the title bar's calendar pick lists the calendars and switches the statistics to the chosen one`() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        // A calendar with a dependent, pc2, is written before the statistics open, so the picker
        // has it to list.
        runBlocking { db.userCalendarDao.insertAll(listOf(UserCalendar("pc2", deleted = false, title = "Kids", dependentUuids = listOf("k2")))) }
        db.close()
        val tab = openStatistics()
        tab.screen()!!.requireView().findViewById<View>(R.id.M).performClick()
        var kids: View? = null
        // Each pass looks for the picker dialog among the screen's child fragments, lays out its
        // list once an adapter is set, and searches the rows for the one titled Kids.
        until {
            val picker = tab.screen()!!.childFragmentManager.fragments.filterIsInstance<UserCalendarListDialogFragment>().firstOrNull()
            val list = picker?.view?.findViewById<RecyclerView>(R.id.B1)?.takeIf { it.adapter != null }
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 1920)
            kids = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { row -> row.findViewById<TextView>(R.id.W1)?.text?.toString() == "Kids" } }
            kids != null
        }
        kids!!.performClick()
        // Picking the calendar has to put its title on the statistics screen.
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<TextView>(R.id.d0)?.text?.toString() == "Kids" }
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        // The first tab's title then becomes the schedule tab's, so the tab set follows the chosen
        // calendar.
        until { pager.adapter?.getPageTitle(0) == pager.context.getString(R.string.statistic_tab_schedule) }
    }

    /**
     * Only the uuid, type, state and updatedAt are set. The tests place each request in a month
     * through the instant given here, and the type defaults to OTHER.
     */
    private fun request(uuid: String, state: RequestState, at: String, type: RequestType = RequestType.OTHER) =
        Request(uuid, type = type, state = state, updatedAt = Instant.parse(at))

    /**
     * Writes the requests straight into the database and closes it, so the app later reads them
     * from the file.
     */
    private fun storeRequests(requests: List<Request>) {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.requestDao.insertAll(requests) }
        db.close()
    }

    /** The requests chart's lines as "state count". */
    private fun View.stateLines(): List<String> = findViewById<RecyclerView>(R.id.X)?.let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // A fixed 1080×1920 layout makes the RecyclerView bind its rows. Each row becomes its
        // value text, a space and its title text, and the result is an empty list when the view
        // has no such RecyclerView.
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map(list::getChildAt).map { it.text(R.id.category_value_text) + " " + it.text(R.id.category_title_text) }
    }.orEmpty()
}
