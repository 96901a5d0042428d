/*
 * Declares the calls a transfer-funds presenter makes on its screen: render view data, open the
 * confirm and one-time-password dialogs, the success screen, the Plaid link screen, and a
 * refresh-login prompt, on top of the shared BaseView calls.
 */
package com.ixmero.ipayou.payments.transferfunds.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.payments.transferfunds.mvp.model.TransferFundsViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Moxy annotation that sets add-to-end-single as this interface's default command strategy.
 */
@AddToEndSingle
interface TransferFundsView : BaseView {
    fun render(viewData: TransferFundsViewData)

    fun showConfirmTransferFundsDialog()

    fun showOneTimePasswordDialog()

    fun showFundsTransferredScreen()

    fun showPlaidScreen(linkToken: String, requestCode: String)

    fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String,
        code: String,
        token: String
    )
}
