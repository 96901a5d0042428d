/*
 * Builds the list from the local template store. loadTemplates remembers the calendar uuid, reads
 * every stored template, then filters, sorts and maps them into adapter items, rendered with
 * Flow.Child. onTemplateClick opens a template's details and passes along the remembered calendar
 * uuid.
 */
package com.ixmero.parentingtime.template.list.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.parentingtime.template.list.adapter.ParentingTimeAdapterItem
import com.ixmero.parentingtime.template.list.mvp.model.ParentingTimeListViewModel
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeDetailsParams
import dagger.Lazy
import moxy.InjectViewState
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** The parenting-time schedules of a calendar: each live template with its kind and its dates, earliest first. */
@InjectViewState
class ParentingTimeListPresenter @Inject constructor(
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val relativeProvider: RelativeProvider,
    private val apiParentingTimeService: ApiParentingTimeService,
    private val resourceUtils: ResourceUtils,
    private val relativesInteractor: RelativesInteractor,
    private val prefUserInfo: PrefUserInfo,
    private val parentingTimeNavigate: ParentingTimeNavigate,
    private val pickerModelFactory: PickerModelFactory,
    private val shareInteractor: ShareInteractor,
    private val lazyPresenter: Lazy<ParentingTimeNavigate>,
) : BasePresenter<ParentingTimeListView>() {

    /**
     * Localized medium date style, so the dates follow the device locale.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    private var calendarUuid: String? = null

    fun loadTemplates(calendarUuid: String) {
        this.calendarUuid = calendarUuid
        launchSafely {
            // deleted == null counts as live, and a template with null calendarUuids belongs to no
            // calendar and is dropped. sortedBy puts templates with a null from first. The title
            // is null when the type is null. For dates, missing ends are left out: two dates give
            // "from – to", one date gives just that date, and none gives an empty string.
            val items = parentDaysTemplateProvider.getAll()
                .filter { it.deleted != true && it.calendarUuids.orEmpty().contains(calendarUuid) }
                .sortedBy { it.from }
                .map { template ->
                    ParentingTimeAdapterItem(
                        templateUuid = template.uuid,
                        templateTitle = template.type?.let { resourceUtils.getString(repeatTitleRes(it, template.options?.variation)) },
                        dates = listOfNotNull(template.from, template.to).joinToString(" – ") { dateFormat.format(it.toZonedDateTime()) },
                    )
                }
            viewState.render(ParentingTimeListViewModel(items, Flow.Child))
        }
    }

    fun onTemplateClick(templateUuid: String) {
        // calendarUuid is still null if no list has been loaded.
        viewState.openScreen(parentingTimeNavigate.parentingTimeDetailsScreen(ParentingTimeDetailsParams(templateUuid, calendarUuid)))
    }
}
