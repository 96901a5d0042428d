package com.ixmero.mainapi

import android.app.Activity
import com.ixmero.mainapi.navigation.NavigationHandlerState
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.flow.Flow

/**
 * getCurrentState and restoreState exchange a Parcelable NavigationHandlerState that fits in a
 * Bundle.
 */
interface NavigationHandler {
    fun addActions(actions: List<ActionType>)
    fun removeAction(actionType: ActionType)
    suspend fun awaitTabAction(tab: NavigationTab): ActionType
    fun showAction(actionType: ActionType, notify: Boolean)
    suspend fun awaitReady()

    fun getCurrentState(): NavigationHandlerState
    /**
     * Null is accepted, for example when no state was saved.
     */
    fun restoreState(state: NavigationHandlerState?)
    fun addBlockedActions(actions: List<ActionType>)

    fun observeState(): Flow<NavigationHandlerState>
    suspend fun navigateAfterLogin(isAfterLogin: Boolean, activity: Activity)
}
