package com.ixmero.circles.circle.main.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.mvp.model.CircleViewData
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerParamsModel
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CircleView : BaseView {
    /** The selected relative with the current circle. */
    fun render(viewData: CircleViewData)

    /** The relatives of the current circle, one page and one picker item each. */
    fun showRelatives(model: CircleRelativePickerParamsModel)

    /** The user is in no circle yet. */
    fun showEmptyState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(screen: Screen)

    /** Opens joining the circle an invite names. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun joinCircle(params: JoinToCircleParams)
}
