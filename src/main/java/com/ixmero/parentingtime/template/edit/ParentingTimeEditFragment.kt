/*
 * Runs the edit screen for one stored schedule, with two presenters sharing this fragment as their
 * view. onViewCreated wires the toolbar and passes params to the edit presenter, which renders the
 * title, co-parent and child or pet picker through render. The options presenter renders dates,
 * times and template options through renderParentTimeTemplateOptionsViewData. Date and time
 * pickers open with request keys, and onLocalDateResult and onLocalTimeResult route each key to
 * the options presenter or the repeat layout. On save, the edit presenter combines its own
 * selections with the options presenter's data.
 */
package com.ixmero.parentingtime.template.edit

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.datepicker.LocalDateResult
import com.ixmero.common.ui.components.datepicker.LocalTimeResult
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.showDatePicker
import com.ixmero.common.utils.extensions.showTimePicker
import com.ixmero.common.utils.extensions.visible
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeatLayoutParams
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayoutParams
import com.ixmero.parentingtime.databinding.FragmentParentingTimeEditBinding
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsView
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate223ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate2255ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate3443ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCustomViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateRepeatingDaysViewData
import com.ixmero.parentingtime.template.edit.mvp.ParentingTimeEditPresenter
import com.ixmero.parentingtime.template.edit.mvp.ParentingTimeEditView
import com.ixmero.parentingtime.template.edit.mvp.model.ParentingTimeEditViewModel
import com.ixmero.parentingtime.utils.summerBreakRepeatTypes
import com.ixmero.parentingtime.utils.variationTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeEditParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * A stored schedule's edit screen: its children (or pets), the co-parent shown, the dates and handover times and the
 * template's own options (order, repeat, week days, priority); the toolbar's action saves.
 */
