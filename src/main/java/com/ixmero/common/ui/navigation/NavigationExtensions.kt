/*
 * Wraps Cicerone screen classes so callers can build activity, fragment and tab-root screens from
 * lambdas. Each factory runs lazily when the screen is created.
 */
package com.ixmero.common.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A null key lets the library choose its default screen key.
 */
fun activityScreen(key: String? = null, action: (Context) -> Intent): Screen {
    return ActivityScreen(key) { action(it) }
}

fun fragmentScreen(key: String? = null, action: () -> Fragment): Screen {
    return FragmentScreen(key) { action() }
}

fun tabRootScreen(tab: NavigationTab, action: () -> Fragment): TabRootScreen {
    return TabRootScreen.create(tab) { action() }
}
