/*
 * Wraps the release-notes list handed to the release-notes view.
 */
package com.ixmero.main.releasenotes.mvp.model

import com.ixmero.mainapi.usecase.model.ReleaseNotesModel

data class ReleaseNotesViewData(val releaseNotes: List<ReleaseNotesModel>)
