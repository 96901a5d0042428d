package com.ixmero.navigation.router

import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen

/**
 * Router that opens tab root screens and keeps the selected tab.
 */
class MainRouter : TransitionRouter() {

    /**
     * Null until set from outside; openTab never changes it.
     */
    var selectedTab: NavigationTab? = null

    fun openTab(screen: TabRootScreen) {
        backTo(screen)
        replaceScreen(screen)
    }
}
