/*
 * The one call ChildNotesPresenter makes on its view; only the newest showChildNotes is kept for
 * replay.
 */
package com.ixmero.circles.relative.info.child.notes.mvp

import com.ixmero.circles.relative.info.child.notes.mvp.model.ChildNotesViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChildNotesView : BaseView {
    fun showChildNotes(viewData: ChildNotesViewData)
}
