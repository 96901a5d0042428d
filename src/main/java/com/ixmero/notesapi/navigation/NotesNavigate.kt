package com.ixmero.notesapi.navigation

import com.ixmero.notesapi.navigation.params.NotesParams
import com.github.terrakok.cicerone.Screen

/**
 * Builds the notes screens as Cicerone Screens; a Router performs the move.
 */
interface NotesNavigate {
    fun notesScreen(params: NotesParams): Screen
}
