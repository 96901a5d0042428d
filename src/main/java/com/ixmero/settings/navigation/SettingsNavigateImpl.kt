/*
 * Maps each settings destination of SettingsNavigate to a Cicerone FragmentScreen whose lambda
 * calls that fragment's factory method. The class holds no state and takes no dependencies.
 */
package com.ixmero.settings.navigation

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.common.ui.subscription.info.SubscriptionInfoFragment
import com.ixmero.settings.SettingsFragment
import com.ixmero.settings.pages.about.AboutFragment
import com.ixmero.settings.pages.archiveconversations.ArchiveConversationsFragment
import com.ixmero.settings.pages.close_account_v3.CloseAccountFragment
import com.ixmero.settings.pages.language.LanguageFragment
import com.ixmero.settings.pages.options.OptionsFragment
import com.ixmero.settingsapi.navigation.SettingsNavigate
import javax.inject.Inject

/** Each access builds a new Screen; its fragment is created when the router opens it. */
class SettingsNavigateImpl @Inject constructor() : SettingsNavigate {

    /**
     * settingsScreen is a function, while the others are getter properties; each call gives a new
     * FragmentScreen.
     */
    override fun settingsScreen(): Screen = FragmentScreen { SettingsFragment.newInstance() }

    override val aboutScreen: Screen
        get() = FragmentScreen { AboutFragment.newInstance() }

    override val optionsScreen: Screen
        get() = FragmentScreen { OptionsFragment.newInstance() }

    override val archiveConversationsScreen: Screen
        get() = FragmentScreen { ArchiveConversationsFragment.newInstance() }

    /**
     * Language, close account and subscription info fragments are built with create() rather than
     * newInstance().
     */
    override val languageScreen: Screen
        get() = FragmentScreen { LanguageFragment.create() }

    override val accountScreen: Screen
        get() = FragmentScreen { CloseAccountFragment.create() }

    /**
     * The subscription fragment comes from the common ui package, not from settings.
     */
    override val subscriptionScreen: Screen
        get() = FragmentScreen { SubscriptionInfoFragment.create() }
}
