/*
 * Declares the use-case contract for reading release notes and checking whether newer ones exist.
 */
package com.ixmero.mainapi.usecase

import com.ixmero.mainapi.usecase.model.ReleaseNotesModel

interface ReleaseNotesInteractor {
    fun getReleaseNotes(): List<ReleaseNotesModel>
    fun hasNewReleaseNotes(): Boolean
}
