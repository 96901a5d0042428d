package com.ixmero.ipayou.payments.sendmoneyaccept.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyAcceptViewData
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor

import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * SendMoneyAcceptView$$State records each call here and replays it to views that attach later.
 */
@AddToEndSingle
interface SendMoneyAcceptView : BaseView {

    /**
     * Render Send Money View
     * @param viewData model with info to render view
     */
    fun render(viewData: SendMoneyAcceptViewData)

    /**
     * Show dialog for Send Money
     */
    fun showConfirmSendMoneyDialog()

    /**
     * Show Transfer confirmed
     */
    fun showSuccessScreen()

    /**
     * Show balance not enough
     */
    fun showBalanceNotEnough()

    /**
     * Enable or disable the send button
     */
    fun enableSendButton(enable: Boolean)

    /*
     Show OTP screen
     */
    fun showOneTimePasswordScreen()

    /**
     * The four arguments travel in one command, so a view attached later receives all of them
     * together.
     */
    fun showRefreshLoginNeeded(
        viewData: SendMoneyViewData,
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String
    )

    fun showErrorAndNavigateBack(message: String)

    fun showPlaidScreen(linkToken: String, requestCode: String)
}
