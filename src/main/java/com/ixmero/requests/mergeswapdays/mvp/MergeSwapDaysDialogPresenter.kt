/*
 * Loads the request and the relatives it names. It preselects those of the user's relatives whose
 * names match, renders both lists and sets the merge button. requestUuid must be set before the
 * first view attaches. The picked list is state shared by all steps: the load fills it,
 * onMyChildrenPicked replaces it, picker reads it for the initial selection, and onMergeClick
 * sends it with mergeSwapDays and then exits.
 */
package com.ixmero.requests.mergeswapdays.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.requests.mergeswapdays.mvp.model.MergeSwapDaysViewData
import javax.inject.Inject
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * A swap-days request that names the other parent's children: the user picks their own children the swapped days
 * are for (those of the same name come picked); merge approves the request for them at the backend and closes.
 */
@InjectViewState
class MergeSwapDaysDialogPresenter @Inject constructor(
    private val requestProvider: RequestProvider,
    private val apiRequestService: ApiRequestService,
    private val relativeProvider: RelativeProvider,
    private val relativesInteractor: RelativesInteractor,
) : BasePresenter<MergeSwapDaysDialogView>() {

    /**
     * Must be set before onFirstViewAttach runs. The fragment's providePresenter sets it.
     */
    lateinit var requestUuid: String
    /**
     * Holds the uuids of the user's relatives. The merge button is enabled exactly when this list
     * is non-empty.
     */
    private var picked: List<String> = emptyList()

    override fun onFirstViewAttach() {
        launchSafely {
            // For an unknown uuid, nothing is sent to the view: no render and no button state.
            val request = requestProvider.findByUuid(requestUuid) ?: return@launchSafely
            // Children and pets are fetched in one call, and a null list counts as empty.
            val theirs = relativeProvider.getByUuids(request.childrenUuids.orEmpty() + request.petUuids.orEmpty())
            val mine = relativesInteractor.getAccountRelatives(PrefUserInfo.accountUuid)
            // Matching is by exact name, and null equals null here. Example: if theirs are named X
            // and Y and mine are X and Z, only my X is picked. This must run before render,
            // because picker reads picked.
            picked = mine.filter { own -> theirs.any { it.name == own.name } }.map { it.uuid }
            val zone = ZoneId.systemDefault()
            viewState.render(
                MergeSwapDaysViewData(
                    title = request.title.orEmpty(),
                    period = listOfNotNull(request.from, request.to).joinToString(" - ") { it.atZone(zone).format(DATE) },
                    otherPicker = picker(theirs, PickerSelectionMode.IMMUTABLE),
                    myPicker = picker(mine, PickerSelectionMode.INDEPENDENT_OF_FAMILY),
                )
            )
            viewState.enableMergeButton(picked.isNotEmpty())
        }
    }

    fun onMyChildrenPicked(items: List<PickerItem>) {
        // The whole selection is replaced by whatever the picker reports.
        picked = items.map { it.uuid }
        viewState.enableMergeButton(picked.isNotEmpty())
    }

    fun onMergeClick() {
        // This keeps an empty list from ever reaching mergeSwapDays.
        if (picked.isEmpty()) return
        launchSafely {
            // exit follows the merge call inside the same coroutine.
            loadingWithProgress(apiRequestService.mergeSwapDays(requestUuid, picked))
            viewState.exit()
        }
    }

    private fun picker(relatives: List<Relative>, mode: PickerSelectionMode) = NoFamilyNamePickerModel(
        relatives.map {
            PickerItem(
                uuid = it.uuid, familyUuid = it.familyUuid.orEmpty(), name = it.name.orEmpty(), avatar = it.avatar,
                itemType = if (it.relationType == RelationType.PET) ItemType.Pet else ItemType.Child, relationType = it.relationType,
                selected = it.uuid in picked || mode == PickerSelectionMode.IMMUTABLE,
            )
        },
        PickerModel.PlaceholderType.ALL, mode,
    )

    companion object {
        // Month abbreviations follow the default locale.
        private val DATE = DateTimeFormatter.ofPattern("MMM d, yyyy")
    }
}
