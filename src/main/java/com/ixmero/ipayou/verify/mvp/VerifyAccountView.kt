/*
 * Declares the calls that update the account verification screen: rendering data, showing date and
 * state values, opening pickers and a confirm dialog, reporting verification progress and
 * navigating.
 */
package com.ixmero.ipayou.verify.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.state.State
import com.ixmero.ipayou.verify.mvp.model.VerifyAccountViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.LocalDate

/**
 * Makes AddToEndSingleStrategy the default for these methods, while VerifyAccountView$$State sets
 * each command's strategy itself.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface VerifyAccountView : BaseView {

    fun render(data: VerifyAccountViewData)

    fun showCurrentDate(date: LocalDate)
    fun showState(stateName: String)
    fun showDatePicker(birthDate: LocalDate?)
    fun showStatePicker(states: List<State>)
    fun showConfirmDialog()

    fun showAccountBeingVerified()
    fun showAccountVerified()
    fun openScreen(appScreen: Screen)

}
