/*
 * Supplies feed navigation targets: a tab root, a screen and an updates screen.
 */
package com.ixmero.feedapi.navigation

import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen

interface FeedNavigate {
    val tabRootScreen: TabRootScreen
    val screen: Screen
    fun updatesScreen(): Screen
}
