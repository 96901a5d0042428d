/*
 * Adds two screen-specific view calls to BaseView. The class-level OneExecutionStateStrategy makes
 * each queued call run once and then be dropped.
 */
package com.ixmero.circles.onboarding.chooserole.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
internal interface ChooseRoleView : BaseView {

    fun openScreen(screen: Screen)
    fun showCompleteProfileDialog()
}
