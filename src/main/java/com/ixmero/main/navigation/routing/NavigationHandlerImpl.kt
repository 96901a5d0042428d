/*
 * Decides which one-off navigation action, such as an invite prompt, a profile-completion screen,
 * a deferred transaction, a deep link or a tab hint, the app shows next. It keeps one global
 * queue, a queue per tab, and a set of blocked action types that no queue may accept.
 * requestGlobalNavigation builds a candidate from invite prefs, the account state, deferred
 * transactions or the launch intent, queues it, and returns the queue head only while no tab
 * action is showing. requestTabNavigationAction queues the first tab action whose condition holds
 * and returns it only when the global queue is empty. Callers then mark the action as showing with
 * removeAction and drop it with actionFinished, which can notify observers of observeState.
 */
package com.ixmero.main.navigation.routing

import android.app.Activity
import android.content.Intent
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.common.utils.extensions.isNotNullOrEmpty
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.main.deeplink.DeepLinkParser
import com.ixmero.mainapi.ActionType
import com.ixmero.mainapi.AgendaActionType
import com.ixmero.mainapi.CalendarActionType
import com.ixmero.mainapi.Expiration
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.mainapi.TabNavigationAction
import com.ixmero.mainapi.navigation.NavigationHandlerState
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject

/**
 * Holds all queue state in plain mutable collections, and every public method reads or replaces
 * them directly.
 */
