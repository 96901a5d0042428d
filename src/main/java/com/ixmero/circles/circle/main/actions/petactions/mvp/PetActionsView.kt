/*
 * The pet page's view contract: list renders are kept and replayed, and screen openings run a
 * single time.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionItem
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PetActionsView : BaseView {
    fun render(items: List<PetActionItem>)

    /**
     * OneExecutionStateStrategy keeps a navigation from repeating when the view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(screen: Screen)
}
