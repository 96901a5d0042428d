/*
 * Adds four callbacks to BaseView for changing a phone number: showing the current number,
 * handling a sent code, and two error cases; ChangePhoneView$$State implements it.
 */
package com.ixmero.login.tfa.changephone.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ChangePhoneView : BaseView {

    fun showPhoneNumber(phoneCodeCca2: String, phoneNumber: String)

    fun onPhoneCreated(request: SendCodeRequest, response: SendCodeResponse)

    fun showAttemptNumberExceededError(secondsLeft: Int)

    fun showPhoneAlreadyUsedError()
}
