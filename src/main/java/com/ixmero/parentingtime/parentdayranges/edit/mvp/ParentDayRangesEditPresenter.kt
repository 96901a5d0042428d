/*
 * Presenter for editing one parent day range. loadData reads the stored range, its first template
 * and its dependents, then builds the view model and keeps snapshots of both the entity and the
 * model. The pickup and drop-off handlers replace the model through copy and re-render it, keeping
 * the start from falling after the end. saveRange writes the edited times back into the entity and
 * sends it to the API, and hasChanges compares the current state with the snapshots. Every other
 * call reads the lateinit fields, so loadData must have finished first.
 */
package com.ixmero.parentingtime.parentdayranges.edit.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiParentTimeService
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.parentdayranges.edit.mvp.model.ParentDayRangesEditViewModel
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@InjectViewState
@FragmentScope
class ParentDayRangesEditPresenter @Inject constructor(
    private val parentDaysRangeProvider: ParentDaysRangeProvider,
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val apiParentTimeService: ApiParentTimeService,
    private val resourceUtils: ResourceUtils,
    private val pickerModelFactory: PickerModelFactory,
    private val relativeProvider: RelativeProvider,
) : BasePresenter<ParentDayRangesEditView>() {

    /**
     * Snapshot of the entity taken at load time; hasChanges compares against it.
     */
    private lateinit var initialParentDayRange: ParentDayRange

    /**
     * The loaded entity, which saveRange mutates in place before sending it.
     */
    private lateinit var parentDayRange: ParentDayRange

    private lateinit var initialViewModel: ParentDayRangesEditViewModel

    /**
     * The current editing state; every handler replaces it with a copy rather than mutating it.
     */
    private lateinit var viewModel: ParentDayRangesEditViewModel

    private fun renderViewModel() = viewState.render(viewModel)

    fun onDropOffTimeChanged(dropOffTime: LocalTime) {
        // The new time is kept only if the end stays at or after the start. For example, with a
        // start of 5th 10:00 and an end of 5th 12:00, a drop-off time of 09:00 is rejected and the
        // model stays unchanged.
        val endDate = viewModel.endDateTime.with(dropOffTime)
        val startDate = viewModel.startDateTime
        if (isStartAfterEnd(startDate, endDate)) {
            viewState.showDateRangeInvalidError()
            return
        }

        viewModel = viewModel.copy(
            endDateTime = endDate
        )
        renderViewModel()
    }

    fun onDropOffDateChanged(endDate: LocalDate) {
        // The drop-off date is validated the same way, and keeps the existing drop-off time.
        val endDateTime = viewModel.endDateTime.with(endDate)
        val startDate = viewModel.startDateTime
        if (isStartAfterEnd(startDate, endDateTime)) {
            viewState.showDateRangeInvalidError()
            return
        }
        viewModel = viewModel.copy(
            endDateTime = endDateTime
        )
        renderViewModel()
    }

    fun onPickupTimeChanged(pickupTime: LocalTime) {
        val startDateTime = viewModel.startDateTime.with(pickupTime)
        viewModel = viewModel.copy(
            startDateTime = startDateTime
        )
        // A pickup time change is never rejected. If the end falls before the start, the end moves
        // to the day after the start's date and keeps its own time. For example, a start of 5th
        // 18:00 with an end of 5th 17:00 gives an end of 6th 17:00.
        if (isStartAfterEnd(viewModel.startDateTime, viewModel.endDateTime)) {
            viewModel = viewModel.copy(
                endDateTime = viewModel.endDateTime.with(viewModel.startDateTime.toLocalDate().plusDays(1))
            )
        }
        renderViewModel()
    }

    fun onPickupDateChanged(startDate: LocalDate) {
        viewModel = viewModel.copy(
            startDateTime = viewModel.startDateTime.with(startDate)
        )
        // Drop-off keeps its time but takes the new pickup date, or the day after it when its time
        // is earlier than the pickup time.
        if (isStartAfterEnd(viewModel.startDateTime, viewModel.endDateTime)) {
            // Example: the start moves from 5th 10:00 to 8th 10:00 while the end is 6th 09:00.
            // sameDayEnd is then 8th 09:00, which is still before the start, so the end becomes
            // 9th 09:00. An end time of 12:00 would stay on the 8th.
            val sameDayEnd = viewModel.endDateTime.with(viewModel.startDateTime.toLocalDate())
            viewModel = viewModel.copy(
                endDateTime = if (isStartAfterEnd(viewModel.startDateTime, sameDayEnd)) sameDayEnd.plusDays(1) else sameDayEnd
            )
        }
        renderViewModel()
    }

    fun isStartAfterEnd(startTime: ZonedDateTime, endTime: ZonedDateTime): Boolean {
        // The check is strict, so a start equal to the end counts as valid.
        return startTime.isAfter(endTime)
    }

    fun saveRange() {
        launchSafely {
            // The zoned times are converted to instants on the loaded entity itself. This means
            // parentDayRange differs from its snapshot even if the request then fails.
            parentDayRange.pickupAt = viewModel.startDateTime.toInstant()
            parentDayRange.dropoffAt = viewModel.endDateTime.toInstant()
            apiParentTimeService.updateRange(parentDayRange).awaitResult()
            // Navigation happens only after awaitResult returns.
            viewState.backToRangeListOrRoot()
        }
    }

    fun loadData(parentDayRangeUuid: String) {
        scope().launch {
            // If no range matches the UUID, the coroutine stops and nothing is initialised or
            // rendered.
            parentDayRange = parentDaysRangeProvider.findByUuid(parentDayRangeUuid) ?: return@launch
            initialParentDayRange = parentDayRange.copy()
            val firstTemplate = parentDayRange.firstTemplateUuid?.let {
                parentDaysTemplateProvider.findByUuid(it)
            }
            // The family comes from the range, then from the first template, and otherwise is
            // empty.
            val familyUuid = parentDayRange.familyUuid ?: firstTemplate?.familyUuid.orEmpty()
            val defaultParentFullName = resourceUtils.getString(R.string.n)
            val selectedRelatives = parentDayRange.dependentUuids.orEmpty()
            // Dependents are split by relation type. Relatives of any other type are left out of
            // both pickers.
            val allRelatives = relativeProvider.getByUuids(selectedRelatives)
            val selectedChildren = allRelatives.filter { it.relationType == RelationType.CHILD }
            val selectedPets = allRelatives.filter { it.relationType == RelationType.PET }
            // Any selected child selects the child flow; otherwise the pet flow is used, even when
            // no pets are selected.
            val flow = when {
                selectedChildren.isNotEmpty() -> Flow.Child
                else -> Flow.Pet
            }
            val childPickerModel = pickerModelFactory.createChildPickerModel(
                selectedFamilyUuid = familyUuid,
                preSelectedRelativeUuids = selectedChildren.map { it.uuid }
            )
            val petPickerModel = pickerModelFactory.createPetPickerModel(
                selectedFamilyUuid = familyUuid,
                preSelectedRelativeUuids = selectedPets.map { it.uuid }
            )
            // The title is the repeat label built from the first template's type and variation. It
            // is empty when there is no template or no type.
            val templateRepeat = (firstTemplate?.let { template -> template.type?.let { type ->
                resourceUtils.getString(
                    repeatTitleRes(type, template.options?.variation)
                )
            } })
                .orEmpty()
            // These lines require pickupAt and dropoffAt to be set, because the non-null assertion
            // throws inside the coroutine otherwise.
            val startDateTime = parentDayRange.pickupAt!!.toZonedDateTime()
            val endDateTime = parentDayRange.dropoffAt!!.toZonedDateTime()
            val loadedViewModel = ParentDayRangesEditViewModel(
                title = templateRepeat,
                childPickerModel = childPickerModel,
                petPickerModel = petPickerModel,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                familyUuid = familyUuid,
                flow = flow,
            )
            initialViewModel = loadedViewModel.copy()
            viewModel = loadedViewModel
            renderViewModel()
        }
    }

    fun hasChanges(): Boolean {
        // The comparison uses equals, so editing a value and then restoring it reports no change.
        return (viewModel != initialViewModel) ||
                (parentDayRange != initialParentDayRange)
    }
}
