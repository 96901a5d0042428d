/*
 * Immutable pair of a navigation tab and its untyped command list.
 */
package com.ixmero.common.ui.navigation.paramsmodels

import com.ixmero.navigation.NavigationTab

data class GlobalNavigationParams(
    val tab: NavigationTab,
    val commands: List<Any>
)
