/*
 * Moxy's view state for the send money screen. Each SendMoneyView call from the presenter becomes
 * a command. The view data goes through a command that Moxy queues and replays; the three
 * navigation and dialog calls go through once(...) under their own tags.
 */
package com.ixmero.ipayou.payments.sendmoney.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.entity.relative.Relative
import com.ixmero.ipayou.payments.sendmoney.mvp.model.SendMoneyViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy view state: the view data is replayed to a view that attaches later; the rest is delivered once. */
open class `SendMoneyView$$State` : BaseViewState<SendMoneyView>(), SendMoneyView {

    /**
     * showViewData is wrapped in a command, so the queue can hold it and replay it to a view that
     * attaches or re-attaches later.
     */
    override fun showViewData(viewData: SendMoneyViewData) = send(ShowViewDataCommand(viewData))

    /**
     * Both arguments are captured in the lambda and handed on unchanged when the view receives the
     * call.
     */
    override fun showVerifyDialog(messageRes: Int, verificationScreen: Screen) =
        once("showVerifyDialog") { it.showVerifyDialog(messageRes, verificationScreen) }

    override fun showVerifyError(messageRes: Int, navigateToIpayouAccount: Boolean) =
        once("showVerifyError") { it.showVerifyError(messageRes, navigateToIpayouAccount) }

    /**
     * The relative may be null and is passed on as it is.
     */
    override fun openSendMoneyScreen(relative: Relative?) = once("openSendMoneyScreen") { it.openSendMoneyScreen(relative) }

    /**
     * Under AddToEndSingleStrategy, a new showViewData command replaces the queued one with the
     * same tag. Only the latest view data is replayed.
     */
    inner class ShowViewDataCommand(val viewData: SendMoneyViewData) :
        ViewCommand<SendMoneyView>("showViewData", AddToEndSingleStrategy::class.java) {
        /**
         * The command keeps the data it was created with and applies exactly that to whatever view
         * it reaches.
         */
        override fun apply(view: SendMoneyView) = view.showViewData(viewData)
    }
}