internal class NavigationHandlerImpl @Inject constructor(
    private val prefBranchIoLinking: PrefBranchIoLinking,
    private val accountProvider: AccountProvider,
    private val routeFactory: RouteFactory,
    private val prefUserInfo: PrefUserInfo,
    private val familyProvider: FamilyProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val calDavUtils: CalDavUtils,
    private val prefFirstActions: PrefFirstActions,
    private val deepLinkParser: DeepLinkParser,
    private val deferredTransactionInteractor: DeferredTransactionInteractor
) : NavigationHandler {

    /**
     * With replay = 1, a collector that subscribes after an emission still receives the last
     * finished-action signal at once.
     */
    private val actionFinishedFlow: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 1)
    /**
     * Holds only CONDITION actions in practice, since addGlobalNavigation and restoreState both go
     * through canAddGlobalNavigation. Its head is the action shown next.
     */
    private var globalQueue: LinkedList<GlobalNavigationAction> = LinkedList()
    /**
     * Starts with an empty queue for every NavigationTab value. Methods later replace a tab's list
     * with a new LinkedList rather than changing it in place.
     */
    private var tabQueues: MutableMap<NavigationTab, LinkedList<TabNavigationAction>> =
        NavigationTab.values().associate { it to LinkedList<TabNavigationAction>() }.toMutableMap()
    /**
     * Lists action types that neither canAdd check will queue. addBlockedActions grows the set,
     * addActions shrinks it, and getCurrentState exports it as blockedActions.
     */
    private var resolvedActionTypes: HashSet<ActionType> = hashSetOf()

    /**
     * Emits Unit only when actionFinished is called with notify = true, so it carries no data
     * about which action ended.
     */
    override fun observeState(): Flow<Unit> = actionFinishedFlow

    override fun getCurrentState(): NavigationHandlerState {
        // An entry counts as the foreground action once removeAction has set its isShowing flag.
        val foregroundAction = globalQueue.find { it.isShowing }
        val tabQueueMap = LinkedHashMap(tabQueues)
        val blockedActions = HashSet<java.io.Serializable>(resolvedActionTypes)
        return NavigationHandlerState(
            globalQueueShownItem = foregroundAction,
            tabQueueMap = tabQueueMap,
            blockedActions = blockedActions,
        )
    }

    /**
     * Returns at once rather than suspending until something changes. It gives the current global
     * head after dropping stale entries, or null.
     */
    override suspend fun awaitReady(): GlobalNavigationAction? = getRouteFromQueue()

    @Suppress("ComplexCondition")
    private suspend fun checkGlobalCondition(actionType: ActionType): Boolean = when (actionType) {
        // Requires an active invite with a non-blank code and getCurrentAccount() returning true.
        // These are the same inputs that make getNewAvailableRouteIfPresent create this action, so
        // a queued entry stays valid only while they hold.
        GlobalActionType.CONNECT_ON_INVITE -> (
            prefBranchIoLinking.getInviteCode().isNotBlank()
                && prefBranchIoLinking.isInviteActive()
            ) && accountProvider.getCurrentAccount()

        // Stays true only while getCurrentAccount() returns false, the same state in which
        // FILL_PROFILE_ON_REGISTER is created.
        GlobalActionType.FILL_PROFILE_ON_REGISTER -> !accountProvider.getCurrentAccount()

        // Mirrors CONNECT_ON_INVITE but with the account check inverted. Without an active,
        // non-blank invite it is false, and the queued entry is then dropped.
        GlobalActionType.FILL_PROFILE_ON_INVITE -> if (
            prefBranchIoLinking.getInviteCode().isNotBlank()
                && prefBranchIoLinking.isInviteActive()
        ) !accountProvider.getCurrentAccount() else false

        GlobalActionType.SHOW_DEFERRED_TRANSACTION -> deferredTransactionInteractor
            .hasDeferredTransaction()

        else -> {
            // An unhandled type logs an error and counts as not met, so getRouteFromQueue removes
            // it from the queue instead of showing it.
            val exception = LogException("Need to implement condition for $actionType")
            Timber.e(exception)
            false
        }
    }

    private suspend fun checkTabCondition(actionType: ActionType) = when (actionType) {
        AgendaActionType.WARNING_CAL_DAV_DIALOG,
        CalendarActionType.WARNING_CAL_DAV_DIALOG -> {
            // Needs all three checks to pass: CalDav is available, it is not yet synced, and the
            // warning has not been shown before.
            !calDavUtils.isCalDavSynced()
                && !prefFirstActions.isWarningCalDavDialogShown
                && calDavUtils.isCalDavAvailable()
        }

        CalendarActionType.SHOW_CALENDAR_PRESETS -> {
            // A null or empty family list makes this false, so the presets need at least one
            // family.
            val families = familyProvider.getAll()
            !prefFirstActions.isCalendarPresetsForNewUserWasShowed && families.isNotNullOrEmpty()
        }

        CalendarActionType.SHOW_CALENDAR_DRAWER -> {
            val calendars = userCalendarProvider.getAll()
            // Comparing calendars?.size to 1 also yields false for a null list. For example, two
            // calendars give false and exactly one gives true, provided neither first-time flag is
            // set.
            !prefFirstActions.isCalendarPresetsForNewUserWasShowed
                && !prefFirstActions.isCalendarDrawerForNewUserWasShowed
                && calendars?.size == 1
        }

        else -> {
            val exception = LogException("Need to implement condition for $actionType")
            Timber.e(exception)
            false
        }
    }

    override suspend fun requestTabNavigationAction(tab: NavigationTab): TabNavigationAction? {
        // Queues a newly applicable action before the gate check, so it waits in the tab queue
        // even when it cannot be shown yet.
        checkAvailableTabActionAndAddToQueue(tab)

        Timber.d(
            "Request tab navigation $tab, " +
                "tab queue: ${tabQueues[tab] ?: emptyList<TabNavigationAction>()}",
        )

        // The check fails while the user UUID is blank, while any global action is queued, or
        // while the tab's head is already showing.
        if (!canShowTabAction(tab)) {
            Timber.d("Cannot show tab action now")
            return null
        }

        // getFromTabQueue may drop stale heads and expose a new one, so the isShowing flag is
        // checked again on the value it returns.
        return getFromTabQueue(tab)?.takeIf { !it.isShowing }
    }

    private suspend fun getFromTabQueue(tab: NavigationTab): TabNavigationAction? {
        val currentTabQueue = tabQueues[tab] ?: emptyList()
        // An empty or missing queue yields null, which ends the recursion.
        val actionNavigation = currentTabQueue.firstOrNull() ?: return null
        return if (actionNavigation.actionType.expiration == Expiration.CONDITION) {
            if (checkTabCondition(actionNavigation.actionType)) {
                actionNavigation
            } else {
                // Passing notify = false removes every entry of this type without waking
                // observers. The method then retries with the new head.
                actionFinished(actionNavigation.actionType, notify = false)
                getFromTabQueue(tab)
            }
        } else {
            // Non-conditional heads are returned without any check.
            actionNavigation
        }
    }

    override suspend fun requestGlobalNavigation(isAfterLogin: Boolean, activity: Activity): GlobalNavigationAction? {
        // Calling this replaces the activity's launch intent when it reaches the deep-link branch,
        // so call it once per intent you want handled.
        val newAction = getNewAvailableRouteIfPresent(
            isAfterLogin = isAfterLogin,
            activity = activity,
        )
        // The action enters the queue only if it is a CONDITION action that is not already queued
        // and not blocked. Other actions reach the caller only through
        // prepareNextGlobalNavigation.
        newAction?.let { addGlobalNavigation(it) }

        Timber.d(
            "Request global navigation, global queue: " +
                globalQueue.map { it.actionType },
        )

        // The new action stays queued in this case and can be returned by a later call.
        if (!isNoTabActionShowing()) {
            Timber.d("Cannot show global action, any tab is already shows something")
            return null
        }

        return prepareNextGlobalNavigation(newAction)
    }

    /**
     * Returns the next action of the global queue, or the new action when the queue is empty and
     * the new action has to be shown now or never
     */
    private suspend fun prepareNextGlobalNavigation(newAction: GlobalNavigationAction?): GlobalNavigationAction? {
        // Stale conditional heads are removed here as a side effect before the result is chosen.
        val actionFromQueue = getRouteFromQueue()
        return if (actionFromQueue != null) {
            if (!actionFromQueue.isShowing) {
                Timber.d("Return action to show: ${actionFromQueue.actionType}")
                actionFromQueue
            } else {
                // Returning null keeps the same head from being shown twice while the UI still
                // displays it.
                Timber.d("Not return action to show: ${actionFromQueue.actionType}, already showing")
                // Previous action is still showing
                null
            }
        } else {
            // Queue is empty, process new action or return null
            newAction?.let {
                // A NOW_OR_NEVER action is never queued, so it is lost if the queue was non-empty.
                // For example, a deep link arriving while CONNECT_ON_INVITE is queued gets the
                // queued invite returned instead.
                if (newAction.actionType.expiration == Expiration.NOW_OR_NEVER) {
                    Timber.d("Return action to show now or never: ${newAction.actionType}")
                    newAction
                } else {
                    null
                }
            }
        }
    }

    private suspend fun getRouteFromQueue(): GlobalNavigationAction? {
        // Each recursive step removes the head's type, so the loop stops at the first valid head
        // or at an empty queue.
        val nextGlobalNavigation = globalQueue.firstOrNull() ?: return null

        return if (nextGlobalNavigation.actionType.expiration == Expiration.CONDITION) {
            if (checkGlobalCondition(nextGlobalNavigation.actionType)) {
                nextGlobalNavigation
            } else {
                actionFinished(nextGlobalNavigation.actionType, notify = false)
                getRouteFromQueue()
            }
        } else {
            // A non-conditional entry without a route cannot be navigated to, so it is dropped
            // like a failed condition.
            if (nextGlobalNavigation.route == null) {
                actionFinished(nextGlobalNavigation.actionType, notify = false)
                getRouteFromQueue()
            } else {
                nextGlobalNavigation
            }
        }
    }

    /**
     * Builds the global action for the current state, if there is one
     */
    private suspend fun getNewAvailableRouteIfPresent(
        isAfterLogin: Boolean,
        activity: Activity
    ): GlobalNavigationAction? {
        // Candidates are tried in a fixed priority: an active invite first, then profile
        // completion after login, then a deferred transaction, and a deep link last.
        val newAction = if (
            prefBranchIoLinking.getInviteCode().isNotBlank() &&
            prefBranchIoLinking.isInviteActive()
        ) {
            // getCurrentAccount() returning true picks the connect route, and false picks the
            // invite profile form.
            if (accountProvider.getCurrentAccount()) {
                GlobalNavigationAction(
                    actionType = GlobalActionType.CONNECT_ON_INVITE,
                    route = routeFactory.connectOnInviteRoute(),
                )
            } else {
                GlobalNavigationAction(
                    actionType = GlobalActionType.FILL_PROFILE_ON_INVITE,
                    route = routeFactory.editProfileRoute(
                        EditProfileParams(EditProfileParams.CompleteProfileState.FOR_INVITE)
                    ),
                )
            }
        } else {
            // After registration the profile still has to be completed
            if (isAfterLogin && !accountProvider.getCurrentAccount()) {
                GlobalNavigationAction(
                    actionType = GlobalActionType.FILL_PROFILE_ON_REGISTER,
                    route = routeFactory.editProfileRoute(
                        EditProfileParams(EditProfileParams.CompleteProfileState.FOR_REGISTER)
                    ),
                )
            } else {
                // Show deferred transaction if there is any
                if (deferredTransactionInteractor.hasDeferredTransaction()) {
                    GlobalNavigationAction(
                        actionType = GlobalActionType.SHOW_DEFERRED_TRANSACTION,
                        route = routeFactory.deferredTransactionRoute(),
                    )
                } else {
                    // Whether the parsed link may be handled now depends on the tab queues and the
                    // global queue. That decision is passed to the parser.
                    val canHandleNow = canHandleDeepLinkNow()
                    // The intent is reset after parsing whether or not a link was found.
                    deepLinkParser.parseDeepLink(
                        activity = activity,
                        canHandleNow = canHandleNow,
                    ).also {
                        // Consume the launch intent so it is not handled again
                        activity.intent = Intent()
                    }
                }
            }
        }
        return newAction
    }

    override fun actionFinished(actionType: ActionType, notify: Boolean) {
        when (actionType) {
            is GlobalActionType -> {
                // Removes every queued entry of this type, not just the head.
                val itemToRemove = globalQueue.filter { it.actionType == actionType }
                globalQueue.removeAll(itemToRemove)
            }

            is CalendarActionType -> removeFromTabQueue(NavigationTab.CALENDAR, actionType)

            is AgendaActionType -> removeFromTabQueue(NavigationTab.FEED, actionType)
        }

        Timber.d("Action finished $actionType")

        // Only external callers pass notify = true. Internal cleanup passes false, so dropping
        // stale entries never triggers observers.
        val notifyActionFinished = notify
        if (notifyActionFinished) {
            // Emission runs on a new coroutine on Dispatchers.Default, so this method returns
            // before collectors receive the signal.
            CoroutineScope(Dispatchers.Default).launch {
                Timber.d("Notify action finished $actionType")
                actionFinishedFlow.emit(Unit)
            }
        }
    }

    private fun removeFromTabQueue(tab: NavigationTab, actionType: ActionType) {
        // A tab missing from the map ends up with an empty queue.
        val newQueue = tabQueues[tab]?.filter { it.actionType != actionType } ?: emptyList()
        tabQueues[tab] = LinkedList(newQueue)
    }

    fun markTabActionCompleted(
        tab: NavigationTab,
        actionType: ActionType,
    ) {
        // The matching entries stay in the queue with isShowing set. That blocks canShowTabAction
        // and isNoTabActionShowing until actionFinished removes them.
        val newQueue = (tabQueues[tab] ?: emptyList()).map {
            if (it.actionType == actionType) {
                it.copy(isShowing = true)
            } else {
                it
            }
        }
        tabQueues[tab] = LinkedList(newQueue)
    }

    fun addGlobalNavigation(
        globalNavigation: GlobalNavigationAction,
    ) {
        // Duplicates, blocked types and non-CONDITION actions are silently ignored.
        if (canAddGlobalNavigation(globalNavigation)) {
            globalQueue.add(globalNavigation)
        }
    }

    fun addTabNavigation(
        tab: NavigationTab,
        tabNavigationAction: TabNavigationAction,
    ) {
        // A tab without a queue gets a new one, which is stored only if the action is accepted.
        val tabQueue = tabQueues[tab] ?: LinkedList()
        if (canAddTabNavigation(tabQueue, tabNavigationAction)) {
            tabQueue.add(tabNavigationAction)
            tabQueues[tab] = tabQueue
        }
    }

    override fun removeAction(actionType: ActionType) {
        when (actionType) {
            is GlobalActionType -> {
                // Sets isShowing on the entry instead of removing it. getCurrentState then reports
                // it as the shown item, and prepareNextGlobalNavigation returns null while it is
                // the head.
                globalQueue = LinkedList(
                    globalQueue.map {
                        if (it.actionType == actionType) {
                            it.copy(isShowing = true)
                        } else {
                            it
                        }
                    },
                )
            }

            is CalendarActionType -> {
                markTabActionCompleted(NavigationTab.CALENDAR, actionType)
            }

            is AgendaActionType -> {
                markTabActionCompleted(NavigationTab.FEED, actionType)
            }
        }
    }

    private fun canAddGlobalNavigation(globalNavigation: GlobalNavigationAction): Boolean {
        // We accept only conditional actions
        return if (globalNavigation.actionType.expiration == Expiration.CONDITION) {
            // Example: with CONNECT_ON_INVITE already queued, a second one is rejected here. A
            // blocked one is rejected until addActions unblocks it.
            val actionAlreadyPresent = globalQueue.any {
                it.actionType == globalNavigation.actionType
            }
            return if (actionAlreadyPresent) {
                false
            } else {
                !resolvedActionTypes.contains(globalNavigation.actionType)
            }
        } else {
            false
        }
    }

    private fun canAddTabNavigation(
        tabQueue: LinkedList<TabNavigationAction>,
        tabNavigationAction: TabNavigationAction,
    ): Boolean {
        // We accept only conditional actions
        return if (tabNavigationAction.actionType.expiration == Expiration.CONDITION) {
            // The duplicate check covers only this tab's queue. Blocked types are shared across
            // all tabs and the global queue.
            val actionAlreadyPresent = tabQueue.any {
                it.actionType == tabNavigationAction.actionType
            }
            return if (actionAlreadyPresent) {
                false
            } else {
                !resolvedActionTypes.contains(tabNavigationAction.actionType)
            }
        } else {
            false
        }
    }

    // A deep link can be handled only when no tab action is showing and no global action is queued
    private suspend fun canHandleDeepLinkNow(): Boolean {
        if (!isNoTabActionShowing()) return false
        // Calling getRouteFromQueue here also drops stale global entries. A remaining valid entry
        // means the link must wait.
        val appliedActionsQueue = getRouteFromQueue()
        return appliedActionsQueue == null
    }

    private suspend fun checkAvailableTabActionAndAddToQueue(tab: NavigationTab) {
        // Only the first type in declaration order whose condition holds is queued per request.
        // Tabs other than FEED and CALENDAR get nothing.
        when (tab) {
            NavigationTab.FEED -> {
                AgendaActionType.entries.firstOrNull { checkTabCondition(it) }
            }

            NavigationTab.CALENDAR -> {
                CalendarActionType.entries.firstOrNull { checkTabCondition(it) }
            }

            else -> {
                null
            }
        }?.let { conditionalAction ->
            addTabNavigation(tab, TabNavigationAction(conditionalAction))
        }
    }

    /**
     * Global actions take priority: any queued global entry blocks every tab action, even one that
     * is not showing.
     */
    private fun canShowTabAction(tab: NavigationTab): Boolean = if (
        prefUserInfo.getMyUuid().isBlank() || globalQueue.isNotEmpty()
    ) {
        false
    } else {
        // An empty or missing tab queue allows showing.
        val firstShownItem = tabQueues[tab]?.firstOrNull() ?: return true
        !firstShownItem.isShowing
    }

    /**
     * Make sure no tabs are currently showing some actions
     */
    private fun isNoTabActionShowing(): Boolean = tabQueues.values.flatten().all { !it.isShowing }

    override fun restoreState(state: NavigationHandlerState) {
        // The saved foreground item goes back to the front only if canAddGlobalNavigation accepts
        // it. That check uses the blocked set in place before this call, because the set is
        // replaced further down.
        state.globalQueueShownItem?.let { foreground ->
            if (canAddGlobalNavigation(foreground)) {
                globalQueue.addFirst(foreground)
            }
        }
        // Map values that are not lists of TabNavigationAction become empty queues instead of
        // failing.
        @Suppress("UNCHECKED_CAST")
        tabQueues = state.tabQueueMap.mapValues { LinkedList((it.value as? List<TabNavigationAction>).orEmpty()) }.toMutableMap()
        // Non-ActionType elements of the saved set are dropped.
        resolvedActionTypes = state.blockedActions.filterIsInstance<ActionType>().toHashSet()
    }

    override fun addActions(
        actions: List<ActionType>,
    ) {
        // Removing types from the blocked set lets the canAdd checks accept them again.
        resolvedActionTypes.removeAll(actions)
    }

    override fun addBlockedActions(
        actions: List<ActionType>,
    ) {
        // Blocked types stop being queued from now on, but entries already in the queues are kept.
        resolvedActionTypes.addAll(actions)
    }
}
