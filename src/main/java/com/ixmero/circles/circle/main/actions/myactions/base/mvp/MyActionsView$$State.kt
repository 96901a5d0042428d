/*
 * Acts as the view for MyActionsPresenter. Render and court case calls become tagged
 * AddToEndSingle commands, so a view that attaches gets only the latest of each. openScreen goes
 * through the base state's once helper and is not stored as a command.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues MyActionsView commands and replays them to a view that attaches later. */
open class `MyActionsView$$State` : BaseViewState<MyActionsView>(), MyActionsView {

    override fun renderEmergencyContact(contact: String?) = send(RenderCommand(contact))

    override fun showCourtCase(familyUuid: String) = send(CourtCaseCommand(familyUuid))

    override fun openScreen(screen: Screen) = once("openScreen") { it.openScreen(screen) }

    inner class RenderCommand(val contact: String?) :
        ViewCommand<MyActionsView>("renderEmergencyContact", AddToEndSingleStrategy::class.java) {
        /**
         * Replays the stored line, null included.
         */
        override fun apply(view: MyActionsView) = view.renderEmergencyContact(contact)
    }

    inner class CourtCaseCommand(val familyUuid: String) :
        ViewCommand<MyActionsView>("showCourtCase", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyActionsView) = view.showCourtCase(familyUuid)
    }
}
