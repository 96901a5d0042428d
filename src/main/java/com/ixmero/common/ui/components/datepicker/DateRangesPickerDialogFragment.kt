/*
 * Keeps the range in its own arguments bundle as ISO date strings. That bundle is both the input
 * from newInstance and the state the fragment edits. A tap on either field opens the date picker
 * with that end's request key, and the picked date comes back through onLocalDateResult. There the
 * pick is clamped to minDate, written to one end, and the other end is pulled along if the two
 * crossed. Both ends are then saved to the arguments and redrawn by render.
 */
package com.ixmero.common.ui.components.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentDateRangePickerBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.utils.extensions.showDatePicker
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

/**
 * Full-screen pick of a range: each end opens the date picker; no end goes before minDate, and moving one end
 * past the other drags the other along. The check mark hands the range to the opening fragment ([DateRangeResult]).
 */
class DateRangesPickerDialogFragment : AppCompatDialogFragment(), LocalDateResult {

    companion object {
        /**
         * The argument keys and request keys share the strings "from" and "to" but are used in
         * different places. The ARG_ keys index the bundle, and the KEY_ values are the picker
         * request keys compared in onLocalDateResult.
         */
        private const val ARG_FROM = "from"
        private const val ARG_TO = "to"
        private const val ARG_MIN = "min"
        private const val KEY_FROM = "from"
        private const val KEY_TO = "to"

        fun newInstance(fromDate: LocalDate, toDate: LocalDate, minDate: LocalDate?) = DateRangesPickerDialogFragment().apply {
            arguments = bundleOf(ARG_FROM to fromDate.toString(), ARG_TO to toDate.toString(), ARG_MIN to minDate?.toString())
        }
    }

    private val binding by viewBinding(FragmentDateRangePickerBinding::bind)
    /**
     * Parses a stored ISO date. A missing or null entry gives null, which newInstance allows only
     * for the minimum date.
     */
    private fun date(key: String) = requireArguments().getString(key)?.let(LocalDate::parse)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_date_range_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        toolbar.exitMode = AppToolbar.ExitMode.EXIT
        toolbar.setTitle(R.string.date_range_title)
        toolbar.setOnCloseListener { dismissAllowingStateLoss() }
        startDateInput.setOnClickListener { showDatePicker(date(ARG_FROM), KEY_FROM) }
        endDateInput.setOnClickListener { showDatePicker(date(ARG_TO), KEY_TO) }
        confirmFab.setOnClickListener {
            (parentFragment as? DateRangeResult)?.onDateRangeSelected(date(ARG_FROM)!!, date(ARG_TO)!!)
            dismissAllowingStateLoss()
        }
        render()
    }

    override fun onLocalDateResult(result: LocalDate, requestKey: String?) {
        // A pick before minDate becomes minDate. With minDate on the 10th, a pick of the 5th is
        // stored as the 10th. Without a minDate the pick is kept as is.
        val picked = date(ARG_MIN)?.takeIf { it.isAfter(result) } ?: result
        var from = date(ARG_FROM)!!
        var to = date(ARG_TO)!!
        if (requestKey == KEY_FROM) from = picked else to = picked
        // If the ends crossed, the end that was not picked moves onto the picked one. For a range
        // of the 3rd to the 5th, a new start on the 8th gives the 8th to the 8th, and a new end on
        // the 1st gives the 1st to the 1st.
        if (to.isBefore(from)) if (requestKey == KEY_FROM) to = from else from = to
        requireArguments().putString(ARG_FROM, from.toString())
        requireArguments().putString(ARG_TO, to.toString())
        render()
    }

    private fun render() = with(binding) {
        val from = date(ARG_FROM)!!
        val to = date(ARG_TO)!!
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        startDateInput.setText(format.format(from))
        endDateInput.setText(format.format(to))
        // Both ends count as days. The 3rd to the 5th is 2 days apart plus 1, so 3 days, and equal
        // ends give 1.
        val days = ChronoUnit.DAYS.between(from, to).toInt() + 1
        dateRangeText.text = resources.getQuantityString(R.plurals.date_range_days, days, days)
    }
}
