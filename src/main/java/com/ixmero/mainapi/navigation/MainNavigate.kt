package com.ixmero.mainapi.navigation

import com.github.terrakok.cicerone.Screen

interface MainNavigate {
    /**
     * Cicerone Screen that a Cicerone router can open directly.
     */
    val screen: Screen
}
