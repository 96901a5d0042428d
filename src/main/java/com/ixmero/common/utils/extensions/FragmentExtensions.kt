/*
 * Lets a Fragment resolve colors and open bottom-menu, date, date-range, date-time and time
 * pickers as child dialogs. The four date and time helpers follow one sequence: hide the
 * activity's keyboard, log a LogException through Timber if the fragment lacks the matching result
 * interface, then show the dialog in childFragmentManager tagged with its class simple name. The
 * interface check only logs, so the picker still opens.
 */
package com.ixmero.common.utils.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixmero.common.ui.components.datepicker.DateRangeResult
import com.ixmero.common.ui.components.datepicker.DateRangesPickerDialogFragment
import com.ixmero.common.ui.components.datepicker.DateTimeResult
import com.ixmero.common.ui.components.datepicker.DateTimeTabPickerDialogFragment
import com.ixmero.common.ui.components.datepicker.LocalDateResult
import com.ixmero.common.ui.components.datepicker.LocalTimeResult
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerParams
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.endDateOf
import com.ixmero.data.utils.datetime.startDateOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber

/** Shows the picker in [manager], tagged with its class name. */
private fun DialogFragment.showIn(manager: FragmentManager) = show(manager, javaClass.simpleName)

/**
 * Goes through requireContext(), so calling it before the fragment is attached or after it
 * detaches throws IllegalStateException.
 */
fun Fragment.getColor(res: Int) = getColorCompat(requireContext(), res)

/**
 * Unlike the date helpers, it neither hides the keyboard nor checks for a result interface.
 */
fun Fragment.showBottomMenuPicker(params: BottomMenuPickerParams) {
    BottomMenuPickerDialogFragment
        .newInstance(params)
        .show(childFragmentManager, BottomMenuPickerDialogFragment::class.java.simpleName)
}

/**
 * DateTimeTabPickerDialogFragment handles date, date-time and time picking; Kotlin chooses the
 * newInstance overload from the static type of preselectedDate, here LocalDate, and requestKey is
 * passed through unchanged.
 */
fun Fragment.showDatePicker(preselectedDate: LocalDate?, requestKey: String? = null) {
    activity?.hideKeyboard()
    if (this !is LocalDateResult) {
        Timber.e(LogException("Fragment should implement LocalDateResult interface for getting result"))
    }
    DateTimeTabPickerDialogFragment.newInstance(preselectedDate, requestKey)
        .showIn(childFragmentManager)
}

/**
 * The default range comes from ThreeTenUtils.now through startDateOf and endDateOf, and is
 * evaluated again on every call that omits those arguments.
 */
fun Fragment.showDateRangePicker(
    fromDate: LocalDate = ThreeTenUtils.now.startDateOf(),
    toDate: LocalDate = ThreeTenUtils.now.endDateOf(),
    minDate: LocalDate? = null
) {
    activity?.hideKeyboard()
    if (this !is DateRangeResult) {
        Timber.e(LogException("Fragment should implement DateRangeResult interface for getting result"))
    }
    DateRangesPickerDialogFragment
        .newInstance(
            fromDate = fromDate,
            toDate = toDate,
            minDate = minDate
        )
        .showIn(childFragmentManager)
}

fun Fragment.showDateTimePicker(preselectedDate: Instant?, requestKey: String? = null) {
    activity?.hideKeyboard()
    if (this !is DateTimeResult) {
        Timber.e(LogException("Fragment should implement DateTimeResult interface for getting result"))
    }
    DateTimeTabPickerDialogFragment.newInstance(preselectedDate, requestKey)
        .showIn(childFragmentManager)
}

/**
 * Unlike the date and date-time helpers, requestKey has no default here, so callers must pass it,
 * even if it is null.
 */
fun Fragment.showTimePicker(preselectedDate: LocalTime?, requestKey: String?) {
    activity?.hideKeyboard()
    if (this !is LocalTimeResult) {
        Timber.e(LogException("Fragment should implement LocalTimeResult interface for getting result"))
    }
    DateTimeTabPickerDialogFragment.newInstance(preselectedDate, requestKey)
        .showIn(childFragmentManager)
}
