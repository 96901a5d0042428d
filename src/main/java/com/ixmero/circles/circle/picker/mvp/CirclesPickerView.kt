/*
 * Circle picker screen contract: adds Cicerone screen navigation and view-data rendering to the
 * BaseView commands, with AddToEndSingleStrategy as the interface's default command strategy.
 */
package com.ixmero.circles.circle.picker.mvp

import com.ixmero.circles.circle.picker.mvp.model.CirclesPickerViewData
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CirclesPickerView : BaseView {
    fun openScreen(screen: Screen)

    fun render(viewData: CirclesPickerViewData)
}
