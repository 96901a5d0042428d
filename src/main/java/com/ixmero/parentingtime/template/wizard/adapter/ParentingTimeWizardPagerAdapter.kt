/*
 * Drives a ViewPager2 wizard that starts with four steps (co-parent, child, template type and
 * period) by keeping one view-data object per page number and binding it into a view holder made
 * for that step. Callers push data in with updatePage, which stores it and notifies the pager.
 * onCreateViewHolder picks a holder from the view type that getItemViewType derives from the
 * position, and each holder's bind casts the data to its own screen type. User choices go to
 * ParentingTimeWizardPresenter for the first three steps and to ParentTimeTemplateOptionsPresenter
 * for the period step, whose layout is reset and then partly re-shown for the chosen template.
 * Date, time and holiday dialogs open on rootFragment, and two public callbacks carry repeat dates
 * back into the period page.
 */
package com.ixmero.parentingtime.template.wizard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.ixmero.common.holidays.impl.parentingtime.CustomParentingTimeHoliday
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.parentingtime.databinding.ViewParentingTimeCommonFieldsBinding
import com.ixmero.parentingtime.databinding.ViewParentingTimeHolidaysBinding
import com.ixmero.common.utils.extensions.context
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.showDatePicker
import com.ixmero.common.utils.extensions.showTimePicker
import com.ixmero.common.utils.extensions.visible
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.toThreeTenInstant
import com.ixmero.data.utils.extensions.isNotNullOrBlank
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeatLayoutParams
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayoutParams
import com.ixmero.parentingtime.databinding.ViewParentingTimeWizardStepChildBinding
import com.ixmero.parentingtime.databinding.ViewParentingTimeWizardStepCoParentBinding
import com.ixmero.parentingtime.databinding.ViewParentingTimeWizardStepPeriodBinding
import com.ixmero.parentingtime.databinding.ViewParentingTimeWizardStepTemplateBinding
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate223ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate2255ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate3443ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateAlternatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCommonViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCustomViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateHolidaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateRepeatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateSummerBreakViewData
import com.ixmero.parentingtime.template.common.holidays.HolidaysListDialogFragment
import com.ixmero.parentingtime.template.common.holidays.HolidaysListDialogParams
import com.ixmero.parentingtime.template.wizard.mvp.ParentingTimeWizardPresenter
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeChildScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeCoParentScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeTemplateTypeScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeWizardViewState
import com.ixmero.parentingtime.utils.getConsecutiveDayValues
import com.ixmero.parentingtime.utils.variationTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import org.threeten.bp.LocalDate

/**
 * rootFragment hosts the date, time and holiday dialogs, viewPager is read only to tell which page
 * is current, and the two presenters receive the user's choices. Apart from pageData and the two
 * repeat callbacks, the adapter keeps no state.
 */
