/*
 * Drives a screen that merges a list of relative info records into a chosen relative. On first
 * attach it builds a MergeState from the navigation params. The view then toggles items through
 * setItemSelected and picks the target relative through selectRelativeById. save sends the
 * selected infos to the merge service under the selected relative's id, stores the rest through
 * the repository and closes the screen; mergeAllInfos skips the service and stores every info. The
 * fields relatives, selectedRelative and mergeState are shared by these calls, and setItemSelected
 * does nothing until loadMergeState has set mergeState.
 */
package com.ixmero.circles.merge.mvp

import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import moxy.InjectViewState
import pandora.ApiRelativeInfoService
import pandora.ChildActionsConfig
import pandora.Deferred
import pandora.Dispatchers
import pandora.InfoRepository
import pandora.MergeItem
import pandora.MergeState
import pandora.PickerItemFactory
import pandora.PickerOptions
import pandora.PickerSelectionRule
import pandora.PickerTypes
import pandora.RelationType
import pandora.RelativeInfoMergeView
import pandora.RelativeInfoUtils
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.ResourceProvider
import pandora.launch
import pandora.withContext

@InjectViewState
class RelativeInfoMergePresenter(
    private val params: RelativeInfoMergeParams,
    private val infoRepository: InfoRepository,
    private val relativeRepository: RelativeRepository,
    private val mergeService: ApiRelativeInfoService,
    private val prefUserInfo: PrefUserInfo,
    private val resourceProvider: ResourceProvider,
    private val infoFormatter: ChildActionsConfig
) : BasePresenter<RelativeInfoMergeView>() {

    /**
     * Candidate target relatives taken from params; while null, the picker is built with no items.
     */
    private var relatives: List<Relative>? = null
    /**
     * Merge target: it starts as the first candidate and is changed by selectRelativeById. Its id
     * is sent by save, or an empty string if it is null.
     */
    private var selectedRelative: Relative? = null
    /**
     * Always replaced, never changed in place, by setItemSelected; selectedInfos and save read its
     * items.
     */
    private var mergeState: MergeState? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadMergeState()
    }

    private fun loadMergeState() {
        scope.launch {
            // With no infos to merge there is nothing to show, so the screen closes at once.
            if (params.relativeInfos.isEmpty()) {
                viewState.exit()
                return@launch
            }
            relatives = params.relatives
            val currentRelative = params.relative
            // The first relative is preselected both here and as the only id marked in the picker.
            selectedRelative = relatives?.firstOrNull()
            val connectedName = resolveRelativeName(currentRelative)
            val selectedIds = selectedRelative?.let { listOf(it.id) }

            viewState.showLoading(false)
            // The items are built while mergeState is still null, so toMergeItem finds no earlier
            // selection for any of them.
            mergeState = MergeState(
                target = selectedRelative?.name,
                source = currentRelative,
                connectedRelativeName = connectedName,
                pickerModel = buildPickerModel(selectedIds),
                items = params.relativeInfos.map { it.toMergeItem() }
            )
            viewState.showMergeState(mergeState!!)
        }
    }

    /**
     * Runs on IO and waits for one lookup: a record created by another user is resolved through
     * relativesByCreator, the user's own records through PARENT relations. It returns the first
     * result's name, or an empty string when the lookup returns nothing.
     */
    suspend fun resolveRelativeName(relative: Relative): String = withContext(Dispatchers.IO) {
        val relatives = if (relative.creatorId != prefUserInfo.userId) {
            relativesByDependency(relative).await()
        } else {
            relativesByParent(relative).await()
        }
        relatives.firstOrNull()?.let { it.name } ?: ""
    }

    /**
     * When relatives is null the picker gets an empty list; a mutable copy of the items is handed
     * to the model.
     */
    private fun buildPickerModel(selectedIds: List<String>?): NoFamilyNamePickerModel {
        val models: List<PickerItem> = relatives?.let {
            PickerItemFactory.createItems(it, PickerTypes.RelativeItem, selectedIds)
        } ?: emptyList()
        return NoFamilyNamePickerModel(models.toMutableList(), PickerOptions.Relation.CHILD, PickerSelectionRule.INDEPENDENT_OF_FAMILY_ONE_SELECTION)
    }

    /**
     * Removes the selected infos from a copy of params.relativeInfos and stores the rest.
     * removeAll works here because selectedInfos returns the same objects held in params. For
     * example, with infos A, B and C and only B selected, A and C are stored.
     */
    suspend fun addUnselectedInfos() {
        val unselectedInfos = params.relativeInfos
            .toMutableList()
            .also { it.removeAll(selectedInfos()) }
        addInfosToRepository(unselectedInfos)
    }

    /**
     * An unknown id clears selectedRelative and sets an empty title.
     */
    fun selectRelativeById(id: String) {
        selectedRelative = relatives?.find { it.id == id }
        viewState.showTitle(selectedRelative?.name ?: "")
    }

    fun openEditInfo(id: String) {
        val info = params.relativeInfos.find { it.id == id } ?: return
        // Unknown ids and infos of type measurements open nothing.
        if (info.type == "measurements") return
        viewState.openAddEditRelativeInfo(
            AddEditRelativeInfoParams(
                null,
                info.id,
                info.type,
                info.relativeId,
                false
            )
        )
    }

    private fun relativesByParent(relative: Relative): Deferred<List<Relative>> {
        // A missing relativeId is passed as an empty string.
        return relativeRepository.relativesByTypes(
            listOf(RelationType.PARENT),
            relative.relativeId ?: ""
        )
    }

    private fun relativesByDependency(relative: Relative): Deferred<List<Relative>> {
        return relativeRepository.relativesByCreator(
            relative.creatorId ?: "",
            relative.relativeId ?: ""
        )
    }

    private fun selectedInfos(): List<RelativeInfo> {
        // Maps the ids of selected items back to the RelativeInfo objects in params, drops ids
        // with no match, and yields an empty list when mergeState is null.
        return mergeState
            ?.items
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.mapNotNull { id -> params.relativeInfos.find { it.id == id } }
            ?: emptyList()
    }

    fun save() {
        // The message is shown only when a state is loaded and none of its items is selected.
        if (mergeState?.items?.any { it.isSelected } == false) {
            viewState.showMessage(resourceProvider.getString(RelativeStringRes.select_data_for_merge))
            return
        }
        // The steps run in order: the merge call, then local storage of the unselected infos, then
        // exit.
        scope.launch {
            execute(
                mergeService.mergeInfos(
                    selectedRelative?.id ?: "",
                    selectedInfos()
                )
            )
            addUnselectedInfos()
            viewState.exit()
        }
    }

    /**
     * For each info, adds it to infoRepository and records id followed by ownerId in
     * mergedInfoKeys, so id "a1" and ownerId "u7" give "a1u7".
     */
    suspend fun addInfosToRepository(infos: List<RelativeInfo>) = withContext(Dispatchers.IO) {
        infos.forEach { info ->
            infoRepository.add(info)
            prefUserInfo.mergedInfoKeys.add(info.id + info.ownerId)
        }
    }

    fun setItemSelected(id: String, selected: Boolean) {
        // Before the first state is loaded there is nothing to update.
        val currentState = mergeState ?: return
        // Only the item with the matching id gets the new flag; the new state is then rendered
        // again.
        mergeState = currentState.copy(
            items = currentState.items.map { item ->
                if (item.id == id) item.copy(isSelected = selected) else item
            }
        )
        viewState.showMergeState(mergeState!!)
    }

    /**
     * Title and description come from RelativeInfoUtils and infoFormatter; during the first build
     * each item falls back to selected.
     */
    private fun RelativeInfo.toMergeItem(): MergeItem {
        return MergeItem(
            id = id,
            title = RelativeInfoUtils.title(this),
            description = infoFormatter.describe(this),
            // Keeps the previous selection of the item, new items start selected
            isSelected = mergeState?.items
                ?.find { it.id == id }
                ?.isSelected
                ?: true
        )
    }

    /**
     * Stores every info from params without calling the merge service, then closes the screen.
     */
    fun mergeAllInfos() {
        scope.launch {
            addInfosToRepository(params.relativeInfos)
            viewState.exit()
        }
    }
}
