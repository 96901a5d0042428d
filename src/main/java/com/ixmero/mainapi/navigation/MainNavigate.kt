/*
 * Supplies the Cicerone Screen that shows release notes.
 */
package com.ixmero.mainapi.navigation

import com.github.terrakok.cicerone.Screen

interface MainNavigate {
    fun releaseNotesScreen(): Screen
}
