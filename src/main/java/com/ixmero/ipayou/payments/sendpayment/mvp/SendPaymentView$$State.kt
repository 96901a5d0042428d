/*
 * Moxy's view state for the pay requests screen. render calls become a RenderCommand that Moxy
 * queues and replays; the dialog and navigation calls go through once(...) under their own tags,
 * each handing its arguments to the view unchanged.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentViewData
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state: the view data is replayed to a view that attaches later; the rest is delivered once. */
open class `SendPaymentView$$State` : BaseViewState<SendPaymentView>(), SendPaymentView {

    /**
     * render is wrapped in a command, so the queue can replay the latest view data to a view that
     * attaches later.
     */
    override fun render(viewData: SendPaymentViewData) = send(RenderCommand(viewData))

    override fun showVerifyDialog(messageRes: Int, verificationScreen: Screen) =
        once("showVerifyDialog") { it.showVerifyDialog(messageRes, verificationScreen) }

    /**
     * The confirm dialog takes no arguments; the fragment reads the amounts from the presenter
     * when the dialog is shown.
     */
    override fun showConfirmPaymentDialog() = once("showConfirmPaymentDialog") { it.showConfirmPaymentDialog() }

    override fun showOneTimePasswordScreen() = once("showOneTimePasswordScreen") { it.showOneTimePasswordScreen() }

    /**
     * The success parameters are captured here and handed on as they are.
     */
    override fun showSuccessScreen(success: IpayouSuccessParam) = once("showSuccessScreen") { it.showSuccessScreen(success) }

    /**
     * Under AddToEndSingleStrategy, a new render replaces the queued one with the same tag, so
     * only the newest view data is replayed.
     */
    inner class RenderCommand(val viewData: SendPaymentViewData) :
        ViewCommand<SendPaymentView>("render", AddToEndSingleStrategy::class.java) {
        /**
         * The command applies the data it was built with to whatever view it reaches.
         */
        override fun apply(view: SendPaymentView) = view.render(viewData)
    }
}
