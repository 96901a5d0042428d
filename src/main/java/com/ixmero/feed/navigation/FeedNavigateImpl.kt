/*
 * Builds the feed's screens. The tab root and the plain screen both open a new AgendaFragment,
 * while updatesScreen opens the requests and updates tabs. Each getter makes a new Screen on every
 * read rather than keeping one.
 */
package com.ixmero.feed.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.feed.requests_and_updates.tabs.RequestsAndUpdatesTabsFragment
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.feedapi.navigation.FeedNavigate
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import javax.inject.Inject

class FeedNavigateImpl @Inject constructor() : FeedNavigate {
    override val tabRootScreen: TabRootScreen
        get() = TabRootScreen.create(NavigationTab.FEED) { AgendaFragment.newInstance() }

    override val screen: Screen
        get() = fragmentScreen { AgendaFragment.newInstance() }

    override fun updatesScreen(): Screen = fragmentScreen { RequestsAndUpdatesTabsFragment.newInstance() }
}
