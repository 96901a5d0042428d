package com.ixmero.common.interfaces

/** A tab's screen that shows the navigation action waiting for its tab when asked. */
interface NavigationActionScreen {
    fun onRefreshRequested()
}
