/*
 * Describes a tab's root screen for Cicerone navigation: create builds an anonymous TabRootScreen
 * that holds the tab, a screen key and the clearContainer flag. It builds its fragment by handing
 * the navigator's FragmentFactory to the given creator.
 */
package com.ixmero.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Tab root screen creates tab fragment and it's key.
 * @see [NavigationTab]
 */
abstract class TabRootScreen : FragmentScreen {
    abstract val tab: NavigationTab

    companion object {
        fun create(
            tab: NavigationTab,
            key: String? = null,
            clearContainer: Boolean = true,
            fragmentCreator: Creator<FragmentFactory, Fragment>
        ): TabRootScreen = object : TabRootScreen() {
            override val tab: NavigationTab = tab
            // A null key falls back to NavigationTab's canonical class name, whichever tab is
            // given.
            override val screenKey: String =
                key ?: tab::class.java.canonicalName ?: NavigationTab::class.java.simpleName
            override val clearContainer: Boolean = clearContainer
            override fun createFragment(factory: FragmentFactory) = fragmentCreator.create(factory)
        }
    }
}
