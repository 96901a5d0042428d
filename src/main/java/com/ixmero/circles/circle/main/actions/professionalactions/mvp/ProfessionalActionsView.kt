/*
 * The professional page's view contract: one-execution is the default for the dialogs and
 * navigation, while the three render methods override it so their output is kept.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.model.ProfessionalActionsViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfessionalActionsView : BaseView {
    /**
     * Kept so that a reattached view gets the latest profile back.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderProfile(viewData: ProfessionalActionsViewData)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderContactInfo(isBackupEmailVerified: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderTfaState(isActive: Boolean)

    /**
     * These dialogs use the interface default, so none shows twice after the view reattaches.
     */
    fun showTfaConfirmation(isEnabled: Boolean, phoneNumber: String)
    fun showFillProfileDialog()
    fun showVerifyPhoneDialog(phoneNumber: String)
    fun showCreatePhoneNumberDialog(isEnabled: Boolean)
    fun navigateTo(screen: Screen)
}
