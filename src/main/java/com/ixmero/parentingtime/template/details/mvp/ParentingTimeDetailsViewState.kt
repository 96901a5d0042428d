/*
 * Wraps the screen's one call, render, in a Moxy ViewCommand, so the state object can record it as
 * well as deliver it to views.
 */
package com.ixmero.parentingtime.template.details.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.parentingtime.template.details.mvp.model.ParentingTimeDetailsViewModel
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** The screen's `$$State`: [BaseViewState] queues the [BaseView][com.ixmero.common.ui.mvp.BaseView] commands, render is added here. */
class ParentingTimeDetailsViewState : BaseViewState<ParentingTimeDetailsView>(), ParentingTimeDetailsView {

    /**
     * Tagged "render" under AddToEndSingleStrategy, so each new render drops any older one still
     * queued.
     */
    inner class RenderCommand(val viewModel: ParentingTimeDetailsViewModel) :
        ViewCommand<ParentingTimeDetailsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ParentingTimeDetailsView) {
            view.render(viewModel)
        }
    }

    /**
     * Hands the command to BaseViewState's send instead of calling views directly.
     */
    override fun render(viewModel: ParentingTimeDetailsViewModel) = send(RenderCommand(viewModel))
}
