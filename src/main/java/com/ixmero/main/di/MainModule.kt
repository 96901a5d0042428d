package com.ixmero.main.di

import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Main screen bindings that compile today. The first screen of each tab joins the map with
 * `@Provides @IntoMap @NavigationTabKey(tab)` from the feature's own navigate (FeedNavigate.tabRootScreen,
 * ChatNavigate.chatsRootTab(), IpayouNavigate.openTabRoot(), CirclesNavigate.mainScreen(), the calendar's
 * root) once that navigate is bound; until then the tab opens empty.
 */
@Module(includes = [MainBindingsModule::class])
abstract class MainModule {

    @Multibinds
    abstract fun tabRootScreens(): Map<NavigationTab, TabRootScreen>
}
