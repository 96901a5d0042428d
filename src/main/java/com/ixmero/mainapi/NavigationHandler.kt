/*
 * Contract for queuing ActionTypes and handing them out as global or per-tab navigation actions.
 * Callers add, block, remove and finish actions, and can snapshot or restore the queues through
 * NavigationHandlerState.
 */
package com.ixmero.mainapi

import android.app.Activity
import com.ixmero.mainapi.navigation.NavigationHandlerState
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.flow.Flow

interface NavigationHandler {
    fun addActions(actions: List<ActionType>)
    fun removeAction(actionType: ActionType)
    suspend fun requestTabNavigationAction(tab: NavigationTab): TabNavigationAction?
    fun actionFinished(actionType: ActionType, notify: Boolean = true)
    suspend fun awaitReady(): GlobalNavigationAction?

    fun getCurrentState(): NavigationHandlerState
    /**
     * Takes the Parcelable snapshot that getCurrentState returns, so it can round-trip through a
     * Bundle.
     */
    fun restoreState(state: NavigationHandlerState)
    fun addBlockedActions(actions: List<ActionType>)

    /**
     * Ticks each time an action finished with notify; observers re-read the queues.
     */
    fun observeState(): Flow<Unit>
    suspend fun requestGlobalNavigation(isAfterLogin: Boolean, activity: Activity): GlobalNavigationAction?
}
