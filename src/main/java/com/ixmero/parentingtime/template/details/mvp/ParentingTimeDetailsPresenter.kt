/*
 * Reads one template and its dependents from local providers and turns them into a
 * ParentingTimeDetailsViewModel of display strings. loadTemplate does this work inside
 * launchSafely, formats dates and times in the device's localized styles, and sends a single
 * render. A template that is not found sends nothing. View-model fields not taken from the
 * template are set to fixed null or empty values.
 */
package com.ixmero.parentingtime.template.details.mvp

import com.ixmero.common.holidays.HolidayFabric
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.details.mvp.model.ParentingTimeDetailsViewModel
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import moxy.InjectViewState
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** One parenting-time schedule as stored: its kind, children or pets, dates, handover times and its split of days. */
@InjectViewState
class ParentingTimeDetailsPresenter @Inject constructor(
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val relativeProvider: RelativeProvider,
    private val holidayFabric: HolidayFabric,
    private val resourceUtils: ResourceUtils,
) : BasePresenter<ParentingTimeDetailsView>() {

    /**
     * Medium localized dates and short localized times, created once and reused for every load.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    private val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)


    fun loadTemplate(templateUuid: String) {
        launchSafely {
            val template = parentDaysTemplateProvider.findByUuid(templateUuid) ?: return@launchSafely
            val options = template.options
            // A template with no dependents gives an empty uuid list. Relatives that are neither
            // child nor pet end up in neither list.
            val relatives = relativeProvider.getByUuids(template.dependentUuids.orEmpty())
            val children = relatives.filter { it.relationType == RelationType.CHILD }
            val pets = relatives.filter { it.relationType == RelationType.PET }
            val holiday = options?.let { holidayFabric.findParentingTimeHoliday(it) }
            fun names(list: List<com.ixmero.data.entity.relative.Relative>) = ValueParamsModel(list.mapNotNull { it.name }.joinToString(", "))
            // from becomes an empty string when absent, while to stays null, and that null decides
            // the label and the separator. With both set, dates reads "from – to" under the dates
            // label; with no end it reads only from, under the starts label.
            val from = template.from?.let { dateFormat.format(it.toZonedDateTime()) }.orEmpty()
            val to = template.to?.let { dateFormat.format(it.toZonedDateTime()) }
            // The title is the first available of three: the stored holiday title, the matched
            // holiday's title resource, then the repeat title for the template type and variation;
            // otherwise it is empty. The flow is Pet only when there are pets and no children, so
            // a mix counts as Child.
            val loaded = ParentingTimeDetailsViewModel(
                isForMerge = false,
                title = options?.holidayTitle ?: holiday?.let { resourceUtils.getString(it.titleRes) }
                    ?: template.type?.let { resourceUtils.getString(repeatTitleRes(it, options?.variation)) }.orEmpty(),
                selectedChildren = children,
                selectedPets = pets,
                weekDays = options?.weekdays,
                dates = listOfNotNull(from, to).joinToString(" – "),
                from = from,
                fromFieldName = resourceUtils.getString(if (to == null) R.string.parenting_time_details_starts else R.string.parenting_time_details_dates),
                to = to,
                timePickup = template.pickupAt?.let { timeFormat.format(it.toZonedDateTime()) }.orEmpty(),
                timeDropoff = template.dropoffAt?.let { timeFormat.format(it.toZonedDateTime()) }.orEmpty(),
                childrenModel = names(children),
                petsModel = names(pets),
                coParentModel = ValueParamsModel(),
                repeatType = options?.repeatType?.toString(),
                frequency = options?.repeatValue?.toString(),
                weeksOfMonth = options?.repeatList,
                repeatEnd = null,
                repeatDate = options?.repeatAt?.let { dateFormat.format(it.toZonedDateTime()) },
                myDays = options?.myDays,
                coParentDays = options?.otherDays,
                otherParentName = null,
                holiday = holiday,
                variation = options?.variation?.name,
                override = null,
                calendarColor = null,
                flow = if (children.isEmpty() && pets.isNotEmpty()) Flow.Pet else Flow.Child,
            )
            viewState.render(loaded)
        }
    }
}
