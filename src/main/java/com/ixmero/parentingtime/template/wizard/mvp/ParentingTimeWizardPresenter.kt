/*
 * Runs the new-schedule wizard as pages driven by held selections. start renders the first page
 * and, once only, loads the co-parent candidates and the child or pet picker. The selection
 * callbacks update coParent, children and templateType and rebuild the breadcrumbs; the template
 * type also goes to the options presenter. Page changes decide whether Save is enabled. save
 * builds the template from the options view data and these selections, checks holidays and sends
 * it with the confirmed flag. handleError turns an overlap error into a confirmation dialog.
 */
package com.ixmero.parentingtime.template.wizard.mvp

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.api.exception.ParentingTimeOverlapException
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.common.editmvp.ParentingTimeTemplateFactory
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeBreadCrumbsViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeChildScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeCoParentScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeTemplateTypeScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeWizardViewState
import com.ixmero.parentingtime.utils.repeatTitleRes
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import dagger.Lazy
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The new-schedule wizard: the co-parent (optional), the children or pets (at least one), the template (the pet flow
 * takes a custom one) and its period. A step goes on only once it is filled; saving sends the schedule for the
 * calendar the wizard was opened from and closes the wizard.
 */
@InjectViewState
class ParentingTimeWizardPresenter @Inject constructor(
    val optionsPresenter: ParentTimeTemplateOptionsPresenter,
    private val validator: Validator,
    private val apiParentingTimeService: ApiParentingTimeService,
    private val relationProvider: RelationProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val prefUserInfo: PrefUserInfo,
    private val calendarGroupProvider: CalendarGroupProvider,
    private val resourceUtils: ResourceUtils,
    private val parentingTimeTemplateFactory: ParentingTimeTemplateFactory,
    private val shareInteractor: ShareInteractor,
    private val presenterLazy: Lazy<ParentingTimeNavigate>,
) : BasePresenter<ParentingTimeWizardFragmentView>() {

    /**
     * Non-null once start has run; save returns while it is still null.
     */
    private var params: ParentingTimeWizardParams? = null
    private var coParent: PickerItem? = null
    private var children: List<PickerItem> = emptyList()
    private var templateType: ParentDaysTemplate.Type? = null
    private var optionsViewData: ParentTimeOptionsViewData? = null
    /**
     * Stops a second save from starting while one is running. It is cleared in the finally block.
     */
    private var saving = false

    /** Called on each start of the screen: the steps are loaded the first time only. */
    fun start(params: ParentingTimeWizardParams) {
        if (this.params != null) return
        // params is set before the load starts, so a second start during loading also returns
        // early.
        this.params = params
        viewState.renderState(ParentingTimeWizardViewState.CO_PARENT)
        // The template type page starts with no selection.
        viewState.renderParentTimeTemplateTypeScreenViewData(ParentTimeTemplateTypeScreenViewData(null))
        launchSafely {
            val coParents = pickerModelFactory.buildPickerItems(null)
                .filter { it.relationType != RelationType.ME && it.uuid != prefUserInfo.accountUuid }
            viewState.renderParentTimeCoParentViewData(ParentTimeCoParentScreenViewData(coParents, null, params.flow))
            // Each flow, Child and Pet, gets its own picker model with nothing preselected.
            val dependents = when (params.flow) {
                Flow.Child -> pickerModelFactory.createChildPickerModel()
                Flow.Pet -> pickerModelFactory.createPetPickerModel()
            }
            viewState.renderParentTimeChildScreenViewData(ParentTimeChildScreenViewData(null, dependents, params.flow))
        }
    }

    fun onCoParentSelected(item: PickerItem?) {
        coParent = item
        renderBreadCrumbs()
    }

    fun onChildrenSelected(items: List<PickerItem>) {
        children = items
        renderBreadCrumbs()
    }

    fun onTemplateTypeSelected(type: ParentDaysTemplate.Type) = setTemplateType(type)

    fun setTemplateType(type: ParentDaysTemplate.Type) {
        templateType = type
        // The name passed is the co-parent selected at this moment. onCoParentSelected does not
        // pass a later change on to the options presenter.
        optionsPresenter.setTemplateType(type, coParent?.name)
        renderBreadCrumbs()
    }

    /**
     * Fallback that save uses when the options presenter has no view data.
     */
    fun setOptionsViewData(viewData: ParentTimeOptionsViewData?) {
        optionsViewData = viewData
    }

    /** Goes on from [state] once it is filled; else says what is missing. */
    fun onNextClicked(state: ParentingTimeWizardViewState) {
        // Only CHILD and TEMPLATE are checked. CO_PARENT and any other page move on without a
        // check, so the co-parent can be left empty.
        when {
            state == ParentingTimeWizardViewState.CHILD && children.isEmpty() -> viewState.showError(R.string.parenting_time_choose_children)
            state == ParentingTimeWizardViewState.TEMPLATE && templateType == null -> viewState.showError(R.string.parenting_time_choose_template)
            else -> viewState.tryGoNext()
        }
    }

    fun onBackClicked() = viewState.tryGoBack()

    fun onPageChanged(state: ParentingTimeWizardViewState) {
        viewState.renderState(state)
        // Every page change recomputes this. Save is enabled only on the PERIOD page, with at
        // least one child or pet and a template type.
        viewState.enableSaveButton(state == ParentingTimeWizardViewState.PERIOD && children.isNotEmpty() && templateType != null)
    }

    /** A crumb leads back to its step; steps ahead are reached through Next only. */
    fun onBreadCrumbClicked(current: ParentingTimeWizardViewState, target: ParentingTimeWizardViewState) {
        // Because pageNumber is compared, the current page's own crumb does nothing either.
        if (target.pageNumber < current.pageNumber) viewState.goToScreen(target)
    }

    /**
     * Counts only the co-parent, children and template type; changed period options alone give
     * false.
     */
    fun hasChanges(): Boolean = coParent != null || children.isNotEmpty() || templateType != null

    fun save(confirmed: Boolean = false) {
        // The options presenter's live data wins over the stored fallback. With neither, the call
        // returns before any other check.
        val options = optionsPresenter.viewData ?: optionsViewData ?: return
        // A running save or an empty selection ends the call with no message.
        if (saving || children.isEmpty()) return
        val params = params ?: return
        saving = true
        launchSafely {
            try {
                // dependentsType is "pet" for Flow.Pet and "child" otherwise. A null calendar uuid
                // in params gives an empty calendar list. The family comes from the first selected
                // item, which exists because children was checked above; a blank value falls back
                // to the current family from preferences.
                val template = parentingTimeTemplateFactory.create(
                    viewData = options,
                    accountUuid = prefUserInfo.accountUuid,
                    coParentUuid = coParent?.uuid,
                    dependentUuids = children.map { it.uuid },
                    dependentsType = if (params.flow == Flow.Pet) "pet" else "child",
                    calendarUuids = listOfNotNull(params.userCalendarUuid),
                    familyUuid = children.first().familyUuid.ifBlank { prefUserInfo.currentFamilyUuid },
                )
                // A holidays template needs options whose holidays are valid, and null options
                // count as invalid. The early return still passes through finally, so saving is
                // reset.
                if (template.type == ParentDaysTemplate.Type.TEMPLATE_HOLIDAYS && template.options?.isHolidayValid() != true) {
                    return@launchSafely viewState.showError(R.string.parenting_time_choose_holiday)
                }
                // The first attempt uses the default confirmed = false.
                loadingWithProgress(apiParentingTimeService.saveTemplate(template, confirmed))
                viewState.onSuccessAddedTemplate()
            } finally {
                // Reset on success, error and early return alike, so Save can be tried again.
                saving = false
            }
        }
    }

    /** A schedule overlapping others is saved once the user confirms (save(true)). */
    override fun handleError(throwable: Throwable) =
        if (throwable is ParentingTimeOverlapException) viewState.showConfirmOverlapsDialog() else super.handleError(throwable)

    private fun renderBreadCrumbs() {
        // Children's names are joined with ", ", so items A and B give "A, B", and the first
        // item's avatar is shown; an empty selection gives no crumb. The template crumb uses the
        // type's title with no variation.
        viewState.renderBreadCrumbs(
            ParentTimeBreadCrumbsViewData(
                selectedCoParent = coParent?.let { BreadCrumbModel(it.name, it.avatar) },
                selectedChildren = children.takeIf { it.isNotEmpty() }?.let { list -> BreadCrumbModel(list.joinToString { it.name }, list.first().avatar) },
                selectedTemplate = templateType?.let { BreadCrumbModel(resourceUtils.getString(repeatTitleRes(it, null))) },
            )
        )
    }
}
