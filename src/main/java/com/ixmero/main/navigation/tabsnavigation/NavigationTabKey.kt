package com.ixmero.main.navigation.tabsnavigation

import com.ixmero.navigation.NavigationTab
import dagger.MapKey

/**
 * Key of a tab's first screen in the map TabContainerFragment reads; each feature that owns a
 * tab contributes its TabRootScreen under it.
 */
@MapKey
annotation class NavigationTabKey(val value: NavigationTab)
