/*
 * The release-notes view's single list command is kept, latest only, and replayed to views that
 * attach later.
 */
package com.ixmero.main.releasenotes.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ReleaseNotesView : BaseView {
    @AddToEndSingle
    fun showReleaseNotes(releaseNotesViewData: ReleaseNotesViewData)
}
