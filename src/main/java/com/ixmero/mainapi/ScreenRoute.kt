package com.ixmero.mainapi

import com.ixmero.navigation.NavigationTab

/**
 * Route
 *
 * Holds the navigation flow of the user, including the target screen and potential additional steps to execute beforehand.
 *
 * @param tab The target screen the user intends to navigate to.
 * @param commands A list of additional commands to execute before navigating to the target.
 */
data class ScreenRoute(val tab: NavigationTab, val commands: List<*>): BaseRoute
