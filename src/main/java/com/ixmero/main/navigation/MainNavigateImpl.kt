/*
 * Provides the release notes navigation target as a Cicerone Screen that opens
 * ReleaseNotesActivity.
 */
package com.ixmero.main.navigation

import com.ixmero.common.ui.navigation.activityScreen
import com.ixmero.main.releasenotes.ReleaseNotesActivity
import com.ixmero.mainapi.navigation.MainNavigate
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject

class MainNavigateImpl @Inject constructor() : MainNavigate {

    /**
     * The intent is built only when activityScreen runs this lambda with a context, not when this
     * method is called.
     */
    override fun releaseNotesScreen(): Screen = activityScreen { context -> ReleaseNotesActivity.createIntent(context) }

}
