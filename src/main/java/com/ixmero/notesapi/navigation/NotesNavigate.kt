package com.ixmero.notesapi.navigation

import com.ixmero.notesapi.navigation.params.NotesParams
import com.ixmero.notesapi.navigation.params.PeriodCalendarNotesParams
import com.github.terrakok.cicerone.Screen

/**
 * Builds the notes screens as Cicerone Screens; a Router performs the move.
 */
interface NotesNavigate {
    fun notesScreen(params: NotesParams): Screen

    /** The notes of a period of days (the statistics' notes tab shows its month's). */
    fun periodNotesScreen(params: PeriodCalendarNotesParams): Screen
}
