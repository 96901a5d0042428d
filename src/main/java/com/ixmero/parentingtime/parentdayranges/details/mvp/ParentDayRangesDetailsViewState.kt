/*
 * Adds the render command on top of BaseViewState, so the screen's latest viewData is kept until a
 * view attaches.
 */
package com.ixmero.parentingtime.parentdayranges.details.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.parentingtime.parentdayranges.details.mvp.model.ParentDayRangesDetailsViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** The screen's `$$State`: [BaseViewState] queues the [BaseView][com.ixmero.common.ui.mvp.BaseView] commands, render is added here. */
class ParentDayRangesDetailsViewState : BaseViewState<ParentDayRangesDetailsView>(), ParentDayRangesDetailsView {

    /**
     * AddToEndSingle keeps only the newest RenderCommand and drops earlier ones, so a reattached
     * view renders once with the current data.
     */
    inner class RenderCommand(val viewData: ParentDayRangesDetailsViewData) :
        ViewCommand<ParentDayRangesDetailsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentDayRangesDetailsView) {
            view.render(viewData)
        }
    }

    override fun render(viewData: ParentDayRangesDetailsViewData) = send(RenderCommand(viewData))
}
