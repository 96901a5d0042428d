/*
 * Drives a screen that merges a list of relative infos, tied to params.relative, into one of the
 * user's own children or pets. On first attach, loadData builds a RelativeInfoMergeViewData from
 * the navigation params: a fixed picker showing params.relative, child and pet pickers, and one
 * checkable row per info. Every later change copies viewData and renders it again. Each attach
 * refetches the user's own children and pets and rebuilds the pickers around the current choices.
 * validateAndMerge checks the choices and calls doMerge, which posts the selected infos and marks
 * the rest deleted, while cancelMerge marks all of them deleted; both then exit.
 */
package com.ixmero.circles.relative.info.merge.mvp

import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoTitle
import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeAdapterItem
import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeViewData
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.buildPickerItems
import com.ixmero.common.ui.components.relatives.newrelativepicker.buildSelectedPickerItems
import com.ixmero.common.ui.components.relatives.newrelativepicker.createSelfItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiRelativeInfoService
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
@FragmentScope
class RelativeInfoMergePresenter @Inject constructor(
    private val params: RelativeInfoMergeParams,
    private val relativeInfoProvider: RelativeInfoProvider,
    private val relativeProvider: RelativeProvider,
    private val apiRelativeInfoService: ApiRelativeInfoService,
    private val relativesInteractor: RelativesInteractor,
    private val prefUserInfo: PrefUserInfo,
    private val resourceUtils: ResourceUtils,
    private val circlesNavigate: CirclesNavigate,
    private val relativeInfoUtils: RelativeInfoUtils,
) : BasePresenter<RelativeInfoMergeView>() {

    /**
     * Start as the lists from params and are replaced by the filtered fetch in attachView; the
     * select methods look up uuids only in these lists.
     */
    private var childRelatives: List<Relative>? = null
    private var petRelatives: List<Relative>? = null
    /**
     * The current picker choices; doMerge sends one of their uuids as the merge target.
     */
    private var childRelative: Relative? = null
    private var petRelative: Relative? = null

    private var viewData: RelativeInfoMergeViewData? = null

    /**
     * Runs on every attach, unlike onFirstViewAttach. The pickers are rebuilt with the uuids of
     * the current choices, so a choice survives reattaching.
     */
    override fun attachView(view: RelativeInfoMergeView?) {
        super.attachView(view)
        scope.launch {
            // The family is taken from the first info; with no infos, nothing is fetched.
            val familyUuid = params.relativeInfos.firstOrNull()?.familyUuid ?: return@launch

            // only the user's own children and pets take the infos, not the sharer's copies
            val children = relativesInteractor.getChildRelatives(familyUuid).filter { it.accountUuid == prefUserInfo.accountUuid }
            val pets = relativesInteractor.getPetRelatives(familyUuid).filter { it.accountUuid == prefUserInfo.accountUuid }

            childRelatives = children
            petRelatives = pets

            val childModel = buildItemPickerModel(children, ItemType.Child, childRelative?.let { listOf(it.uuid) })
            val petModel = buildItemPickerModel(pets, ItemType.Pet, petRelative?.let { listOf(it.uuid) })
            // While viewData is still null, the copy gives null and nothing is rendered.
            viewData = viewData?.copy(childPicker = childModel, petPicker = petModel)
            viewData?.let { viewState.render(it) }
        }
    }

    private fun loadData() {
        scope.launch {
            // An empty info list leaves nothing to merge, so the screen closes at once.
            if (params.relativeInfos.isEmpty()) { viewState.exit(); return@launch }
            val relative = params.relative
            childRelatives = params.childRelatives
            petRelatives = params.petRelatives
            // The first child and pet are chosen by default, so each picker starts with one
            // choice.
            childRelative = childRelatives?.firstOrNull()
            petRelative = petRelatives?.firstOrNull()
            val mergeRelativeName = getMergeRelativeName(relative)
            val childRelativeUuids = childRelative?.uuid?.let { listOf(it) }
            val petRelativeUuids = petRelative?.uuid?.let { listOf(it) }

            viewState.showLoading(false)
            // Only the first info's dependentType counts: PET gives RelationType.PET, and any
            // other value, null included, gives CHILD.
            val type = if (params.relativeInfos.firstOrNull()?.dependentType == DependedType.PET) RelationType.PET else RelationType.CHILD
            val childRelativeName = childRelative?.name

            val mergedRelativeModel = buildRelativePickerModel(listOf(relative), type)
            val childModel = buildItemPickerModel(childRelatives ?: emptyList(), ItemType.Child, childRelativeUuids)
            val petModel = buildItemPickerModel(petRelatives ?: emptyList(), ItemType.Pet, petRelativeUuids)
            val relativeInfoItems = params.relativeInfos.map { createAdapterItem(it) }

            viewData = RelativeInfoMergeViewData(
                childRelativeName = childRelativeName,
                mergedRelative = mergedRelativeModel,
                relationType = type,
                mergeRelativeName = mergeRelativeName,
                childPicker = childModel,
                petPicker = petModel,
                items = relativeInfoItems,
            )
            viewState.render(viewData!!)
        }
    }

    private fun createAdapterItem(relativeInfo: RelativeInfo): RelativeInfoMergeAdapterItem {
        val uuid = relativeInfo.uuid
        val title = relativeInfo.relativeInfoTitle()
        val subtitle = relativeInfoUtils.subtitle(relativeInfo)
        // Keeps an existing row's checkbox state when rows are rebuilt; rows not yet in viewData,
        // such as all rows on the first load, start checked.
        val isSelected = viewData?.items?.find { it.uuid == relativeInfo.uuid }?.isSelected ?: true
        return RelativeInfoMergeAdapterItem(
            uuid = uuid,
            title = title,
            subtitle = subtitle,
            isSelected = isSelected
        )
    }

    /**
     * Moxy calls this once per presenter, so the params are read into viewData only once.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    /**
     * For a relative owned by another account, the name is that account's: the relative standing
     * for it in the family. Otherwise it comes from the family's PARENT relatives. Gives an empty
     * string when nothing is found.
     */
    suspend fun getMergeRelativeName(sharedChild: Relative): String {
        val loadList =
            if (sharedChild.accountUuid != prefUserInfo.accountUuid)
                loadRelativesByName(sharedChild)
            else loadParentRelatives(sharedChild)
        return loadList.firstOrNull()?.name ?: ""
    }

    /**
     * A null familyUuid is searched as an empty string. Only relatives whose relativeAccountUuid
     * matches the shared child's accountUuid are kept; null ones never match.
     */
    suspend fun loadRelativesByName(sharedChild: Relative) = relativeProvider.findByFamily(sharedChild.familyUuid ?: "")
        .filter { it.relativeAccountUuid != null && it.relativeAccountUuid == sharedChild.accountUuid }

    suspend fun loadParentRelatives(sharedChild: Relative) =
        relativeProvider.findByTypesAndFamily(
            listOf(RelationType.PARENT),
            sharedChild.familyUuid ?: ""
        )

    /**
     * Shows the given relatives with selection locked; CHILD maps to child items and placeholder,
     * and every other type maps to pet.
     */
    fun buildRelativePickerModel(relatives: List<Relative>, relationType: RelationType) =
        NoFamilyNamePickerModel(
            relatives.buildPickerItems(if (relationType == RelationType.CHILD) ItemType.Child else ItemType.Pet),
            if (relationType == RelationType.CHILD) PickerModel.PlaceholderType.CHILD else PickerModel.PlaceholderType.PET,
            selectionMode = PickerSelectionMode.IMMUTABLE,
            design = PickerModel.Design.Rounded
        )


    fun buildItemPickerModel(
        relatives: List<Relative>,
        itemType: ItemType,
        selectedRelatives: List<String>?,
    ): NoFamilyNamePickerModel {

        val result = relatives.buildSelectedPickerItems(itemType, selectedRelatives)

        // The self item is built with PET for pet pickers and CHILD otherwise.
        val moi = resourceUtils.createSelfItem(if (itemType == ItemType.Pet) RelationType.PET else RelationType.CHILD)

        // The self item is appended only when params.relationType is PARENT; otherwise a null is
        // appended and filterNotNull drops it. With two children and relationType CHILD, the
        // picker holds just those two items.
        val items = (result + (if (params.relationType == RelationType.PARENT) moi else null))
            .filterNotNull()
            .toMutableList()

        return NoFamilyNamePickerModel(
            items,
            if (itemType == ItemType.Child) PickerModel.PlaceholderType.CHILD else PickerModel.PlaceholderType.PET,
            PickerSelectionMode.INDEPENDENT_OF_FAMILY_ONE_SELECTION
        )
    }

    /**
     * Returns the params infos whose rows are checked, in row order; with no viewData the result
     * is empty.
     */
    fun getSelectedRelativeInfos(): List<RelativeInfo> {
        val selectedUuids = viewData?.items?.filter { it.isSelected }?.map { it.uuid } ?: return emptyList()
        return selectedUuids.mapNotNull { uuid -> params.relativeInfos.firstOrNull { it.uuid == uuid } }
    }

    fun cancelMerge() {
        scope.launch {
            removeRelativeInfos(params.relativeInfos)
            viewState.exit()
        }
    }

    /**
     * Removes the selected infos from a copy of the params list by equality, so the rest are the
     * unchecked ones.
     */
    suspend fun deleteUnselectedRelativeInfos() {
        val result = params.relativeInfos.toMutableList()
        result.removeAll(getSelectedRelativeInfos())
        removeRelativeInfos(result)
    }

    fun doMerge() {
        scope.launch {
            // The target is chosen from params.relative.relationType, while validateAndMerge
            // checks the picker chosen by viewData.relationType.
            val selectedParentUuid =
                if (params.relative.relationType == RelationType.PET) petRelative?.uuid
                else childRelative?.uuid
            // The await comes first: if the call throws, the coroutine stops before any local
            // deletion or exit.
            apiRelativeInfoService.mergeRelativeInfo(
                selectedParentUuid ?: "",
                params.relative.uuid,
                getSelectedRelativeInfos()
            ).await()

            deleteUnselectedRelativeInfos()
            viewState.exit()
        }
    }

    fun selectChildRelative(uuid: String) {
        // An unknown uuid sets the choice to null, and the view gets a null name.
        childRelative = childRelatives?.firstOrNull { it.uuid == uuid }
        viewState.updateSelectedRelativeName(childRelative?.name, RelationType.CHILD)
    }

    fun selectPetRelative(uuid: String) {
        petRelative = petRelatives?.firstOrNull { it.uuid == uuid }
        viewState.updateSelectedRelativeName(petRelative?.name, RelationType.PET)
    }

    /**
     * Only the row with the matching uuid changes; the full viewData is rendered again.
     */
    fun setRelativeInfoSelected(relativeInfoUuid: String, selected: Boolean) {
        val updatedItems = viewData?.items?.map { item ->
            if (item.uuid == relativeInfoUuid) item.copy(isSelected = selected) else item
        } ?: emptyList()

        viewData = viewData?.copy(items = updatedItems)
        viewData?.let { viewState.render(it) }
    }

    fun openEditRelativeInfo(relativeInfoUuid: String) {
        val relativeInfo = params.relativeInfos.firstOrNull { it.uuid == relativeInfoUuid } ?: return
        // Infos in the "measurements" category never open the detail screen.
        if (relativeInfo.category == "measurements") return

        val params = AddEditRelativeInfoParams(
            null,
            relativeInfo.uuid,
            relativeInfo.category,
            relativeInfo.subcategory,
            false
        )
        viewState.showRelativeInfoDetailsScreen(params)
    }

    fun navigateToEditRelative(relationType: RelationType) {
        // Needs at least one info to know the family; otherwise it does nothing.
        val familyUuid = params.relativeInfos.firstOrNull()?.familyUuid ?: return
        val screen = circlesNavigate.editRelativeScreen(
            EditRelativeParams(relationType = relationType, familyUuid = familyUuid)
        )
        viewState.navigateToScreen(screen)
    }

    private suspend fun removeRelativeInfos(infoToDelete: List<RelativeInfo>) {
        // Each info is stored as deleted, and the key uuid + updatedAt is recorded in the deleted
        // keys.
        infoToDelete.forEach {
            // The row is kept in the local store with deleted set, not removed.
            relativeInfoProvider.update(it.copy(deleted = true))
            prefUserInfo.getDeletedKeys().add(it.uuid + it.updatedAt)
        }
    }

    fun validateAndMerge() {
        // viewData must be set by loadData before this runs. Only items of the matching ItemType
        // count, so the self item does not count as a choice.
        val isChildPickerSelected = viewData!!.childPicker?.items
            ?.filter { item -> item.itemType == ItemType.Child }
            ?.any { relativeItem -> relativeItem.selected } ?: false
        val isPetPickerSelected =viewData!!.petPicker?.items
            ?.filter { item-> item.itemType  == ItemType.Pet}
            ?.any { relativeItem -> relativeItem.selected } ?:false
        val atLeastOneInfoSelected = viewData?.items?.any { it.isSelected } ?: false

        // Checks run in order, and only the first failure is shown. For example, with no rows
        // checked, the n4 message is shown even if no child is chosen; with a row checked, a CHILD
        // type and no child chosen, Z3 is shown.
        when {
            !atLeastOneInfoSelected -> {
                viewState.showMessage(
                    resourceUtils.getString(
                        R.string.n4,
                    )
                )
            }
            viewData?.relationType == RelationType.CHILD && !isChildPickerSelected -> viewState.showMessage(
                resourceUtils.getString(R.string.Z3)
            )
            viewData?.relationType == RelationType.PET && !isPetPickerSelected -> viewState.showMessage(
                resourceUtils.getString(R.string.a4)
            )
            else -> {
                // Reached only when at least one info is checked and the picker for the current
                // relationType has a choice.
                doMerge()
            }
        }
    }

}
