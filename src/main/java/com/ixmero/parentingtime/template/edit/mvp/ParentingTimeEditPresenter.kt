/*
 * Loads one stored template, shows it and keeps it as the base for saving. start looks the
 * template up by uuid, builds the header view model from it and its co-parent, and renders that.
 * Only then does it hand the template to the options presenter. The picker callbacks replace the
 * selected uuids in the held view model. save merges these with the options presenter's view data
 * and the stored template's own identifiers and metadata.
 */
package com.ixmero.parentingtime.template.edit.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.valueviewer.ValueMapper
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.common.editmvp.ParentingTimeTemplateFactory
import com.ixmero.parentingtime.template.edit.mvp.model.ParentingTimeEditViewModel
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeEditParams
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Edits a stored schedule: its children (or pets) and, through the shared options presenter, its dates, times and
 * template options. Saving needs at least one child or pet; the changed schedule is sent, stored and the screen closes.
 */
@InjectViewState
class ParentingTimeEditPresenter @Inject constructor(
    private val optionsPresenter: ParentTimeTemplateOptionsPresenter,
    private val templateProvider: ParentDaysTemplateProvider,
    private val service: ApiParentingTimeService,
    private val utils: ResourceUtils,
    private val pickerModelFactory: PickerModelFactory,
    private val infoProvider: PrefUserInfo,
    private val validator: Validator,
    private val mapper: ValueMapper,
    private val templateFactory: ParentingTimeTemplateFactory,
    private val relativeProvider: RelativeProvider,
) : BasePresenter<ParentingTimeEditView>() {

    /**
     * template also serves as the loaded flag. start returns early once it is set, and save does
     * nothing while it is null.
     */
    private var template: ParentDaysTemplate? = null
    private var viewModel: ParentingTimeEditViewModel? = null
    /**
     * Set from the params in start and read in save to choose between the pets list and the
     * children list.
     */
    private var flow: Flow = Flow.Child

    fun start(params: ParentingTimeEditParams) {
        if (template != null) return
        flow = params.flow
        launchSafely {
            // An unknown uuid closes the screen instead of showing an empty form.
            val stored = templateProvider.findByUuid(params.uuid) ?: return@launchSafely viewState.exit()
            template = stored
            val coParent = stored.relativeUuid?.let { relativeProvider.findByUuid(it) }
            val dependents = stored.dependentUuids
            // Only the list for the current flow is filled; takeIf gives the other null, and only
            // the matching picker model is built. The calendar is the template's first calendar,
            // or null.
            val model = ParentingTimeEditViewModel(
                title = stored.type?.let { utils.getString(repeatTitleRes(it, stored.options?.variation)) }.orEmpty(),
                coParentUuid = stored.relativeUuid,
                familyUuid = stored.familyUuid,
                selectedChildrenUuids = dependents.takeIf { flow == Flow.Child },
                selectedPetsUuids = dependents.takeIf { flow == Flow.Pet },
                calendarUuid = stored.calendarUuids?.firstOrNull(),
                childPickerModel = if (flow == Flow.Child) pickerModelFactory.createChildPickerModel(stored.familyUuid, dependents) else null,
                petPickerModel = if (flow == Flow.Pet) pickerModelFactory.createPetPickerModel(stored.familyUuid, dependents) else null,
                coParentModel = mapper.mapValue(coParent?.name.orEmpty()),
            )
            viewModel = model
            viewState.render(model)
            // The options presenter receives the template after the header is rendered, along with
            // the co-parent's name, or null when no relative is found.
            optionsPresenter.setTemplate(stored, coParent?.name)
        }
    }

    fun onChildrenSelected(uuids: List<String>) {
        viewModel?.selectedChildrenUuids = uuids
    }

    fun onPetsSelected(uuids: List<String>) {
        viewModel?.selectedPetsUuids = uuids
    }

    fun save() {
        val stored = template ?: return
        val model = viewModel ?: return
        // Without a loaded template, a view model and options view data, the call returns silently
        // before the dependents check.
        val options = optionsPresenter.viewData ?: return
        val dependents = if (flow == Flow.Pet) model.selectedPetsUuids else model.selectedChildrenUuids
        // Null and empty lists both count as no selection.
        if (dependents.isNullOrEmpty()) {
            viewState.showError(R.string.parenting_time_choose_children)
            return
        }
        launchSafely {
            // Reusing the stored uuid makes the result the same schedule. accountUuid falls back
            // to the current user's only when the stored one is null. The copy carries over
            // creation time, state, origin, schedule relative and share info, which the factory is
            // not given.
            val changed = templateFactory.create(
                viewData = options,
                uuid = stored.uuid,
                accountUuid = stored.accountUuid ?: infoProvider.accountUuid,
                coParentUuid = stored.relativeUuid,
                dependentUuids = dependents,
                dependentsType = stored.dependentsType,
                calendarUuids = stored.calendarUuids,
                familyUuid = stored.familyUuid,
            ).copy(createdAt = stored.createdAt, state = stored.state, originUuid = stored.originUuid,
                scheduleRelativeUuid = stored.scheduleRelativeUuid, shareInfo = stored.shareInfo)
            // The local store is updated and the screen closed only after saveTemplate returns. If
            // that call throws, neither step runs.
            loadingWithProgress(service.saveTemplate(changed))
            templateProvider.insertAll(listOf(changed))
            viewState.exit()
        }
    }
}
