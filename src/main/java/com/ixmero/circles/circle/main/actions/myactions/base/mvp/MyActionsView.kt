package com.ixmero.circles.circle.main.actions.myactions.base.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyActionsView : BaseView {
    /** The emergency-contact row's line: who is kept (name, relationship), null when nobody is yet. */
    fun renderEmergencyContact(contact: String?)

    /** A parent circle's court case row. */
    fun showCourtCase(familyUuid: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(screen: Screen)
}
