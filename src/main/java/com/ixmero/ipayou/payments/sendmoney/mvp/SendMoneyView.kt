package com.ixmero.ipayou.payments.sendmoney.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.relative.Relative
import com.ixmero.ipayou.payments.sendmoney.mvp.model.SendMoneyViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** Send money: recipient, amount and memo, checked before the confirm screen opens. */
@AddToEndSingle
interface SendMoneyView : BaseView {

    fun showViewData(viewData: SendMoneyViewData)

    /** The user's own account is not verified: the message, with a way to [verificationScreen]. */
    @OneExecution
    fun showVerifyDialog(messageRes: Int, verificationScreen: Screen)

    /** A recipient problem; with [navigateToIpayouAccount] OK goes back to the wallet. */
    @OneExecution
    fun showVerifyError(messageRes: Int, navigateToIpayouAccount: Boolean)

    /** The checks passed: the confirm screen for [relative]. */
    @OneExecution
    fun openSendMoneyScreen(relative: Relative?)
}
