/*
 * Adds the iPayou tab's root screen, built by IpayouNavigate.openTabRoot, to Dagger's map of tab
 * roots under NavigationTab.IPAYOU.
 */
package com.ixmero.ipayou.di

import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.main.navigation.tabsnavigation.NavigationTabKey
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The iPayou tab opens on the wallet home. */
@Module
object IpayouTabModule {
    /**
     * There is one map entry per tab key; Dagger rejects a duplicate key.
     */
    @Provides
    @IntoMap
    @NavigationTabKey(NavigationTab.IPAYOU)
    fun provideIpayouRootTab(ipayouNavigate: IpayouNavigate): TabRootScreen = ipayouNavigate.openTabRoot()
}
