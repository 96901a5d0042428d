/*
 * Checks the expense picker against a shared-circle backend. open seeds two children of different
 * families and one expense for each child. It then opens the picker on a tab with a callback that
 * stores what the picker returns in picked, and hands back the two rows in a fixed order. The
 * tests tap rows and the toolbar's select action, then read either picked or the error dialog that
 * was shown.
 */
package com.ixmero.expenses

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
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.expenses.select.ExpensesSelectFragment
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.calls.CallsBackend
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.runBlocking
import kotlin.jvm.functions.Function1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Picking expenses as the app opens the screen: ExpenseNavigateImpl.expenseSelectScreen on a tab's router. */
@RunWith(RobolectricTestRunner::class)
class ExpensesSelectTest {
    // Signed in as ann, so the app's sync runs against a live account; its first update is incremental and keeps the store.
    private val backend = CallsBackend().also { PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z" }

    /**
     * Closes the calls backend after each test.
     */
    @After
    fun stop() = backend.close()

    /**
     * Polls for up to 60 s, idling the main looper each time, then asserts the condition one last
     * time.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(R.id.tabContainer)

    /**
     * Set only by the picker's callback; it stays null for as long as the screen refuses to
     * return.
     */
    private var picked: Any? = null

    /** Two expenses, for children of two families; the screen offers both. */
    private fun open(params: ExpenseSelectParams): Pair<TabContainerFragment, List<View>> {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            // Two children in families f1 and f2, so picking both expenses mixes families.
            db.relativeDao.insertAll(listOf(Relative("sk1", familyUuid = "f1", relationType = RelationType.CHILD, name = "Ada"),
                Relative("sk2", familyUuid = "f2", relationType = RelationType.CHILD, name = "Bo")))
            db.expenseDao.insert(Expense("se1", title = "Shoes", amount = 30.0, childrenUuids = listOf("sk1")))
            db.expenseDao.insert(Expense("se2", title = "Books", amount = 12.5, childrenUuids = listOf("sk2")))
        }
        db.close()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        // The callback is built as a Function1 object; its argument, the list of picked Expense
        // rows, is kept in picked.
        tab.getRouter().navigateTo(ExpenseNavigateImpl().expenseSelectScreen(params, object : Function1<Any?, Unit> {
            override fun invoke(p1: Any?) { picked = p1 }
        }))
        until { tab.screen() is ExpensesSelectFragment }
        val list = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.f0)
        until { list.adapter?.itemCount == 2 }
        // The list is measured and laid out so that its rows exist as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map(list::getChildAt)
        // Rows are looked up by their title text, so the result is always [Shoes row, Books row]
        // whatever order the screen uses; single() fails if a title shows on no row or on several.
        return tab to listOf("Shoes", "Books").map { title -> rows.single { it.findViewById<TextView>(R.id.n0).text == title } }
    }

    private fun pressSelect(tab: TabContainerFragment) = tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()

    /**
     * True only when the latest dialog's message equals the given string, and false while no
     * dialog has been shown.
     */
    private fun errorShown(resId: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
        ApplicationProvider.getApplicationContext<android.content.Context>().getString(resId)

    @Test
    fun `a picked expense goes back to the opener and the screen closes`() {
        val (tab, rows) = open(ExpenseSelectParams(allowEmpty = false))
        // Each row shows the name of the expense's child, Ada for se1.
        assertEquals("Ada", rows[0].findViewById<TextView>(R.id.s0).text.toString())
        rows[0].performClick()
        pressSelect(tab)
        until { tab.screen() !is ExpensesSelectFragment }
        // The callback receives the picked expenses, here just se1.
        assertEquals(listOf("se1"), (picked as List<*>).map { (it as Expense).uuid })
    }

    @Test
    fun `nothing picked or expenses of two families are refused`() {
        // allowEmpty = false makes an empty pick an error.
        val (tab, _) = open(ExpenseSelectParams(allowEmpty = false))
        pressSelect(tab)
        until { errorShown(R.string.expenses_select_empty_error) }
        ShadowDialog.getLatestDialog().dismiss()
        // The view h is tapped, and the next select press must be refused with the
        // different-families error.
        tab.screen()!!.requireView().findViewById<View>(R.id.h).performClick()
        pressSelect(tab)
        until { errorShown(R.string.expenses_select_different_families_error) }
        // Neither refused press reached the callback.
        assertNull(picked)
    }
}
