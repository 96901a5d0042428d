package com.ixmero.notes.navigation

import com.ixmero.common.ui.navigation.notInBuild
import com.github.terrakok.cicerone.Screen
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.notesapi.navigation.params.NotesParams
import javax.inject.Inject

/**
 * The notes screens other features open (the agenda's notes of a day). NotesCommonFragment is not in the
 * build yet (see the README): asking for it throws.
 */
class NotesNavigateImpl @Inject constructor() : NotesNavigate {

    override fun notesScreen(params: NotesParams): Screen = notInBuild("NotesCommonFragment")
}
