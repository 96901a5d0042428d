/*
 * Declares the change-email screen's own display calls on top of BaseView; the queued state object
 * implements them and replays them on attached views.
 */
package com.ixmero.login.tfa.changeemail.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ChangeEmailView : BaseView {

    fun showCurrentExistingEmail(value: String)
    fun showValidateEmailError(messageResId: Int)
    fun showAttemptNumberExceededError(secondsLeft: Int)
    fun showConfirmationAlert(email: String, chainToken: String?, sendToType: SendCodeRequest.Type)
}
