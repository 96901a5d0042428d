package com.ixmero.settingsapi.navigation

import com.github.terrakok.cicerone.Screen

/**
 * One Cicerone Screen per settings page, each exposed as a property.
 */
interface SettingsNavigate {
    val languageScreen: Screen
    val currencyScreen: Screen
    val notificationsScreen: Screen
    val accountScreen: Screen
    val privacyScreen: Screen
    val subscriptionScreen: Screen
}
