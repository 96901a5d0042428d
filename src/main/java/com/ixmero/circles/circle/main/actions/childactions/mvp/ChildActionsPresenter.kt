/*
 * observeInfo renders hint-only rows at once, then subscribes to each ActionType's category for
 * the child. Every update stores the newest kept entry for that type in latest and re-renders all
 * rows. A row click goes through screenOf to the view's openScreen. The latest map is the only
 * state shared between the observers and render.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp

import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ActionAdapterItem
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ActionType
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsViewData
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoTitle
import com.ixmero.circles.relative.info.child.childcare.ChildCareListFragment
import com.ixmero.circles.relative.info.child.education.ChildEducationListFragment
import com.ixmero.circles.relative.info.child.measurements.ChildMeasurementsListFragment
import com.ixmero.circles.relative.info.child.medical.tabs.ChildMedicalTabFragment
import com.ixmero.circles.relative.info.child.notes.ChildNotesListFragment
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.eventsapi.navigation.EventNavigate
import javax.inject.Inject
import moxy.InjectViewState
import org.threeten.bp.Instant

/**
 * A child's page of the circle: one row per kind of info (medical, measurements, education, child care, notes),
 * each telling the latest entry kept (else what it is for). A row opens the child's list of that kind (medical:
 * its tabs).
 */
@InjectViewState
class ChildActionsPresenter @Inject constructor(
    private val params: ChildActionsParams,
    private val relativeInfoProvider: RelativeInfoProvider,
    private val eventNavigate: EventNavigate,
    private val childrenCoordinator: CirclesNavigate,
    private val resourceUtils: ResourceUtils,
    private val relativeInfoUtils: RelativeInfoUtils,
) : BasePresenter<ChildActionsView>() {

    /**
     * This holds the newest non-deleted entry per type. A missing key or a null value both make
     * the row fall back to its hint.
     */
    private val latest = mutableMapOf<ActionType, RelativeInfo?>()

    /**
     * Each call adds a new observer for every category, so it should run once per view lifecycle.
     */
    fun observeInfo(owner: LifecycleOwner) {
        render()
        // There is one subscription per ActionType, each keyed by its category and the child's
        // uuid from params.
        ActionType.values().forEach { type ->
            relativeInfoProvider.observeByCategory(type.category, params.childUuid).observe(owner) { infos ->
                latest[type] = infos.filter { it.deleted != true }.maxByOrNull { it.updatedAt ?: it.createdAt ?: Instant.EPOCH }
                // Entries are ranked by updatedAt, else createdAt, else EPOCH. Example: one entry
                // updated at t1 and another created but never updated at a later t2 gives t2. If
                // every entry is deleted or the list is empty, null is stored.
                render()
            }
        }
    }

    /**
     * Navigation goes through the view state, so it reaches the attached fragment.
     */
    fun onActionClick(type: ActionType) = viewState.openScreen(screenOf(type))

    /**
     * The when covers every ActionType. A new type needs a screen here and a pair in TEXTS.
     */
    private fun screenOf(type: ActionType): Screen = when (type) {
        ActionType.MEASUREMENTS -> fragmentScreen { ChildMeasurementsListFragment.newInstance(params.childUuid) }
        ActionType.EDUCATION -> fragmentScreen { ChildEducationListFragment.newInstance(params.childUuid) }
        ActionType.CHILD_CARE -> fragmentScreen { ChildCareListFragment.newInstance(params.childUuid) }
        ActionType.MEDICAL -> fragmentScreen { ChildMedicalTabFragment.newInstance(params.childUuid) }
        ActionType.NOTES -> fragmentScreen { ChildNotesListFragment.newInstance(params.childUuid) }
    }

    /**
     * Rows follow the ActionType declaration order. A row's text is the latest entry's subtitle
     * when it is not blank, else the hint. For example, a measurements entry gives its title
     * followed by its value text. getValue throws if a type has no texts.
     */
    private fun render() = viewState.render(ChildActionsViewData(ActionType.values().map { type ->
        val (title, hint) = TEXTS.getValue(type)
        // All rows share the same icon.
        ActionAdapterItem(type, R.drawable.circles_child_info_icon, resourceUtils.getString(title),
            latest[type]?.let(::subtitle)?.takeIf { it.isNotBlank() } ?: resourceUtils.getString(hint))
    }))

    /** A measurement tells its title and value ("Height 4' 2\""); any other entry whom or what it names. */
    private fun subtitle(info: RelativeInfo): String =
        if (info.category == "measurements") "${info.relativeInfoTitle()} ${relativeInfoUtils.getValueText(info)}"
        else relativeInfoUtils.getDisplayValue(info).ifBlank { info.relativeInfoTitle() }

    private companion object {
        /**
         * Maps each type to a (title, hint) pair of string ids. Notes reuse the pet page's
         * strings.
         */
        val TEXTS = mapOf(
            ActionType.MEDICAL to (R.string.child_actions_medical to R.string.child_actions_medical_hint),
            ActionType.MEASUREMENTS to (R.string.child_measurements_title to R.string.child_actions_measurements_hint),
            ActionType.EDUCATION to (R.string.child_education_title to R.string.child_actions_education_hint),
            ActionType.CHILD_CARE to (R.string.child_care_title to R.string.child_actions_child_care_hint),
            ActionType.NOTES to (R.string.pet_actions_notes to R.string.pet_actions_notes_hint),
        )
    }
}
