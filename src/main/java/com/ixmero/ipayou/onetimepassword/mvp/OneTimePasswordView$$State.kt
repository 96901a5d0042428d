/*
 * Keeps each OneTimePasswordView call as an AddToEndSingle command, replacing the earlier one of
 * its kind. A view that attaches later therefore gets the latest render, the latest digits and the
 * last completed code. Each method then calls the attached views directly rather than through its
 * command.
 */
package com.ixmero.ipayou.onetimepassword.mvp

import com.ixmero.ipayou.onetimepassword.mvp.model.OneTimePasswordViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `OneTimePasswordView$$State` : BaseViewState<OneTimePasswordView>(), OneTimePasswordView {
    override fun showCurrentOtp(otp: String) {
        val command = ShowCurrentOtpCommand(otp)
        // With no view attached, typing 1, 12, 123 leaves only ShowCurrentOtpCommand("123")
        // queued, and that is what an attaching view then sees.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the queued command waits for the next attach.
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.showCurrentOtp(otp)
        }
        viewCommands.afterApply(command)
    }

    override fun completeCodeInput(code: String, token: String) {
        // Because this command stays queued, a view that attaches later gets completeCodeInput
        // again and sets the fragment result once more.
        val command = CompleteCodeInputCommand(code, token)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.completeCodeInput(code, token)
        }
        viewCommands.afterApply(command)
    }

    override fun render(viewData: OneTimePasswordViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.render(viewData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name the command replays.
     */
    inner class ShowCurrentOtpCommand(val otp: String) :
        ViewCommand<OneTimePasswordView>("showCurrentOtp", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showCurrentOtp(otp)
        }
    }
    inner class CompleteCodeInputCommand(val code: String, val token: String) :
        ViewCommand<OneTimePasswordView>("completeCodeInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.completeCodeInput(code, token)
        }
    }
    inner class RenderCommand(val viewData: OneTimePasswordViewData) :
        ViewCommand<OneTimePasswordView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.render(viewData)
        }
    }
}
