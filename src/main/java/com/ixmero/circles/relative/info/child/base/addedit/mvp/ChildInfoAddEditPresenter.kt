/*
 * Loads or creates one RelativeInfo, shows it, and saves the user's edits through the API. load
 * fills viewData, which save and store require. save merges the form into the entry, then send
 * either stores it at once or parks it in pending while the view asks about sharing.
 * onShareConfirmed takes the parked entry and stores it with or without the picked people. store
 * updates the share info, creates or updates the entry depending on whether it was new, and then
 * closes the screen.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp

import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoViewData
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoWidgetViewData
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.api.ApiRelativeInfoService
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.profile.DependedType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/**
 * One info entry of a child (or pet): a stored one is edited, else a new one of the params' category is made.
 * Saving sends it (created or updated); when people are picked to share it with, the user confirms sharing first.
 */
@InjectViewState
class ChildInfoAddEditPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val relativeInfoProvider: RelativeInfoProvider,
    private val apiRelativeInfoService: ApiRelativeInfoService,
    private val pickerModelFactory: PickerModelFactory,
    private val shareInteractor: ShareInteractor,
    private val prefUserInfo: PrefUserInfo
) : BasePresenter<ChildInfoAddEditView>() {

    /**
     * Set at the end of load; until then save and store return without doing anything.
     */
    private var viewData: ChildInfoViewData? = null
    /**
     * The entry and picked people awaiting the share answer; cleared when answered, so a second
     * answer is ignored.
     */
    private var pending: Pair<RelativeInfo, List<PickerItem>>? = null

    fun load(params: AddEditRelativeInfoParams) {
        scope.launch {
            // A null or blank infoUuid means a new entry, and so does a uuid with no stored match.
            val stored = params.infoUuid?.takeIf { it.isNotBlank() }?.let { relativeInfoProvider.findByUuid(it) }
            val child = relativeProvider.findByUuid(params.relativeUuid.orEmpty())
            // A pet relative gets DependedType.PET; anything else, including a missing relative,
            // gets CHILD. The uuid is random, so each load of a new entry makes a different one.
            val info = stored ?: RelativeInfo(
                uuid = UUID.randomUUID().toString(), accountUuid = prefUserInfo.accountUuid, dependentUuid = params.relativeUuid,
                dependentType = if (child?.relationType == RelationType.PET) DependedType.PET else DependedType.CHILD,
                familyUuid = child?.familyUuid, category = params.category, subcategory = params.subcategory, deleted = false
            )
            val family = info.familyUuid.orEmpty()
            val sharedWith = shareInteractor.getShareRelatives(info.shareInfo).map { it.uuid }
            // Takes the share model for the entry's family and marks the people it is already
            // shared with. Example: with sharedWith [a, b] and items a and c, only a comes out
            // selected. A family with no model gets an empty one with the ALL placeholder.
            val model = pickerModelFactory.loadModels().firstOrNull { it.familyUuid == family }
                ?.let { m -> m.copy(items = m.items.map { it.copy(selected = it.uuid in sharedWith) }) }
                ?: WithFamilyNamePickerModel(emptyList(), PickerModel.PlaceholderType.ALL, family, "")
            viewState.renderWidgets(ChildInfoWidgetViewData(info, info.attachments, model, null))
            // viewData is assigned before rendering, so a Done tap wired by renderRelativeInfo
            // always finds it.
            ChildInfoViewData(stored == null, info).also { viewData = it; viewState.renderRelativeInfo(it) }
        }
    }

    /** [fields] are the form's values by their data key; blank ones are dropped. */
    fun save(title: String?, fields: Map<String, String>, sharedWith: List<PickerItem>) {
        val data = viewData ?: return
        // Form values override stored ones with the same key, then every blank value is dropped,
        // stored ones included. Example: stored {memo: " ", phone: "1"} plus form {phone: " 2 "}
        // yields {phone: "2"}.
        val values = (data.relativeInfo.data + fields.mapValues { it.value.trim() }).filterValues { it.isNotBlank() }
        send(data.relativeInfo.copy(data = values).apply { this.title = title ?: this.title }, sharedWith)
    }

    private fun send(info: RelativeInfo, sharedWith: List<PickerItem>) {
        // Any picked person means the user must confirm first; the entry waits in pending until
        // onShareConfirmed.
        if (sharedWith.isNotEmpty()) {
            pending = info to sharedWith
            viewState.showShareInfoConfirmDialog()
        } else {
            store(info, emptyList())
        }
    }

    /** The answer to the share question: shared with the picked people, or kept unshared. */
    fun onShareConfirmed(share: Boolean) {
        // With nothing pending (no dialog shown, or already answered) this does nothing.
        val (info, sharedWith) = pending ?: return
        pending = null
        store(info, if (share) sharedWith else emptyList())
    }

    private fun store(info: RelativeInfo, sharedWith: List<PickerItem>) {
        // isNew is read before launching; without loaded viewData nothing is stored.
        val isNew = viewData?.isNew ?: return
        scope.launch {
            // The share info is rewritten before the request, so the sent entry carries it.
            info.shareInfo = shareInteractor.updateShareInfo(info.shareInfo, sharedWith, null)
            // exit follows in the same coroutine, so the screen closes only after the create or
            // update returns; if the call throws, exit is not reached.
            loadingWithProgress(
                if (isNew) apiRelativeInfoService.createRelativeInfo(info) else apiRelativeInfoService.updateRelativeInfo(info)
            )
            viewState.exit()
        }
    }
}
