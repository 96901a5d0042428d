/*
 * Stands in for the professional view while none is attached. The three render calls are wrapped
 * in Render commands with AddToEndSingleStrategy, while the dialogs and navigation go through once
 * under their method name. Render holds the call itself, so one command class serves every render
 * method.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.model.ProfessionalActionsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ProfessionalActionsView commands; the renders are kept for a view that attaches later, the rest run once. */
open class `ProfessionalActionsView$$State` : BaseViewState<ProfessionalActionsView>(), ProfessionalActionsView {

    /**
     * The tag names the method; the lambda captures the view data to apply later.
     */
    override fun renderProfile(viewData: ProfessionalActionsViewData) = send(Render("renderProfile") { it.renderProfile(viewData) })

    override fun renderContactInfo(isBackupEmailVerified: Boolean) =
        send(Render("renderContactInfo") { it.renderContactInfo(isBackupEmailVerified) })

    override fun renderTfaState(isActive: Boolean) = send(Render("renderTfaState") { it.renderTfaState(isActive) })

    /**
     * Dialogs are not wrapped in Render, so they are not kept with the renders.
     */
    override fun showTfaConfirmation(isEnabled: Boolean, phoneNumber: String) =
        once("showTfaConfirmation") { it.showTfaConfirmation(isEnabled, phoneNumber) }

    override fun showFillProfileDialog() = once("showFillProfileDialog") { it.showFillProfileDialog() }

    override fun showVerifyPhoneDialog(phoneNumber: String) = once("showVerifyPhoneDialog") { it.showVerifyPhoneDialog(phoneNumber) }

    override fun showCreatePhoneNumberDialog(isEnabled: Boolean) =
        once("showCreatePhoneNumberDialog") { it.showCreatePhoneNumberDialog(isEnabled) }

    override fun navigateTo(screen: Screen) = once("navigateTo") { it.navigateTo(screen) }

    inner class Render(tag: String, private val call: (ProfessionalActionsView) -> Unit) :
        ViewCommand<ProfessionalActionsView>(tag, AddToEndSingleStrategy::class.java) {
        /**
         * Runs the captured call against the view it is applied to.
         */
        override fun apply(view: ProfessionalActionsView) = call(view)
    }
}
