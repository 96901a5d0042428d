/*
 * Defines what the child-actions screen accepts beyond the base view calls: rendering a whole
 * ChildActionsViewData and opening a navigation Screen.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp

import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsViewData
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChildActionsView : BaseView {
    fun render(viewData: ChildActionsViewData)
    fun openScreen(screen: Screen)
}
