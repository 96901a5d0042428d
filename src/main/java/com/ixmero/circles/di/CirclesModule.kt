package com.ixmero.circles.di

import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.main.navigation.tabsnavigation.NavigationTabKey
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The circles feature's part of the app graph. */
@Module
object CirclesModule {
    /** The circle tab opens on the circle screen. */
    @Provides
    @IntoMap
    @NavigationTabKey(NavigationTab.CIRCLE)
    fun provideCircleRootTab(circlesNavigate: CirclesNavigate): TabRootScreen = circlesNavigate.mainScreen()
}
