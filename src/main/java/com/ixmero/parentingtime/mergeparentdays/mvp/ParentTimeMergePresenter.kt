/*
 * Holds the merge screen's state: the params from init and the uuid of the user's picked
 * dependent. onFirstViewAttach builds the view data once from params. Later picks update that uuid
 * and the button, and acceptance calls the merge API and then closes the screen.
 */
package com.ixmero.parentingtime.mergeparentdays.mvp

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiParentingTimeService
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.Relative
import com.ixmero.parentingtime.mergeparentdays.mvp.model.ParentTimeMergeAdapterItem
import com.ixmero.parentingtime.mergeparentdays.mvp.model.ParentTimeMergeViewData
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import javax.inject.Inject
import moxy.InjectViewState
import org.threeten.bp.ZoneId

/**
 * Another parent's schedule shared with the user: the user picks which of their own children (or pets) it is about
 * and, once they accept, the backend merges it into that child's schedule, keeping the sharer's days.
 */
@InjectViewState
class ParentTimeMergePresenter @Inject constructor(
    private val apiParentingTimeService: ApiParentingTimeService,
) : BasePresenter<ParentTimeMergeView>() {

    /**
     * Set by init before the view first attaches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: ParentingTimeMergeParams
    /**
     * uuid of the picked own dependent; null keeps the merge button disabled and makes acceptance
     * do nothing.
     */
    private var picked: String? = null

    fun init(params: ParentingTimeMergeParams) {
        this.params = params
    }

    override fun onFirstViewAttach() {
        // The shared range instants are shown in the device's current time zone.
        val zone = ZoneId.systemDefault()
        // A missing sharer gives an empty name here, and acceptance then stops for lack of the
        // sharer's uuid.
        val from = params.mergeFromRelative?.name.orEmpty()
        val mine = params.myDependends.filterIsInstance<Relative>()
        // With exactly one own dependent it is preselected, and because picker runs after this it
        // also shows as selected; with none or several, nothing is picked.
        if (mine.size == 1) picked = mine.single().uuid
        viewState.render(
            ParentTimeMergeViewData(
                fromName = from,
                otherPicker = picker(params.otherDependendsChildren.filterIsInstance<Relative>(), PickerSelectionMode.IMMUTABLE),
                myPicker = picker(mine, PickerSelectionMode.INDEPENDENT_OF_FAMILY_ONE_SELECTION),
                items = params.parentDaysTemplates.filterIsInstance<ParentDaysTemplate>().mapIndexed { index, template ->
                    val start = template.from?.atZone(zone)
                    val end = template.to?.atZone(zone)
                    // Each row's id is its index among the templates kept by filterIsInstance, and
                    // every row carries the sharer's name; a null from or to leaves that side's
                    // date and time null.
                    ParentTimeMergeAdapterItem(index.toLong(), start?.toLocalDate(), start?.toLocalTime(), end?.toLocalDate(), end?.toLocalTime(), from)
                },
            )
        )
        // For example, with two own dependents picked stays null, so the button starts disabled
        // until the user picks one.
        viewState.enableMergeButton(picked != null)
    }

    fun onMyDependentPicked(items: List<PickerItem>) {
        // Takes the first picked item's uuid; an empty list clears the pick and disables the
        // button.
        picked = items.firstOrNull()?.uuid
        viewState.enableMergeButton(picked != null)
    }

    fun onMergeClick() {
        // The flow decides whether the dialog uses pet or child wording.
        if (picked != null) viewState.showAcceptDialog(params.flow)
    }

    fun onMergeAccepted() {
        // Without a pick or a sharer uuid, acceptance does nothing.
        val relativeUuid = picked ?: return
        val parentUuid = params.mergeFromRelative?.uuid ?: return
        launchSafely {
            // The merge runs with progress shown; if the call throws, exit on the next line is not
            // reached and the screen stays open.
            loadingWithProgress(apiParentingTimeService.mergeParentingTime(parentUuid, relativeUuid))
            viewState.exit()
        }
    }

    /**
     * Builds a one-line picker model over the given relatives with the ALL placeholder and the
     * given selection mode.
     */
    private fun picker(relatives: List<Relative>, mode: PickerSelectionMode) = NoFamilyNamePickerModel(
        relatives.map {
            // A relative without a family uuid or name gets an empty string; IMMUTABLE mode shows
            // every item selected, otherwise only the one whose uuid equals picked.
            PickerItem(
                uuid = it.uuid, familyUuid = it.familyUuid.orEmpty(), name = it.name.orEmpty(), avatar = it.avatar,
                itemType = if (params.flow == Flow.Pet) ItemType.Pet else ItemType.Child, relationType = it.relationType,
                selected = it.uuid == picked || mode == PickerSelectionMode.IMMUTABLE,
            )
        },
        PickerModel.PlaceholderType.ALL, mode,
    )
}
