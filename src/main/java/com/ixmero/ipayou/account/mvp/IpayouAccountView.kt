/*
 * Declares the commands a presenter can send to this account view: dialogs, verification notices,
 * navigation, payment screens, refresh-login prompts and profile display. These are added on top
 * of BaseView's shared commands such as errors, messages, loading and exit.
 */
package com.ixmero.ipayou.account.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.account.mvp.model.IpayouAccountViewData
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The default Moxy strategy here keeps the latest call per method, but IpayouAccountView$$State
 * sets each command's strategy itself.
 */
@AddToEndSingle
interface IpayouAccountView: BaseView {

    fun showAgreementDialog()
    fun showYourAccountIsBeingVerified()
    fun showYourAccountIsContinueVerified(verificationScreen: Screen)
    fun showPlaidScreen(linkToken: String, requestCode: String)
    fun showSelectRequestForPaymentScreen(approvedRequestUuids: List<String>)
    fun showSuccessPaymentScreen(successScreen: Screen)

    /**
     * transaction and otpResponse may be null, while the three strings may not.
     */
    fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        code: String,
        token: String,
        fundingSourceUuid: String
    )

    fun showProfile(viewData: IpayouAccountViewData)

    fun showScreen(screen: Screen)
}