class ParentingTimeWizardPagerAdapter(
    private val rootFragment: Fragment,
    private val viewPager: ViewPager2,
    private val wizardPresenter: ParentingTimeWizardPresenter,
    private val optionsPresenter: ParentTimeTemplateOptionsPresenter
) : RecyclerView.Adapter<ParentingTimeWizardPagerAdapter.WizardViewHolder>() {

    /**
     * Assigned each time the period page opens its repeat start date picker, so it stays null
     * until the first opening and a later opening replaces it. The lambda writes the date into the
     * repeat widget of the holder that opened the picker.
     */
    var repeatDateCallback: ((LocalDate) -> Unit)? = null
    /**
     * Works the same way for the repeat end date, through showRepeatEndDatePicker.
     */
    var repeatEndCallback: ((LocalDate) -> Unit)? = null

    /**
     * Seeded with all four step page numbers mapped to null, so the pager shows four pages from
     * the start and a page with no data binds null. Positions are looked up as map keys, so pages
     * line up with positions only when the page numbers are 0 to 3.
     */
    private val pageData: MutableMap<Int, ParentingTimeViewData?> = mutableMapOf(
        ParentingTimeWizardViewState.CO_PARENT.pageNumber to null,
        ParentingTimeWizardViewState.CHILD.pageNumber to null,
        ParentingTimeWizardViewState.TEMPLATE.pageNumber to null,
        ParentingTimeWizardViewState.PERIOD.pageNumber to null,
    )

    /**
     * Counts stored pages, not pages that have data, so it is already four before any updatePage
     * call.
     */
    override fun getItemCount(): Int = pageData.size

    /**
     * Layout resource ids double as view types. Any position other than the first three step
     * numbers falls through to the period layout.
     */
    override fun getItemViewType(position: Int) = when (position) {
        ParentingTimeWizardViewState.CO_PARENT.pageNumber -> R.layout.view_parenting_time_wizard_step_co_parent
        ParentingTimeWizardViewState.CHILD.pageNumber -> R.layout.view_parenting_time_wizard_step_child
        ParentingTimeWizardViewState.TEMPLATE.pageNumber -> R.layout.view_parenting_time_wizard_step_template
        else -> R.layout.view_parenting_time_wizard_step_period
    }

    /**
     * Passes null when updatePage has not yet supplied data for this page, and each holder's bind
     * handles that case.
     */
    override fun onBindViewHolder(holder: WizardViewHolder, position: Int) {
        holder.bind(pageData[position])
    }

    /**
     * Maps the view type from getItemViewType back to a binding and a holder. The else branch here
     * mirrors the else there, so both must change together when a step is added.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WizardViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.view_parenting_time_wizard_step_co_parent -> {
                val binding =
                    ViewParentingTimeWizardStepCoParentBinding.inflate(inflater, parent, false)
                SelectCoParentViewHolder(binding)
            }
            R.layout.view_parenting_time_wizard_step_child -> {
                val binding =
                    ViewParentingTimeWizardStepChildBinding.inflate(inflater, parent, false)
                SelectChildrenHolder(binding)
            }
            R.layout.view_parenting_time_wizard_step_template -> {
                val binding =
                    ViewParentingTimeWizardStepTemplateBinding.inflate(inflater, parent, false)
                SelectScheduleHolder(binding)
            }
            else -> {
                val binding =
                    ViewParentingTimeWizardStepPeriodBinding.inflate(inflater, parent, false)
                SetPeriodHolder(binding)
            }
        }
    }

    /**
     * For a page number already in the map, including the four seeded at construction, this
     * replaces the data and calls notifyItemChanged, which rebinds that page. Only an unknown page
     * number takes the insert path. Passing null keeps the page but makes it bind with no data.
     */
    fun updatePage(state: ParentingTimeWizardViewState, model: ParentingTimeViewData?) {
        val isNewPage = !pageData.contains(state.pageNumber)

        pageData[state.pageNumber] = model

        if (isNewPage) {
            notifyItemInserted(state.pageNumber)
        } else {
            notifyItemChanged(state.pageNumber)
        }
    }

    /**
     * Base class for the step holders. bind receives whatever pageData holds for the position,
     * which may be null or another screen's type.
     */
    abstract class WizardViewHolder(
        viewBinding: ViewBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        abstract fun bind(item: ParentingTimeViewData?)
    }

    inner class SelectCoParentViewHolder(
        private val binding: ViewParentingTimeWizardStepCoParentBinding
    ) :
        WizardViewHolder(binding) {

        /**
         * Returns before touching any view when the data is null or not co-parent data, so the
         * page keeps what it showed before. The picker is set up only when models exist, and only
         * the first selected item reaches the presenter, or null when the selection is empty.
         */
        override fun bind(item: ParentingTimeViewData?) {
            val viewData = item as? ParentTimeCoParentScreenViewData ?: return

            viewData.coParentPickerModels?.let {
                binding.relativePickerCoParent.initOneLinePicker(
                    NoFamilyNamePickerModel(it, PickerModel.PlaceholderType.ALL, PickerSelectionMode.INDEPENDENT_OF_FAMILY_ONE_SELECTION),
                    { pickerItems ->
                        wizardPresenter.onCoParentSelected(pickerItems.firstOrNull())
                    }
                )
            }
            // This when is used as an argument, so it must cover every Flow value. Adding a flow
            // means adding a title string here and in the child step.
            binding.stepTitleCoParent.setText(
                when (viewData.flow) {
                    Flow.Child -> R.string.parenting_time_wizard_co_parent_child_title
                    Flow.Pet -> R.string.parenting_time_wizard_co_parent_pet_title
                }
            )
        }
    }

    inner class SelectChildrenHolder(
        private val binding: ViewParentingTimeWizardStepChildBinding
    ) : WizardViewHolder(binding) {

        /**
         * Uses the same early return as the co-parent step. The title and subtitle are chosen by
         * flow, and the whole selection list goes to the presenter, not just its first item.
         */
        override fun bind(item: ParentingTimeViewData?) {
            val viewData = item as? ParentTimeChildScreenViewData ?: return

            val flow = viewData.flow

            binding.stepTitleChild.setText(
                ContextCompat.getString(
                    context(),
                    when (flow) {
                        Flow.Child -> R.string.parenting_time_wizard_child_title
                        Flow.Pet -> R.string.parenting_time_wizard_pet_title
                    }
                )
            )

            binding.stepDescriptionChild.setText(
                ContextCompat.getString(
                    context(),
                    when (flow) {
                        Flow.Child -> R.string.parenting_time_wizard_child_subtitle
                        Flow.Pet -> R.string.parenting_time_wizard_pet_subtitle
                    }
                )
            )

            // The child picker model arrives ready-made in the view data, whereas the co-parent
            // step wraps its raw models in a one-selection picker model.
            viewData.childPickerModel?.let {
                binding.relativePickerChild.initOneLinePicker(
                    it,
                    { pickerItems ->
                        wizardPresenter.onChildrenSelected(pickerItems)
                    }
                )
            }
        }
    }

    inner class SelectScheduleHolder(
        private val binding: ViewParentingTimeWizardStepTemplateBinding
    ) : WizardViewHolder(binding) {

        /**
         * Unlike the other steps there is no early return. With null or foreign data nothing is
         * preselected, but the selection listener is still installed, so picking a template always
         * reaches the presenter.
         */
        override fun bind(item: ParentingTimeViewData?) {
            val viewData = item as? ParentTimeTemplateTypeScreenViewData

            viewData?.selectedTemplateType?.let { templateType ->
                binding.templatePicker.setSelectedItem(templateType)
            }
            // Set again on every bind, and only the item's type is passed on.
            binding.templatePicker.setOnItemSelected {
                wizardPresenter.onTemplateTypeSelected(it.type)
            }
        }
    }

    inner class SetPeriodHolder(
        private val binding: ViewParentingTimeWizardStepPeriodBinding
    ) : WizardViewHolder(binding) {

        /**
         * Runs in a fixed order: the presenter gets the data first, even when it is null; then
         * every optional field is hidden and the shared date and time fields are filled; only then
         * does the template branch show its own fields. The holder is reused across template
         * types, so skipping the reset would leave the previous template's fields on screen.
         */
        override fun bind(item: ParentingTimeViewData?) {
            val viewData = item as? ParentTimeOptionsViewData

            wizardPresenter.setOptionsViewData(viewData)
            resetFieldVisibility(binding)
            showDateTimeViewData(viewData)

            // Null data, Common data or any unmatched type stops here with just the shared fields
            // that the reset left visible. The is checks run in order, so a subtype of an earlier
            // type would take the earlier branch.
            when (viewData) {
                is ParentingTimeTemplateCommonViewData -> {
                    // do nothing
                }
                is ParentingTimeTemplateCustomViewData -> showCustom(viewData)
                is ParentingTimeTemplateSummerBreakViewData -> showSummerBreak(viewData)
                is ParentingTimeTemplateRepeatingDaysViewData -> showRepeatingDays(viewData)
                is ParentingTimeTemplate223ViewData -> showTemplate223(viewData)
                is ParentingTimeTemplate2255ViewData -> showTemplate2255(viewData)
                is ParentingTimeTemplate3443ViewData -> showTemplate3443(viewData)
                is ParentingTimeTemplateAlternatingDaysViewData -> showAlternatingDays(viewData)
                is ParentingTimeTemplateHolidaysViewData -> showHolidaysViewData(viewData)
            }
        }

        // selected index in horizontal picker -> day "1" has an index "0"
        private fun toDayIndex(consecutiveDay: Int?) = (consecutiveDay ?: 1) - 1

        /**
         * Whether this holder is the page currently shown by the pager
         */
        private fun isCurrentPage() = viewPager.currentItem == adapterPosition

        /**
         * Brings the page back to a baseline: only the shared fields stay visible, To is shown and
         * From gets its default hint. This undoes the changes that showRepeatingDays makes.
         */
        private fun resetFieldVisibility(binding: ViewParentingTimeWizardStepPeriodBinding) {
            binding.weekDays.gone()
            binding.commonFieldsBinding.etTo.visible()
            binding.commonFieldsBinding.etFrom.setHint(
                binding.commonFieldsBinding.root.context.getString(R.string.parenting_time_from_date_hint))
            binding.holidaysBinding.root.gone()
            binding.commonFieldsBinding.root.visible()
            binding.hpVariation.gone()
            binding.repeatingFields.gone()
            binding.alternativeDaysBinding.root.gone()
            binding.swOverride.gone()
        }

        /**
         * showTemplate223, showTemplate2255 and showTemplate3443 behave the same apart from their
         * view-data type: each shows the shared fields plus the variation picker.
         */
        private fun showTemplate223(viewData: ParentingTimeTemplate223ViewData) {
            binding.commonFieldsBinding.root.visible()
            showPeriodVariation(viewData.variation, viewData.possibleVariation)
        }

        private fun showTemplate2255(viewData: ParentingTimeTemplate2255ViewData) {
            binding.commonFieldsBinding.root.visible()
            showPeriodVariation(viewData.variation, viewData.possibleVariation)
        }

        private fun showTemplate3443(viewData: ParentingTimeTemplate3443ViewData) {
            binding.commonFieldsBinding.root.visible()
            showPeriodVariation(viewData.variation, viewData.possibleVariation)
        }

        /**
         * Fills two pickers with the same day values, the first for this parent's days and the
         * second for the other parent's. Each value v is labelled with numberTitles[v - 1], so
         * every value from getConsecutiveDayValues must lie between 1 and 7. Preselection goes
         * through toDayIndex: myDays of 3 selects index 2, and a null count selects index 0.
         */
        private fun showAlternatingDays(viewData: ParentingTimeTemplateAlternatingDaysViewData) {
            val alternativeDaysBinding = binding.alternativeDaysBinding

            alternativeDaysBinding.root.visible()

            val horizontalPickerValues = getConsecutiveDayValues()

            val selectedMyDayIndex = toDayIndex(viewData.myDays)
            // Selections reach the presenter only while this holder is the pager's current page,
            // so a period page bound while off screen does not report a value. The same guard is
            // used for the other-days picker and the variation picker.
            val myDaysParams = HorizontalPickerParamsModel(
                list = horizontalPickerValues.map { HorizontalPickerModel(numberTitles[it - 1], it) },
                preSelectedIndex = selectedMyDayIndex,
                listener = { selectedDay: Int ->
                    if (isCurrentPage()) optionsPresenter.onMyDaysSelected(selectedDay)
                }
            )
            alternativeDaysBinding.firstPicker.setParams(myDaysParams)
            val selectedOtherDayIndex = toDayIndex(viewData.otherDays)
            val otherDaysParams = HorizontalPickerParamsModel(
                list = horizontalPickerValues.map { HorizontalPickerModel(numberTitles[it - 1], it) },
                preSelectedIndex = selectedOtherDayIndex,
                listener = { selectedDay: Int ->
                    if (isCurrentPage()) optionsPresenter.onOtherParentDaysSelected(selectedDay)
                }
            )

            // The other parent's name goes into the second picker's hint only when it is
            // non-blank; otherwise the hint is left as it was.
            viewData.otherParentName.takeIf { it.isNotNullOrBlank() }?.let {
                alternativeDaysBinding.secondPicker.setHint(String.format(
                    alternativeDaysBinding.root.context.getString(R.string.parenting_time_other_parent_days_format),
                    it
                ))
            }
            alternativeDaysBinding.secondPicker.setParams(otherDaysParams)
        }

        /**
         * Custom schedules show the shared fields, the repeat widget and the override switch. The
         * switch is checked only when priority is exactly true, so null counts as unchecked.
         */
        private fun showCustom(viewData: ParentingTimeTemplateCustomViewData) {
            binding.commonFieldsBinding.root.visible()
            showPeriodRepeating(
                preselectedRepeat = viewData.repeat,
                possibleRepeatTypes = viewData.possibleRepeatTypes
            )
            binding.swOverride.visible()
            binding.swOverride.isChecked = viewData.priority == true
            // Attached on every bind. Each toggle forwards the new state to the presenter, and
            // buttonView is not used.
            binding.swOverride.setOnCheckedChangeListener { buttonView, isChecked ->
                onOverrideCheckedChanged(buttonView, isChecked)
            }
        }

        private fun onOverrideCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            optionsPresenter.onOverrideChanged(isChecked)
        }

        /**
         * The start date-time fills both the From date and the Pickup time, and the end date-time
         * fills To and Dropoff. A missing value or null data gives empty text.
         */
        private fun showDateTimeViewData(viewData: ParentTimeOptionsViewData?) {
            binding.commonFieldsBinding.etTo.visible()

            binding.commonFieldsBinding.etFrom.setText(
                viewData?.subrangeStartDateTime?.formatWith(
                    ThreeTenUtils.dateFormatter()
                ).orEmpty()
            )
            binding.commonFieldsBinding.etTo.setText(
                viewData?.subrangeEndDateTime?.formatWith(
                    ThreeTenUtils.dateFormatter()
                ).orEmpty()
            )
            binding.commonFieldsBinding.etPickup.setText(
                viewData?.subrangeStartDateTime?.formatWith(
                    ThreeTenUtils.timeFormatter()
                ).orEmpty()
            )
            binding.commonFieldsBinding.etDropoff.setText(
                viewData?.subrangeEndDateTime?.formatWith(
                    ThreeTenUtils.timeFormatter()
                ).orEmpty()
            )

            // Click handlers capture the viewData from this bind, so a picker preselects the bound
            // value rather than anything picked since, until the page is bound again. Each of the
            // four pickers opens under its own request key string.
            binding.commonFieldsBinding.etFrom.setIntervalClickListener {
                val preselected: LocalDate? = viewData?.subrangeStartDateTime?.toLocalDate()
                rootFragment.showDatePicker(preselected, "REQUEST_KEY_FROM")
            }
            binding.commonFieldsBinding.etTo.setIntervalClickListener {
                val preselected = viewData?.subrangeEndDateTime?.toLocalDate()
                rootFragment.showDatePicker(preselected, "REQUEST_KEY_TO")
            }
            binding.commonFieldsBinding.etPickup.setIntervalClickListener {
                val preselected = viewData?.subrangeStartDateTime?.toLocalTime()
                rootFragment.showTimePicker(preselected, "REQUEST_KEY_PICKUP")
            }
            binding.commonFieldsBinding.etDropoff.setIntervalClickListener {
                val preselected = viewData?.subrangeEndDateTime?.toLocalTime()
                rootFragment.showTimePicker(preselected, "REQUEST_KEY_DROP_OFF")
            }
        }

        /**
         * The holiday's name goes into the hint and its description into the text, both resolved
         * from the holidays view's resources.
         */
        private fun showHoliday(holiday: ParentingTimeHoliday) {
            binding.holidaysBinding.etHoliday.setHint(holiday.getName(binding.holidaysBinding.root.resources))
            binding.holidaysBinding.etHoliday.setText(holiday.getDescription(binding.holidaysBinding.root.resources))
        }

        /**
         * Resets the holiday field to the generic hint and empty text before showing the bound
         * holiday, so a reused page never keeps an earlier holiday.
         */
        private fun showHolidaysViewData(viewData: ParentingTimeTemplateHolidaysViewData?) {
            binding.holidaysBinding.root.visible()
            binding.holidaysBinding.etHoliday.setHint(
                binding.holidaysBinding.root.context.getString(R.string.parenting_time_holiday_hint))
            binding.holidaysBinding.etHoliday.setText("")
            viewData?.holiday?.let { showHoliday(it) }
            // The dialog gets the current holiday's type as its id. Name and date are filled only
            // for a CustomParentingTimeHoliday and are null otherwise, and the date is converted
            // to a ThreeTen Instant.
            binding.holidaysBinding.etHoliday.setIntervalClickListener {
                val customHoliday =
                    viewData?.holiday as? CustomParentingTimeHoliday
                val holidayId = viewData?.holiday?.type
                val holidayName = customHoliday?.getName(binding.holidaysBinding.root.resources)
                val holidayDate = customHoliday?.getDate()?.let { toThreeTenInstant(it) }
                HolidaysListDialogFragment.newInstance(
                    params = HolidaysListDialogParams(holidayId, holidayName, holidayDate)
                ).run {
                    show(rootFragment.childFragmentManager)
                    // A pick updates the field at once and then tells the presenter. The listener
                    // is set right after show is called on the new dialog.
                    setOnHolidaySelectedListener {
                        showHoliday(it)
                        optionsPresenter.onHolidaySelected(it)
                    }
                }
            }
        }

        /**
         * Repeat date and end come from the presenter at bind time, not from the view data, and
         * null repeat types become an empty list. Opening either date picker goes through the
         * methods below, which register the matching adapter callback.
         */
        private fun showPeriodRepeating(
            preselectedRepeat: ParentingTimeRepeat?,
            possibleRepeatTypes: List<ParentingTimeRepeat>?
        ) {
            val repeatDate: LocalDate? = optionsPresenter.getRepeatDate()
            val repeatEnd: LocalDate? = optionsPresenter.getRepeatEnd()
            val params = ParentingTimeRepeatLayoutParams(
                possibleRepeatTypes = possibleRepeatTypes.orEmpty().map { it.repeatType },
                repeat = preselectedRepeat,
                repeatDate = repeatDate,
                repeatEnd = repeatEnd,
                onOpenRepeatDatePicker = this::showRepeatDateDatePicker,
                onOpenRepeatEndPicker = this::showRepeatEndDatePicker,
                onChangeRepeat = { optionsPresenter.onRepeatSelected(it) }
            )

            binding.repeatingFields.visible()
            binding.repeatingFields.bindParams(params)
        }

        /**
         * The preselected index is null when no variation is set or the set one is not in the
         * list, because indexOf returns -1 there. For example, variation B in [A, B, C] gives
         * index 1.
         */
        private fun showPeriodVariation(
            preselectedVariation: ParentDaysTemplateOptions.Variation?,
            possibleVariations: List<ParentDaysTemplateOptions.Variation>?
        ) {
            binding.hpVariation.visible()
            val preselectedIndex = preselectedVariation
                ?.let { possibleVariations.orEmpty().indexOf(it).takeIf { index -> index >= 0 } }

            val horizontalPickerParamsModel = HorizontalPickerParamsModel(
                list = possibleVariations.orEmpty().map { HorizontalPickerModel(variationTitleRes(it), it) },
                preSelectedIndex = preselectedIndex,
                listener = { it: ParentDaysTemplateOptions.Variation ->
                    if (isCurrentPage()) optionsPresenter.onVariationSelected(it)
                }
            )

            binding.hpVariation.setParams(horizontalPickerParamsModel)
        }

        /**
         * Opens the picker under its own key, then points repeatDateCallback at this holder's
         * repeat widget, so a date passed to the callback updates the widget that asked for it.
         */
        private fun showRepeatDateDatePicker(preselectedDate: LocalDate?) {
            rootFragment.showDatePicker(preselectedDate, "REQUEST_KEY_REPEAT_DATE")
            repeatDateCallback = {
                binding.repeatingFields.setRepeatDate(it)
            }
        }

        private fun showRepeatEndDatePicker(preselectedDate: LocalDate?) {
            rootFragment.showDatePicker(preselectedDate, "REQUEST_KEY_REPEAT_END")
            repeatEndCallback = {
                binding.repeatingFields.setRepeatEnd(it)
            }
        }

        /**
         * Shows the week-day widget and the repeat widget with only a start date: From gets a
         * repeating-days hint and To is hidden, which resetFieldVisibility undoes on the next
         * bind. Pickup-before-dropoff is read from the presenter at bind time, and each change to
         * the selected days goes straight to the presenter.
         */
        private fun showRepeatingDays(viewData: ParentingTimeTemplateRepeatingDaysViewData) {
            binding.weekDays.visible()
            binding.commonFieldsBinding.root.visible()
            showPeriodRepeating(
                preselectedRepeat = viewData.repeat,
                possibleRepeatTypes = viewData.possibleRepeatTypes
            )
            binding.commonFieldsBinding.etFrom.setHint(
                binding.commonFieldsBinding.root.context.getString(R.string.parenting_time_repeating_days_from_hint))
            binding.commonFieldsBinding.etTo.gone()

            binding.weekDays.applyParams(
                ParentingTimeWeekDaysLayoutParams(
                    isEditable = true,
                    isPickUpBeforeDropOff = optionsPresenter.isPickUpBeforeDropOff(),
                    preselectedWeekDays = viewData.weekDays,
                    onSelectedChanged = {
                        optionsPresenter.onWeekDaysChanged(it)
                    }
                )
            )
        }

        /**
         * Summer break shows the shared fields and the repeat widget, with no week days and no
         * override switch.
         */
        private fun showSummerBreak(viewData: ParentingTimeTemplateSummerBreakViewData) {
            binding.commonFieldsBinding.root.visible()
            showPeriodRepeating(
                preselectedRepeat = viewData.repeat,
                possibleRepeatTypes = viewData.possibleRepeatTypes
            )
        }
    }

    // The committed bindings' names for the period step's views.
    private val ViewParentingTimeWizardStepPeriodBinding.commonFieldsBinding get() = customFields
    private val ViewParentingTimeWizardStepPeriodBinding.holidaysBinding get() = holidays
    private val ViewParentingTimeWizardStepPeriodBinding.hpVariation get() = horizontalPicker
    private val ViewParentingTimeWizardStepPeriodBinding.repeatingFields get() = repetitionCustomContainer
    private val ViewParentingTimeWizardStepPeriodBinding.alternativeDaysBinding get() = alternativeView
    private val ViewParentingTimeWizardStepPeriodBinding.swOverride get() = repetitionSwitcher
    /**
     * showDateTimeViewData uses etFrom and etTo for the start and end dates and etPickup and
     * etDropoff for the pickup and dropoff times, through the binding fields named here.
     */
    private val ViewParentingTimeCommonFieldsBinding.etFrom get() = parentNames
    private val ViewParentingTimeCommonFieldsBinding.etTo get() = parentingTime
    private val ViewParentingTimeCommonFieldsBinding.etPickup get() = hours
    private val ViewParentingTimeCommonFieldsBinding.etDropoff get() = types
    private val ViewParentingTimeHolidaysBinding.etHoliday get() = holidays

    /**
     * Indexed by day value minus one, so it covers day values 1 through 7 and the alternating-days
     * pickers must stay inside that range.
     */
    private val numberTitles = listOf(R.string.parenting_time_number_1, R.string.parenting_time_number_2, R.string.parenting_time_number_3,
        R.string.parenting_time_number_4, R.string.parenting_time_number_5, R.string.parenting_time_number_6, R.string.parenting_time_number_7)

}
