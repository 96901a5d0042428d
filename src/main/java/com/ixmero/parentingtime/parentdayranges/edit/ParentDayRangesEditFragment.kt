/*
 * Edits one range's pickup and drop-off. onCreate asks the presenter to load the range named in
 * the arguments. render keeps the latest view model and fills five text fields plus the child or
 * pet picker. Each date or time field opens a dialog seeded from that model, and the picked value
 * goes to the presenter. The toolbar closes or saves. The presenter answers with
 * backToRangeListOrRoot or the invalid-range error.
 */
package com.ixmero.parentingtime.parentdayranges.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.FragmentParentDayRangesEditBinding
import com.ixmero.parentingtime.parentdayranges.edit.mvp.ParentDayRangesEditPresenter
import com.ixmero.parentingtime.parentdayranges.edit.mvp.ParentDayRangesEditView
import com.ixmero.parentingtime.parentdayranges.edit.mvp.model.ParentDayRangesEditViewModel
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesEditParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * Edits one parenting-time range: its pickup and drop-off dates and times; the schedule it comes
 * from and the children or pets it is for are shown. Saving sends the range and goes back.
 */
class ParentDayRangesEditFragment : BaseFragment(R.layout.fragment_parent_day_ranges_edit), ParentDayRangesEditView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ParentDayRangesEditPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    private val binding by viewBinding(FragmentParentDayRangesEditBinding::bind)

    /**
     * Read from the arguments on every access; the !! throws if the bundle holds no params under
     * ARG_PARAMS.
     */
    private val params: ParentDayRangesEditParams
        get() = requireArguments().getParcelable(ARG_PARAMS)!!

    /**
     * Null until the first render; until then, taps on the date and time fields open no dialog.
     */
    private var viewModel: ParentDayRangesEditViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on first creation, not when the fragment is recreated with a saved state.
        if (savedInstanceState == null) presenter.loadData(params.uuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setTitle(R.string.parent_day_ranges_edit_title)
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { exit() }
            // Save only calls the presenter; leaving the screen happens when the presenter calls
            // backToRangeListOrRoot.
            toolbar.setOnActionListener { presenter.saveRange() }
            editText1.setHint(getString(R.string.parent_day_ranges_schedule))
            editText2.setHint(getString(R.string.parent_day_ranges_pickup_date))
            editText3.setHint(getString(R.string.parent_day_ranges_pickup_time))
            editText4.setHint(getString(R.string.parent_day_ranges_dropoff_date))
            editText5.setHint(getString(R.string.parent_day_ranges_dropoff_time))
            // Each lambda picks which end of the range seeds the dialog and which presenter
            // callback receives the result.
            editText2.setOnClickListener { pickDate({ it.startDateTime.toLocalDate() }, presenter::onPickupDateChanged) }
            editText3.setOnClickListener { pickTime({ it.startDateTime.toLocalTime() }, presenter::onPickupTimeChanged) }
            editText4.setOnClickListener { pickDate({ it.endDateTime.toLocalDate() }, presenter::onDropOffDateChanged) }
            editText5.setOnClickListener { pickTime({ it.endDateTime.toLocalTime() }, presenter::onDropOffTimeChanged) }
        }
    }

    private fun pickDate(current: (ParentDayRangesEditViewModel) -> LocalDate, onPicked: (LocalDate) -> Unit) {
        // With no model rendered yet, no dialog is shown.
        val date = viewModel?.let(current) ?: return
        // DatePickerDialog months start at 0 and LocalDate months at 1, hence +1 on pick and -1
        // when seeding; March is 2 in the dialog and 3 in LocalDate.
        DatePickerDialog(requireContext(), { _, year, month, day -> onPicked(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    private fun pickTime(current: (ParentDayRangesEditViewModel) -> LocalTime, onPicked: (LocalTime) -> Unit) {
        val time = viewModel?.let(current) ?: return
        // The true flag asks for a 24-hour dialog; the picked time has zero seconds.
        TimePickerDialog(requireContext(), { _, hour, minute -> onPicked(LocalTime.of(hour, minute)) },
            time.hour, time.minute, true).show()
    }

    override fun render(viewModel: ParentDayRangesEditViewModel) {
        // Kept so that later dialogs start from the values now shown.
        this.viewModel = viewModel
        // The formatters are built on each render, in the locale current at that moment.
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        with(binding) {
            editText1.setText(viewModel.title)
            editText2.setText(viewModel.startDateTime.format(date))
            editText3.setText(viewModel.startDateTime.format(time))
            editText4.setText(viewModel.endDateTime.format(date))
            editText5.setText(viewModel.endDateTime.format(time))
            // The Child flow shows the child layout, the Pet flow the pet layout; any other flow
            // hides both.
            layout1.isVisible = viewModel.flow == Flow.Child
            layout2.isVisible = viewModel.flow == Flow.Pet
            firstPicker.initOneLinePicker(viewModel.childPickerModel)
            secondPicker.initOneLinePicker(viewModel.petPickerModel)
        }
    }

    /**
     * The same exit the toolbar's close uses.
     */
    override fun backToRangeListOrRoot() = exit()

    override fun showDateRangeInvalidError() = showError(R.string.parent_day_ranges_invalid)

    companion object {
        // The shared key under which newInstance stores the params and the params getter reads
        // them.
        private const val ARG_PARAMS = "params"

        fun newInstance(params: ParentDayRangesEditParams) = ParentDayRangesEditFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
