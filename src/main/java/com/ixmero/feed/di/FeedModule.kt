/*
 * Dagger module for the feed feature. It binds FeedNavigate, AgendaInteractor and
 * UpdatesInteractor to their implementations. It also adds the feed tab's root screen to the map
 * of tab roots under NavigationTab.FEED. That screen is read from the bound FeedNavigate, so the
 * map entry follows whatever FeedNavigate is bound.
 */
package com.ixmero.feed.di

import com.ixmero.feed.navigation.FeedNavigateImpl
import com.ixmero.feed.usecase.AgendaInteractorImpl
import com.ixmero.feed.usecase.UpdatesInteractorImpl
import com.ixmero.feedapi.navigation.FeedNavigate
import com.ixmero.feedapi.usecase.AgendaInteractor
import com.ixmero.feedapi.usecase.UpdatesInteractor
import com.ixmero.main.navigation.tabsnavigation.NavigationTabKey
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The feed feature's part of the app graph. */
@Module
abstract class FeedModule {
    /**
     * Kept in the companion so it can be called without an instance of the abstract module, which
     * is how its factory calls it.
     */
    companion object {
        /** The feed tab opens on the agenda. */
        @Provides
        @IntoMap
        @NavigationTabKey(NavigationTab.FEED)
        fun provideFeedRootTab(feedNavigate: FeedNavigate): TabRootScreen = feedNavigate.tabRootScreen
    }

    @Binds
    abstract fun bindFeedNavigate(impl: FeedNavigateImpl): FeedNavigate

    @Binds
    abstract fun bindAgendaInteractor(impl: AgendaInteractorImpl): AgendaInteractor

    @Binds
    abstract fun bindUpdatesInteractor(impl: UpdatesInteractorImpl): UpdatesInteractor
}
