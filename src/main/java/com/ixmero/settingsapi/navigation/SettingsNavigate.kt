package com.ixmero.settingsapi.navigation

import com.github.terrakok.cicerone.Screen

/**
 * The settings list and one Cicerone Screen per settings page, each page exposed as a property.
 */
interface SettingsNavigate {
    fun settingsScreen(): Screen
    val aboutScreen: Screen
    val optionsScreen: Screen
    val archiveConversationsScreen: Screen
    val languageScreen: Screen
    val accountScreen: Screen
    val subscriptionScreen: Screen
}
