package com.ixmero.notes.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notes.base.period.PeriodCalendarNotesFragment
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.notesapi.navigation.params.NotesParams
import com.ixmero.notesapi.navigation.params.PeriodCalendarNotesParams
import javax.inject.Inject

/** The notes screens other features open (the agenda's notes of a day, the statistics' notes of a month). */
class NotesNavigateImpl @Inject constructor() : NotesNavigate {

    override fun notesScreen(params: NotesParams): Screen = fragmentScreen { NotesCommonFragment.newInstance(params) }

    override fun periodNotesScreen(params: PeriodCalendarNotesParams): Screen =
        fragmentScreen { PeriodCalendarNotesFragment.newInstance(params) }
}
