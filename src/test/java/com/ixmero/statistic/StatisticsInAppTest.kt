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
import com.ixmero.data.entity.expense.Expense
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

/** The statistics as the app opens them: StatisticsNavigateImpl's tabs screen on a tab's router. */
@RunWith(RobolectricTestRunner::class)
class StatisticsInAppTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.close()

    @Before
    fun forgetMonths() = StatisticsStorage().clear()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(R.id.tabContainer)

    private fun expensesPage(tab: TabContainerFragment): View {
        val pager = tab.screen()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0)
        return (pager.adapter as StatisticTabsContainerPagerAdapter).getFragment(2)!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The expenses list first, the statistics opened over it on their expenses tab in March 2026. */
    private fun openStatistics(): TabContainerFragment {
        Server.PROD.baseUrl = backend.baseUrl
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        until { tab.screen() is ExpensesListFragment }
        openStatisticsOver(tab)
        return tab
    }

    private fun openStatisticsOver(tab: TabContainerFragment) {
        val params = GeneralStatisticTabsParams(tab = GeneralStatisticTabsParams.Tab.General.Expenses, startDate = Instant.parse("2026-03-10T12:00:00Z"))
        tab.getRouter().navigateTo(StatisticsNavigateImpl().tabsScreen(params))
        until { (tab.screen() as? StatisticTabsContainerFragment)?.view?.findViewById<TextView>(R.id.primary_text)?.text?.isNotEmpty() == true }
    }

    @Test
    fun `the expenses tab shows the month's chart list of expenses per category and a category opens its expenses`() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("s1", title = "Sports", picture = "sport")))
            db.expenseDao.insert(Expense("x1", title = "Ball", categoryUuid = "s1", amount = 12.0))
        }
        db.close()
        val tab = openStatistics()
        val stats = tab.screen()!!.requireView()
        assertEquals(2, stats.findViewById<androidx.viewpager.widget.ViewPager>(R.id.A0).currentItem)
        assertEquals("All calendars", stats.text(R.id.d0))
        // The expense button is offered on this tab, the pick-up request one is not (the closed menu keeps its buttons invisible).
        until { stats.findViewById<View>(R.id.i).visibility != View.GONE && stats.findViewById<View>(R.id.m).visibility == View.GONE }
        val page = expensesPage(tab)
        assertEquals("March 2026", page.text(R.id.primary_text))

        val list = page.findViewById<RecyclerView>(R.id.f0)
        until { list.adapter?.itemCount?.let { it > 0 } == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val sports = (0 until list.childCount).map(list::getChildAt).single { it.text(R.id.n0) == "Sports" }
        sports.performClick()
        until { tab.screen() is CategoryExpenseListFragment }
    }

    @Test
    fun `the month moves with the arrows until the statistics are closed, and export needs account access`() {
        val tab = openStatistics()
        val stats = tab.screen()!!.requireView()
        val page = expensesPage(tab)
        page.findViewById<View>(R.id.right_button).performClick()
        until { page.text(R.id.primary_text) == "April 2026" }

        stats.findViewById<View>(R.id.y).performClick()
        val noAccess = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.no_access_message)
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == noAccess }
        ShadowDialog.getLatestDialog().dismiss()

        stats.findViewById<View>(R.id.A).performClick()
        until { tab.screen() is ExpensesListFragment }
        openStatisticsOver(tab)
        assertEquals("March 2026", expensesPage(tab).text(R.id.primary_text))
    }
}
