package com.ixmero.ipayou.payments.sendpayment.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentViewData
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** Pay approved requests: the recipient, the requests, fee and total, the funding source and the terms. */
interface SendPaymentView : BaseView {

    @AddToEndSingle
    fun render(viewData: SendPaymentViewData)

    /** Own wallet not verified: offer [verificationScreen]. */
    @OneExecution
    fun showVerifyDialog(messageRes: Int, verificationScreen: Screen)

    @OneExecution
    fun showConfirmPaymentDialog()

    @OneExecution
    fun showOneTimePasswordScreen()

    /** The backend took the payment: the success screen replaces this one. */
    @OneExecution
    fun showSuccessScreen(success: IpayouSuccessParam)
}
