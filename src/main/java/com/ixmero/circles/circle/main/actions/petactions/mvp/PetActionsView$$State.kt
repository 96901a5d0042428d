/*
 * Records the pet view's commands so that a reattaching view gets the latest item list again,
 * while screen openings go through once.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionItem
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues PetActionsView commands and replays them to a view that attaches later. */
open class `PetActionsView$$State` : BaseViewState<PetActionsView>(), PetActionsView {

    override fun render(items: List<PetActionItem>) = send(RenderCommand(items))

    /**
     * Sent through once under its method name rather than as a kept RenderCommand.
     */
    override fun openScreen(screen: Screen) = once("openScreen") { it.openScreen(screen) }

    inner class RenderCommand(val items: List<PetActionItem>) :
        ViewCommand<PetActionsView>("render", AddToEndSingleStrategy::class.java) {
        /**
         * Renders the list captured when the command was sent.
         */
        override fun apply(view: PetActionsView) = view.render(items)
    }
}
