/*
 * Parcelable snapshot of the handler's queues: the shown global action, per-tab entries and
 * blocked actions. A restored global action has a null route, because route is not parceled.
 */
package com.ixmero.mainapi.navigation

import android.os.Parcelable
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.navigation.NavigationTab
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationHandlerState(
    val globalQueueShownItem: GlobalNavigationAction?,
    val tabQueueMap: Map<NavigationTab, Serializable?>,
    val blockedActions: HashSet<Serializable>
) : Parcelable
