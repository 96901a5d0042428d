/*
 * Declares the emergency contact screen's Moxy view, where render is kept and replayed as the
 * latest state and the two pickers are delivered only once.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EmergencyContactView : BaseView {

    fun render(viewData: EmergencyContactViewData)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCountryPicker(countries: List<String>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showStatePicker(states: List<String>)
}
