/*
 * Declares the OTP screen's view commands. AddToEndSingleStrategy keeps only the newest call of
 * each command, which is replayed when a view reattaches.
 */
package com.ixmero.ipayou.onetimepassword.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.onetimepassword.mvp.model.OneTimePasswordViewData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface OneTimePasswordView: BaseView {
    fun showCurrentOtp(otp: String)
    fun completeCodeInput(code: String, token: String)
    fun render(viewData: OneTimePasswordViewData)
}
