/*
 * Builds the six child action entries, fills their subtitles with per-child info, and turns a
 * tapped action into a navigation command. On every attachView, loadItems builds the default
 * items, asks getSubtitle for each one using params.childUuid, and sends the result to the view
 * through showItems. onActionSelected routes through eventsNavigator or childNavigator and hands
 * the resulting command to viewState.navigate.
 */
package com.ixmero.circles.circle.actions.childactions.items.actionslist.mvp

import com.ixmero.circles.circle.actions.childactions.items.actionslist.CircleChildActionsParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.eventsapi.navigation.params.ImportantRemindersParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.ActionItem
import pandora.ActionsListState
import pandora.ChildActionType
import pandora.ChildActionsConfig
import pandora.ChildActionsListView
import pandora.CirclesNavigator
import pandora.Drawables
import pandora.EventsNavigator
import pandora.RelativeInfoProvider
import pandora.RelativeStringRes
import pandora.ResourceProvider
import pandora.awaitResult
import pandora.relativeTitle

@InjectViewState
class ChildActionsListPresenter(
    private val params: CircleChildActionsParams,
    private val relativeInfoRepository: RelativeInfoProvider,
    private val eventsNavigator: EventsNavigator,
    private val childNavigator: CirclesNavigator,
    private val resources: ResourceProvider,
    private val measurementFormatter: ChildActionsConfig
) : BasePresenter<ChildActionsListView>() {

    /**
     * Because the reload happens here, each attach rebuilds the list and repeats all the info
     * lookups instead of reusing an earlier result.
     */
    override fun attachView(view: ChildActionsListView?) {
        super.attachView(view)
        loadItems()
    }
    fun onActionSelected(type: ChildActionType) {
        // The when is an expression with no else branch, so it must cover every ChildActionType
        // value, and a new type without a branch fails to compile. Only IMPORTANT_REMINDERS goes
        // through eventsNavigator, and the other five use childNavigator.
        val command = when (type) {
            ChildActionType.IMPORTANT_REMINDERS -> eventsNavigator.openImportantReminders(ImportantRemindersParams(params.childUuid))
            ChildActionType.MEDICAL -> childNavigator.medical(params.childUuid)
            ChildActionType.MEASUREMENTS -> childNavigator.measurements(params.childUuid)
            ChildActionType.EDUCATION -> childNavigator.education(params.childUuid)
            ChildActionType.CHILDCARE_PROVIDERS -> childNavigator.childcareProviders(params.childUuid)
            ChildActionType.ADDITIONAL_NOTES -> childNavigator.additionalNotes(params.childUuid)
        }
        viewState.navigate(command)
    }

    /**
     * The subtitles here are default prompts that stay whenever no per-child info replaces them,
     * and the list order is the order passed to showItems.
     */
    private fun buildItems(): List<ActionItem> = listOf(
        ActionItem(
            key = ChildActionType.IMPORTANT_REMINDERS,
            iconRes = Drawables.ic_child_reminders,
            name = resources.getString(RelativeStringRes.important_reminders),
            subtitle = resources.getString(RelativeStringRes.set_important_reminders),
        ),
        ActionItem(
            key = ChildActionType.MEDICAL,
            iconRes = Drawables.sel_medical_icon,
            name = resources.getString(RelativeStringRes.medical),
            subtitle = resources.getString(RelativeStringRes.access_key_medical_info),
        ),
        ActionItem(
            key = ChildActionType.MEASUREMENTS,
            iconRes = Drawables.sel_measurements_icon,
            name = resources.getString(RelativeStringRes.measurements),
            subtitle = resources.getString(RelativeStringRes.add_measurements),
        ),
        ActionItem(
            key = ChildActionType.EDUCATION,
            iconRes = Drawables.ic_child_education,
            name = resources.getString(RelativeStringRes.education),
            subtitle = resources.getString(RelativeStringRes.list_teachers_tutors_etc),
        ),
        ActionItem(
            key = ChildActionType.CHILDCARE_PROVIDERS,
            iconRes = Drawables.sel_childcare_icon,
            name = resources.getString(RelativeStringRes.childcare_provider),
            subtitle = resources.getString(RelativeStringRes.store_relevant_contacts),
        ),
        ActionItem(
            key = ChildActionType.ADDITIONAL_NOTES,
            iconRes = Drawables.ic_notes,
            name = resources.getString(RelativeStringRes.additional_notes),
            subtitle = resources.getString(RelativeStringRes.add_additional_information),
        ),
    )

    private fun loadItems() {
        scope().launch {
            val baseItems = buildItems()
            // map calls getSubtitle for one item after another inside the coroutine, so the
            // lookups run one at a time and the view gets a single update only after all of them
            // finish.
            val itemsWithSubtitles = baseItems.map { item ->
                val subtitle = getSubtitle(item, params.childUuid)
                // A null or blank subtitle keeps the default prompt, so an empty measurement value
                // falls back to the item's own subtitle.
                if (!subtitle.isNullOrBlank()) item.copy(subtitle = subtitle) else item
            }
            viewState.showItems(ActionsListState(itemsWithSubtitles))
        }
    }

    /**
     * Returns null when the item's key has no category or no info is found, and loadItems then
     * keeps the default subtitle.
     */
    suspend fun getSubtitle(item: ActionItem, childUuid: String): String? {
        val category = item.key.category ?: return null
        val info = relativeInfoRepository.infoAsync(category, childUuid).awaitResult() ?: return null
        // Measurements show the title followed by the formatted value
        return if (info.category == "measurements") {
            val value = measurementFormatter.format(info)
            // For measurements info whose title is Height and whose formatted value is 120 cm,
            // this returns "Height 120 cm". A blank formatted value returns an empty string
            // instead, which loadItems treats as no subtitle.
            when {
                value.isBlank() -> ""
                else -> "${info.relativeTitle()} $value"
            }
        } else {
            info.relativeTitle()
        }
    }

}
