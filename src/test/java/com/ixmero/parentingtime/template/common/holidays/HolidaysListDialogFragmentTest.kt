/*
 * Hosts HolidaysListDialogFragment in TestHostActivity under Robolectric. It is injected from the
 * application's AndroidInjector and shown in the child fragment manager of a bare Fragment, and
 * every holiday passed to its selection listener is recorded in chosen. list lays out the
 * RecyclerView so that every row is a child view, and row finds a row by its T0 text. The tests
 * check which row has i0 shown, that tapping a holiday or submitting a complete custom one reports
 * it and dismisses the dialog, and that a missing name or date brings up a message dialog instead.
 */
package com.ixmero.parentingtime.template.common.holidays

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.parentingtime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import dagger.android.HasAndroidInjector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Calendar

/**
 * The holiday picker of a holidays template, opened the way the schedule wizard opens it: the template's holiday is
 * checked, a tapped holiday or a named and dated custom one goes to the template and the picker closes.
 */
@RunWith(RobolectricTestRunner::class)
class HolidaysListDialogFragmentTest {

    /**
     * JUnit builds a new instance per test method, so this starts empty for each test and only the
     * listener adds to it.
     */
    private val chosen = mutableListOf<ParentingTimeHoliday>()

    private fun open(params: HolidaysListDialogParams): HolidaysListDialogFragment {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // inject is set before the dialog is created, so the fragment gets the application's
        // graph.
        activity.inject = { (activity.application as HasAndroidInjector).androidInjector().inject(it) } // the app's graph, as in the wizard
        val wizard = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wizard).commitNow()
        // show commits asynchronously and the dialog only comes up when the looper idles below, so
        // the listener set after show is in place before any tap.
        val dialog = HolidaysListDialogFragment.newInstance(params).apply {
            show(wizard.childFragmentManager)
            setOnHolidaySelectedListener { chosen += it }
        }
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun HolidaysListDialogFragment.list(): RecyclerView = requireView().findViewById<RecyclerView>(com.ixmero.androidapp.R.id.C0).apply {
        // An exact height of 20000 px lets the RecyclerView bind every row at once, so row can
        // reach holidays far down the list.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * Returns the first child whose T0 text equals title; first throws NoSuchElementException when
     * no row matches.
     */
    private fun RecyclerView.row(title: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(com.ixmero.androidapp.R.id.T0)?.text == title }

    @Test
    fun `the template's holiday is checked, a tapped holiday goes to the template and the picker closes`() {
        // The three params are the template's holiday type, custom name and custom date, as the
        // last test also shows.
        val dialog = open(HolidaysListDialogParams("christmas_day", null, null))
        val list = dialog.list()

        // Only the row of the params' holiday has i0 shown.
        assertTrue(list.row("Christmas Day").findViewById<View>(com.ixmero.androidapp.R.id.i0).isShown)
        assertFalse(list.row("Halloween").findViewById<View>(com.ixmero.androidapp.R.id.i0).isShown)

        list.row("Halloween").performClick()
        ShadowLooper.idleMainLooper()

        // The tap reports the holiday by its type string and dismisses the picker.
        assertEquals(listOf("halloween"), chosen.map { it.type })
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `a custom holiday needs a name and a date, then goes to the template with them`() {
        val dialog = open(HolidaysListDialogParams(null, null, null))
        val resources = dialog.resources
        // The custom holiday is the list's first row; w, x and K are looked up within it.
        val custom = dialog.list().getChildAt(0)
        val card = custom.findViewById<View>(com.ixmero.androidapp.R.id.w)

        // Tapping w while the name is empty shows a message dialog with the name-required text
        // instead of reporting.
        card.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(
            dialog.getString(R.string.parenting_time_custom_holiday_name_required),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        )

        custom.findViewById<FloatingEditText>(com.ixmero.androidapp.R.id.x).setText("Grandma's birthday")
        card.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(
            dialog.getString(R.string.parenting_time_custom_holiday_date_required),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        )
        // Neither refused attempt reached the listener.
        assertTrue(chosen.isEmpty())

        custom.findViewById<FloatingEditText>(com.ixmero.androidapp.R.id.K).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.AUGUST is month index 7, matching DatePickerDialog's zero-based months, so the
        // date is 17 August 2025.
        picker.updateDate(2025, Calendar.AUGUST, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        card.performClick()
        ShadowLooper.idleMainLooper()

        val holiday = chosen.single()
        assertEquals("custom", holiday.type)
        assertEquals("Grandma's birthday", holiday.getName(resources))
        // The reported date is compared as a local date in the default zone, so its time of day
        // does not matter.
        assertEquals(LocalDate.of(2025, 8, 17), Instant.ofEpochMilli(holiday.date.time).atZone(ZoneId.systemDefault()).toLocalDate())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun `a template's custom holiday comes back with its name and date`() {
        // Midnight of 2 March 2025 in the default zone, passed in as the template's custom date.
        val date = LocalDate.of(2025, 3, 2).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val dialog = open(HolidaysListDialogParams("custom", "Moving day", date))
        val resources = dialog.resources
        val custom = dialog.list().getChildAt(0)

        assertEquals("Moving day", custom.findViewById<FloatingEditText>(com.ixmero.androidapp.R.id.x).text)
        // With a stored custom date, j0 is shown.
        assertTrue(custom.findViewById<View>(com.ixmero.androidapp.R.id.j0).isShown)
        custom.findViewById<View>(com.ixmero.androidapp.R.id.w).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Moving day"), chosen.map { it.getName(resources) })
        // Submitting without changes reports the stored name and exactly the same instant.
        assertEquals(date.toEpochMilli(), chosen.single().date.time)
    }
}
