/*
 * Stands in front of ChildNotesView: each showChildNotes becomes a command that Moxy applies to
 * attached views and replays to one that attaches later.
 */
package com.ixmero.circles.relative.info.child.notes.mvp

import com.ixmero.circles.relative.info.child.notes.mvp.model.ChildNotesViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ChildNotesView commands and replays them to a view that attaches later. */
open class `ChildNotesView$$State` : BaseViewState<ChildNotesView>(), ChildNotesView {

    /**
     * Wrapped in a command, not sent to a view directly.
     */
    override fun showChildNotes(viewData: ChildNotesViewData) = send(ShowChildNotesCommand(viewData))

    /**
     * AddToEndSingleStrategy keeps only the latest notes command for replay.
     */
    inner class ShowChildNotesCommand(val viewData: ChildNotesViewData) :
        ViewCommand<ChildNotesView>("showChildNotes", AddToEndSingleStrategy::class.java) {
        // Replays the stored data unchanged.
        override fun apply(view: ChildNotesView) = view.showChildNotes(viewData)
    }
}