class ParentingTimeEditFragment : BaseFragment(R.layout.fragment_parenting_time_edit), ParentingTimeEditView, ParentTimeOptionsView,
    LocalDateResult, LocalTimeResult {

    companion object {
        fun newInstance(params: ParentingTimeEditParams) = ParentingTimeEditFragment().apply { this.params = params }
    }

    /**
     * Backed by FragmentArgumentDelegate and set through newInstance. onViewCreated hands it to
     * the edit presenter, and render uses its flow to choose between the child and the pet picker.
     */
    var params: ParentingTimeEditParams by FragmentArgumentDelegate()

    private val binding: FragmentParentingTimeEditBinding by viewBinding(FragmentParentingTimeEditBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var editPresenter: ParentingTimeEditPresenter

    @Inject
    @InjectPresenter
    lateinit var optionsPresenter: ParentTimeTemplateOptionsPresenter

    @ProvidePresenter
    fun provideEditPresenter() = editPresenter

    @ProvidePresenter
    fun provideOptionsPresenter() = optionsPresenter

    /**
     * start runs on every view creation, but the edit presenter ignores it once a template is
     * loaded. A recreated view therefore neither reloads nor resets the edited data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
        // Close exits directly. After a successful save, the edit presenter closes the screen
        // itself through its view state.
        binding.toolbar.setOnCloseListener { exit() }
        binding.toolbar.setOnActionListener { editPresenter.save() }
        editPresenter.start(params)
    }

    override fun render(viewModel: ParentingTimeEditViewModel) {
        binding.toolbar.setTitle(viewModel.title)
        binding.valueLayout.setParams(viewModel.coParentModel)
        // The visible picker follows the flow in params, not the view model: Flow.Pet hides the
        // first picker and shows the second, and any other flow does the reverse.
        val pets = params.flow == Flow.Pet
        binding.firstPicker.visibility = if (pets) View.GONE else View.VISIBLE
        binding.secondPicker.visibility = if (pets) View.VISIBLE else View.GONE
        // A picker is set up only when its model is non-null, and the edit presenter builds only
        // the one for the current flow. A selection sends the chosen uuids, replacing the earlier
        // list in the presenter's view model.
        viewModel.childPickerModel?.let { model -> binding.firstPicker.initOneLinePicker(model, { items -> editPresenter.onChildrenSelected(items.map { it.uuid }) }) }
        viewModel.petPickerModel?.let { model -> binding.secondPicker.initOneLinePicker(model, { items -> editPresenter.onPetsSelected(items.map { it.uuid }) }) }
    }

    override fun renderParentTimeTemplateOptionsViewData(data: ParentTimeOptionsViewData) {
        val fields = binding.commonFields
        // Start and end come from the selected subrange and may be null. In that case the fields
        // stay empty and the pickers open with no preset value.
        val start = data.subrangeStartDateTime
        val end = data.subrangeEndDateTime
        // The four common fields hold, in order, the start date, end date, pick-up time and
        // drop-off time. Each click opens its picker on the current value, tagged with the request
        // key that the result methods below match.
        fields.parentNames.setText(start?.formatWith(ThreeTenUtils.dateFormatter()).orEmpty())
        fields.parentingTime.setText(end?.formatWith(ThreeTenUtils.dateFormatter()).orEmpty())
        fields.hours.setText(start?.formatWith(ThreeTenUtils.timeFormatter()).orEmpty())
        fields.types.setText(end?.formatWith(ThreeTenUtils.timeFormatter()).orEmpty())
        fields.parentNames.setOnClickListener { showDatePicker(start?.toLocalDate(), "REQUEST_KEY_FROM") }
        fields.parentingTime.setOnClickListener { showDatePicker(end?.toLocalDate(), "REQUEST_KEY_TO") }
        fields.hours.setOnClickListener { showTimePicker(start?.toLocalTime(), "REQUEST_KEY_PICKUP") }
        fields.types.setOnClickListener { showTimePicker(end?.toLocalTime(), "REQUEST_KEY_DROP_OFF") }
        // These widgets are hidden on every render, and the checks below show only those the
        // data's type needs. Switching template type therefore leaves none of them showing from
        // the previous type.
        listOf(binding.horizontalPicker, binding.alternateDays.root, binding.holidays.root, binding.repeatLayout, binding.repeatSwitch,
            binding.weekDaysPicker, binding.firstField, binding.secondField).forEach { it.gone() }
        // Only the 223, 2255 and 3443 view data carry a variation. For the rest the pair is null
        // and the variation picker stays hidden.
        val variation = when (data) {
            is ParentingTimeTemplate223ViewData -> data.variation to data.possibleVariation
            is ParentingTimeTemplate2255ViewData -> data.variation to data.possibleVariation
            is ParentingTimeTemplate3443ViewData -> data.variation to data.possibleVariation
            else -> null
        }
        variation?.let { (selected, possible) ->
            binding.horizontalPicker.visible()
            // indexOf gives -1 when the selected variation is not among the possible ones, and
            // takeIf turns that into null, so nothing is preselected. With possible [A, B, C] and
            // B selected, the index is 1.
            binding.horizontalPicker.setParams(HorizontalPickerParamsModel(
                possible.map { HorizontalPickerModel(variationTitleRes(it), it) },
                possible.indexOf(selected).takeIf { it >= 0 },
            ) { optionsPresenter.onVariationSelected(it) })
        }
        (data as? ParentingTimePeriodHasRepeat)?.let { withRepeat ->
            binding.repeatLayout.visible()
            // Custom and repeating-days data bring their own repeat types; any other data with a
            // repeat gets summerBreakRepeatTypes(). Repeat date and end are read from the options
            // presenter at render time, but picked values go straight to the repeat layout.
            binding.repeatLayout.bindParams(ParentingTimeRepeatLayoutParams(
                possibleRepeatTypes = when (data) {
                    is ParentingTimeTemplateCustomViewData -> data.possibleRepeatTypes
                    is ParentingTimeTemplateRepeatingDaysViewData -> data.possibleRepeatTypes
                    else -> summerBreakRepeatTypes()
                }.map { it.repeatType },
                repeat = withRepeat.repeat,
                repeatDate = optionsPresenter.getRepeatDate(),
                repeatEnd = optionsPresenter.getRepeatEnd(),
                onOpenRepeatDatePicker = { showDatePicker(it, "REQUEST_KEY_REPEAT_DATE") },
                onOpenRepeatEndPicker = { showDatePicker(it, "REQUEST_KEY_REPEAT_END") },
                onChangeRepeat = { optionsPresenter.onRepeatSelected(it) },
            ))
        }
        (data as? ParentingTimeTemplateCustomViewData)?.let { custom ->
            binding.repeatSwitch.visible()
            // priority is a nullable Boolean, so null shows as unchecked, the same as false.
            binding.repeatSwitch.isChecked = custom.priority == true
            binding.repeatSwitch.setOnCheckedChangeListener { _, checked -> optionsPresenter.onOverrideChanged(checked) }
        }
        (data as? ParentingTimeTemplateRepeatingDaysViewData)?.let { days ->
            fields.parentingTime.gone()
            // For repeating days the end-date field is hidden above, and the week days picker is
            // shown. The end-time field stays visible.
            binding.weekDaysPicker.visible()
            binding.weekDaysPicker.applyParams(ParentingTimeWeekDaysLayoutParams(true, optionsPresenter.isPickUpBeforeDropOff(), days.weekDays,
                { optionsPresenter.onWeekDaysChanged(it) }))
        }
    }

    /**
     * Keys not listed here, including null, are ignored.
     */
    override fun onLocalDateResult(result: LocalDate, requestKey: String?) {
        when (requestKey) {
            "REQUEST_KEY_FROM" -> optionsPresenter.setFromDate(result)
            "REQUEST_KEY_TO" -> optionsPresenter.setToDate(result)
            "REQUEST_KEY_REPEAT_DATE" -> binding.repeatLayout.setRepeatDate(result)
            "REQUEST_KEY_REPEAT_END" -> binding.repeatLayout.setRepeatEnd(result)
        }
    }

    /**
     * The pick-up key comes from the start-time field and the drop-off key from the end-time
     * field. Any other key is ignored.
     */
    override fun onLocalTimeResult(result: LocalTime, requestKey: String?) {
        when (requestKey) {
            "REQUEST_KEY_PICKUP" -> optionsPresenter.setPickUpTime(result)
            "REQUEST_KEY_DROP_OFF" -> optionsPresenter.setDropOffTime(result)
        }
    }

    /**
     * alert may return null, and then the safe call shows nothing. The single OK button's handler
     * does nothing.
     */
    override fun showDateRangeInvalidError() {
        alert(R.string.parenting_time_date_range_invalid, R.string.parenting_time_alert_title) { okButton {} }?.show()
    }

    override fun showRepeatingWeekdayNextDayAlert() {
        alert(R.string.parenting_time_repeating_weekday_next_day, R.string.parenting_time_alert_title) { okButton {} }?.show()
    }
}
