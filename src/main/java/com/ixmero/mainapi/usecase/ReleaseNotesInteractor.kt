package com.ixmero.mainapi.usecase

/**
 * Read-only list of release notes plus a check for new ones.
 */
interface ReleaseNotesInteractor {
    val releaseNotes: List<ReleaseNotes>
    fun hasNewReleaseNotes(): Boolean
}
