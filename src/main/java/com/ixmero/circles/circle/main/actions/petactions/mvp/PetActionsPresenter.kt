/*
 * Keeps the newest live relative-info entry of each pet category and rebuilds every action row
 * whenever one changes. observeInfo renders hint rows at once, then one observer per PetActionType
 * updates the latest map and renders again. onActionClick reads that map to open the entry's form.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp

import androidx.lifecycle.LifecycleOwner
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoTitle
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionItem
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionType
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.eventsapi.navigation.EventNavigate
import javax.inject.Inject
import moxy.InjectViewState
import org.threeten.bp.Instant

/**
 * A pet's actions: its medical info and its notes, each row telling the latest entry kept (else what it is for).
 * A row opens that entry's form, or a new one when nothing is kept yet.
 */
@InjectViewState
class PetActionsPresenter @Inject constructor(
    private val params: PetActionsParams,
    private val relativeInfoProvider: RelativeInfoProvider,
    private val eventNavigate: EventNavigate,
    private val circlesNavigate: CirclesNavigate,
    private val resourceUtils: ResourceUtils,
    private val relativeInfoUtils: RelativeInfoUtils,
) : BasePresenter<PetActionsView>() {

    /**
     * Latest non-deleted entry per type; a missing key or null value means none is kept, which
     * shows the hint and opens a new form.
     */
    private val latest = mutableMapOf<PetActionType, RelativeInfo?>()

    fun observeInfo(owner: LifecycleOwner) {
        render()
        // Newest means latest updatedAt, else createdAt, else the epoch; for example, an entry
        // only created today beats one last updated yesterday.
        PetActionType.values().forEach { type ->
            relativeInfoProvider.observeByCategory(type.category, params.petUuid).observe(owner) { infos ->
                latest[type] = infos.filter { it.deleted != true }.maxByOrNull { it.updatedAt ?: it.createdAt ?: Instant.EPOCH }
                render()
            }
        }
    }

    fun onActionClick(type: PetActionType) {
        // The params inside the call is still the screen's PetActionsParams, since a local is not
        // in scope in its own initializer; a null entry uuid asks for a new entry.
        val params = AddEditRelativeInfoParams(params.petUuid, latest[type]?.uuid, type.category)
        viewState.openScreen(circlesNavigate.addEditRelativeInfoScreen(params))
    }

    private fun render() = viewState.render(PetActionType.values().map { type ->
        val info = latest[type]
        // A blank display value falls back to the entry's title; no entry gives null, so the row
        // shows its hint.
        val text = info?.let { relativeInfoUtils.getDisplayValue(it).ifBlank { it.relativeInfoTitle() } }
        when (type) {
            PetActionType.MEDICAL -> PetActionItem(type, R.drawable.circles_child_info_icon,
                resourceUtils.getString(R.string.pet_actions_medical), text ?: resourceUtils.getString(R.string.pet_actions_medical_hint))
            PetActionType.NOTES -> PetActionItem(type, R.drawable.circles_child_info_icon,
                resourceUtils.getString(R.string.pet_actions_notes), text ?: resourceUtils.getString(R.string.pet_actions_notes_hint))
        }
    })
}
