/*
 * A dialog holding a date picker and a time picker, with one shown at a time. Each newInstance
 * overload fixes the mode and turns its optional starting value, or the current time, into one
 * LocalDateTime. That value is stored in the arguments along with the mode and the request key.
 * onCreateDialog reads them back to preset both pickers, and shows the tab buttons only in
 * date-and-time mode. OK calls deliver, which reads both pickers and sends the part the mode asks
 * for.
 */
package com.ixmero.common.ui.components.datepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentDatetimeTabPickerBinding
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.features.calendar.CalendarUtils
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Picks a date, a time, or both (a Date and a Time tab). OK hands the pick to the opening fragment (else the
 * activity) as [LocalDateResult], [LocalTimeResult] or [DateTimeResult] with the request key it was opened with.
 */
class DateTimeTabPickerDialogFragment : AppCompatDialogFragment() {

    /**
     * Stored in the arguments by name, so the mode survives recreation.
     */
    private enum class Mode { DATE, TIME, DATE_TIME }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_VALUE = "value"
        private const val ARG_REQUEST_KEY = "requestKey"

        /**
         * Date mode stores the date at midnight; the time part is not delivered.
         */
        fun newInstance(preselectedDate: LocalDate?, requestKey: String?) =
            create(Mode.DATE, (preselectedDate ?: LocalDate.now()).atStartOfDay(), requestKey)

        /**
         * Time mode pairs the time with today only because the stored value has to be a
         * LocalDateTime.
         */
        fun newInstance(preselectedTime: LocalTime?, requestKey: String?) =
            create(Mode.TIME, LocalDate.now().atTime(preselectedTime ?: LocalTime.now()), requestKey)

        /**
         * The instant is converted to a local date and time in the device's zone, and deliver
         * converts back using the same zone.
         */
        fun newInstance(preselectedDateTime: Instant?, requestKey: String?) =
            create(Mode.DATE_TIME, LocalDateTime.ofInstant(preselectedDateTime ?: Instant.now(), ZoneId.systemDefault()), requestKey)

        private fun create(mode: Mode, value: LocalDateTime, requestKey: String?) = DateTimeTabPickerDialogFragment().apply {
            arguments = bundleOf(ARG_MODE to mode.name, ARG_VALUE to value.toString(), ARG_REQUEST_KEY to requestKey)
        }
    }

    @Inject
    lateinit var lazy: Lazy<CalendarUtils>

    private lateinit var binding: FragmentDatetimeTabPickerBinding
    /**
     * Parsed from the arguments on every read; valueOf throws on a name that is not a Mode.
     */
    private val mode get() = Mode.valueOf(requireArguments().getString(ARG_MODE)!!)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the view is handed to the AlertDialog rather than placed
        // in a container.
        binding = FragmentDatetimeTabPickerBinding.bind(layoutInflater.inflate(R.layout.fragment_datetime_tab_picker, null))
        val value = LocalDateTime.parse(requireArguments().getString(ARG_VALUE))
        with(binding) {
            // A null listener means date changes are not tracked; deliver reads currentDate at the
            // time OK is pressed.
            datePickerLayout.init(value.toLocalDate(), null)
            // Follows the device's 12-hour or 24-hour setting.
            timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()))
            timePicker.hour = value.hour
            timePicker.minute = value.minute
            firstButton.setOnClickListener { showTab(date = true) }
            secondButton.setOnClickListener { showTab(date = false) }
            // Single-mode pickers hide the tab buttons and the divider, so the user cannot switch
            // to the picker that is not delivered.
            listOf(firstButton, secondButton, divider).forEach { it.setVisible(mode == Mode.DATE_TIME) }
        }
        // Time mode opens on the time tab; date mode and date-and-time mode open on the date tab.
        showTab(date = mode != Mode.TIME)
        // Cancel has no listener, so nothing is delivered and the dialog just closes.
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> deliver() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * Switches which picker is visible and marks the matching tab button as selected. The hidden
     * picker keeps its values.
     */
    private fun showTab(date: Boolean) = with(binding) {
        datePickerLayout.setVisible(date)
        timePicker.setVisible(!date)
        firstButton.isSelected = date
        secondButton.isSelected = !date
    }

    private fun deliver() {
        val requestKey = requireArguments().getString(ARG_REQUEST_KEY)
        val date = binding.datePickerLayout.currentDate
        // Seconds are dropped; only the hour and minute come from the picker.
        val time = LocalTime.of(binding.timePicker.hour, binding.timePicker.minute)
        // The parent fragment takes precedence over the activity. A target that lacks the matching
        // interface receives nothing.
        val target = parentFragment ?: activity
        when (mode) {
            Mode.DATE -> (target as? LocalDateResult)?.onLocalDateResult(date, requestKey)
            Mode.TIME -> (target as? LocalTimeResult)?.onLocalTimeResult(time, requestKey)
            // Date and time are combined in the device's zone. For example, 09:30 on the 1st in a
            // UTC+2 zone gives 07:30 UTC.
            Mode.DATE_TIME -> (target as? DateTimeResult)
                ?.onDateTimeSelected(date.atTime(time).atZone(ZoneId.systemDefault()).toInstant(), requestKey)
        }
    }
}
