/*
 * Loads one range by the uuid in its params, once, when the first view attaches. It renders a
 * single ParentDayRangesDetailsViewData built from the range, its first template and its
 * dependents. The PLANNED showing type uses the initial pickup and drop-off and leaves out the
 * change mark and the edit action. Otherwise the kept times are shown, and the interactor compares
 * their length with the initial one. An unknown range or missing times end the load with nothing
 * rendered.
 */
package com.ixmero.parentingtime.parentdayranges.details.mvp

import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.parentdayranges.details.mvp.model.ParentDayRangesDetailsViewData
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams.ShowingType
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor
import moxy.InjectViewState
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * One parenting-time range: its schedule's name, children or pets, pickup and drop-off, its length and, as kept,
 * how much it was lengthened or shortened against the plan. Planned shows the template's initial times.
 */
@InjectViewState
class ParentDayRangesDetailsPresenter @Inject constructor(
    private val params: ParentDayRangesDetailsParams,
    private val parentDaysRangeProvider: ParentDaysRangeProvider,
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val relativeProvider: RelativeProvider,
    private val parentDayRangeInteractor: ParentDayRangeInteractor,
    private val textTools: TextTools,
    private val resourceUtils: ResourceUtils,
) : BasePresenter<ParentDayRangesDetailsView>() {

    /**
     * MEDIUM dates and SHORT times in the locale that is current when the presenter is created.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    private val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchSafely {
            // For an unknown uuid nothing is rendered and the screen stays empty.
            val range = parentDaysRangeProvider.findByUuid(params.rangeUuid) ?: return@launchSafely
            val planned = params.showingType == ShowingType.PLANNED
            // PLANNED takes pickupInitial and falls back to pickupAt when that is null; otherwise
            // only pickupAt is used. If neither is present, the load ends.
            val pickup = (if (planned) range.pickupInitial else null) ?: range.pickupAt ?: return@launchSafely
            val dropoff = (if (planned) range.dropoffInitial else null) ?: range.dropoffAt ?: return@launchSafely
            // With no template uuid or no stored template, the title below becomes an empty
            // string.
            val template = range.firstTemplateUuid?.let { parentDaysTemplateProvider.findByUuid(it) }
            // Null dependents count as an empty list, which gives no children, no pets and the
            // Child flow.
            val relatives = relativeProvider.getByUuids(range.dependentUuids.orEmpty())
            val children = relatives.filter { it.relationType == RelationType.CHILD }
            val pets = relatives.filter { it.relationType == RelationType.PET }
            // Nameless relatives are skipped; for example, names "A", null and "B" give "A, B".
            fun names(list: List<Relative>) = ValueParamsModel(list.mapNotNull { it.name }.joinToString(", "))
            // Whole minutes between the shown pickup and drop-off, truncated. For example, 9:00 to
            // 18:30 gives 570; a drop-off before the pickup gives a negative number.
            val minutes = Duration.between(pickup, dropoff).toMinutes()
            // Without both initial times the range counts as its own plan, so the gap passed below
            // is zero.
            val initialMinutes = minutes(range.pickupInitial, range.dropoffInitial) ?: minutes
            // In the planned view there is no change mark; otherwise, for example, 600 kept and
            // 540 initial minutes go to the interactor together with isTimeChanged.
            val changedType = if (planned) null else parentDayRangeInteractor.computeChangedType(minutes, initialMinutes, range.isTimeChanged)
            // The change text gets the absolute gap (600 and 540 give 60). The flow is Pet only
            // when there are pets and no children.
            viewState.render(
                ParentDayRangesDetailsViewData(
                    title = template?.type?.let { resourceUtils.getString(repeatTitleRes(it, template.options?.variation)) }.orEmpty(),
                    selectedChildren = children,
                    selectedPets = pets,
                    datePickup = dateFormat.format(pickup.toZonedDateTime()),
                    dateDropoff = dateFormat.format(dropoff.toZonedDateTime()),
                    timeRanges = "${timeFormat.format(pickup.toZonedDateTime())} – ${timeFormat.format(dropoff.toZonedDateTime())}",
                    calendarColor = null,
                    showMenu = !planned && range.isMy(),
                    childrenModel = names(children),
                    petsModel = names(pets),
                    changedMarkType = changedType,
                    changedMarkText = parentDayRangeInteractor.describeChange(changedType, Math.abs(minutes - initialMinutes)),
                    displayDuration = textTools.formatDuration(minutes),
                    parentingTimeWith = resourceUtils.getString(if (range.isMy()) R.string.parent_day_ranges_with_me else R.string.parent_day_ranges_with_co_parent),
                    flow = if (children.isEmpty() && pets.isNotEmpty()) Flow.Pet else Flow.Child,
                )
            )
        }
    }

    /**
     * Null unless both instants are present; the result is whole minutes, truncated.
     */
    private fun minutes(from: Instant?, to: Instant?) = if (from != null && to != null) Duration.between(from, to).toMinutes() else null
}
