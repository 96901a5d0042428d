/*
 * Checks the date pickers in two ways. The first test drives the new-expense wizard inside a tab
 * on the signed-in host. It puts one category into the Room database, opens the expenses list,
 * starts the wizard, picks the category, enters a title, and sets the date and time in the tabbed
 * dialog. It then saves and polls the database until the stored expense carries the picked
 * instant. The second test opens the range picker from a fragment and checks how the two ends
 * follow each other and stop at the minimum date. Every asynchronous step is awaited with until.
 */
package com.ixmero.common.ui.components.datepicker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.androidapp.R
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.datepicker.spinnerdatepicker.SpinnerDatePickerLayout
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.common.utils.extensions.showDateRangePicker
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.list.ExpensesListFragment
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.expenses.wizard.ExpenseWizardFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** The date/time tab picker as the new-expense wizard opens it from its date field. */
@RunWith(RobolectricTestRunner::class)
class DatePickersInAppTest {

    /**
     * Polls every 10 ms for up to 60 s, idling the main looper each round so that posted UI work
     * and results delivered to the main thread can run. If the condition is still false at the
     * end, it fails with a message.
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
     * Opens the app's database file through its own Room handle and closes it after one block.
     * runBlocking lets suspend DAO calls run from the test thread; the call at the end of the
     * first test repeats this on every poll.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(R.id.tabContainer)

    /**
     * Lays out at exactly 1080 by 1920 so the adapter's rows exist as child views.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /** Types [text] into the spinner's own field, as a user does, and leaves it. */
    private fun NumberPicker.type(text: String) {
        // single fails if the picker holds no EditText or more than one.
        val input = (0 until childCount).map(::getChildAt).filterIsInstance<EditText>().single()
        input.requestFocus()
        input.setText(text)
        input.clearFocus()
    }

    /**
     * Expects the first child to be a group made only of NumberPickers; the cast fails otherwise.
     * The tests type the year into the last one.
     */
    private fun SpinnerDatePickerLayout.spinners() =
        ((getChildAt(0) as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) as NumberPicker } })

    @Test
    fun `the expense date is picked on the date and time tabs and the expense is created with it`() = CallsBackend().use {
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        // This is the only category, so the wizard's list waits for exactly one item.
        db { expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        // The tab's own router places screens in its child fragment manager under tabContainer,
        // which is where screen() looks.
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        until { tab.screen() is ExpensesListFragment && tab.screen()!!.view != null }
        tab.screen()!!.requireView().findViewById<View>(R.id.w).performClick()
        until { (tab.screen() as? ExpenseWizardFragment)?.view?.findViewById<View>(R.id.B) != null }
        val wizard = tab.screen()!!.requireView()
        // Clicks the two views in order, running the main looper after each one.
        listOf(R.id.B, R.id.v).forEach { wizard.findViewById<View>(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        val categories = wizard.findViewById<RecyclerView>(R.id.e0)
        until { categories.adapter?.itemCount == 1 }
        categories.rows().single().performClick()
        // Tapping the category moves the wizard to page 2.
        until { (tab.screen() as ExpenseWizardFragment).currentState.pageNumber == 2 }
        wizard.findViewById<View>(R.id.v).performClick()
        // Waits until the view clicked at the end to create the expense is visible.
        until { wizard.findViewById<View>(R.id.d).visibility == View.VISIBLE }
        wizard.findViewById<FloatingEditText>(R.id.r).editText.setText("Lunch")

        wizard.findViewById<FloatingEditText>(R.id.s).editText.performClick()
        // Tapping the date field opens one AlertDialog that holds both the date spinners and the
        // TimePicker, with the date tab shown first.
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val date = dialog.findViewById<SpinnerDatePickerLayout>(R.id.t)!!
        val time = dialog.findViewById<TimePicker>(R.id.R1)!!
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(date.visibility, time.visibility))
        // February 29 and then a year without it: the day falls back to the month's last day
        date.init(LocalDate.of(2028, 2, 29), null)
        // Typing 2027 into the last spinner turns February 29, 2028 into February 28, 2027.
        date.spinners().last().type("2027")
        assertEquals(LocalDate.of(2027, 2, 28), date.currentDate)
        // Switches to the time tab, which swaps the visibility of the two pickers.
        dialog.findViewById<View>(R.id.m)!!.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(date.visibility, time.visibility))
        time.hour = 9
        time.minute = 45
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The expected instant is 09:45 on February 28, 2027 in the system default zone, so the
        // final check holds in whatever zone the test runs.
        val picked = LocalDateTime.of(2027, 2, 28, 9, 45).atZone(ZoneId.systemDefault())
        // Waiting for the year to show in the field makes sure the dialog's result reached the
        // wizard before saving.
        until { wizard.findViewById<FloatingEditText>(R.id.s).text.contains("2027") }

        wizard.findViewById<View>(R.id.d).performClick()
        // singleOrNull stays null until exactly one expense is stored, and the poll passes only
        // when that expense's time equals the picked instant.
        until { db { expenseDao.getAll() }.singleOrNull()?.dateTime == picked.toInstant() }
    }

    /** Opens the range picker the way the export screen does and keeps what it hands back. */
    class RangeHost : Fragment(), DateRangeResult {
        /**
         * Stays null until the picker's confirm hands back a range.
         */
        var range: Pair<LocalDate, LocalDate>? = null
        override fun onDateRangeSelected(from: LocalDate, to: LocalDate) { range = from to to }
    }

    /**
     * Opens the dialog for one field of the range, types into the first spinner that has no text
     * labels (the day, judging by the values given), and confirms.
     */
    private fun DateRangesPickerDialogFragment.pick(input: Int, day: String) {
        requireView().findViewById<FloatingEditText>(input).editText.performClick()
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<SpinnerDatePickerLayout>(R.id.t)!!.spinners().first { it.displayedValues == null }.type(day)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a range end moved past the other drags it along, no end goes before the first allowed day, confirm hands the range back`() {
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val host = RangeHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // March 10 to March 20 counts both ends: 20 - 10 + 1 = 11 days.
        host.showDateRangePicker(LocalDate.of(2026, 3, 10), LocalDate.of(2026, 3, 20), minDate = LocalDate.of(2026, 3, 5))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.childFragmentManager.fragments.single() as DateRangesPickerDialogFragment
        val days = picker.requireView().findViewById<TextView>(R.id.a2)
        assertEquals("11 days", days.text)
        // Moving the start to March 25, past the end of March 20, drags the end to March 25 as
        // well, which gives 1 day.
        picker.pick(R.id.C, "25")
        assertEquals(listOf("Mar 25, 2026", "Mar 25, 2026", "1 day"), listOf(R.id.C, R.id.F).map {
            picker.requireView().findViewById<FloatingEditText>(it).text.toString() } + days.text)
        // An end of March 1 is before the minimum of March 5, so the end becomes March 5. The
        // start of March 25 is then after the end, so it is dragged down to March 5 too.
        picker.pick(R.id.F, "1")
        // Confirming hands the range back through onDateRangeSelected.
        picker.requireView().findViewById<View>(R.id.x2).performClick()
        assertEquals(LocalDate.of(2026, 3, 5) to LocalDate.of(2026, 3, 5), host.range)
    }
}
