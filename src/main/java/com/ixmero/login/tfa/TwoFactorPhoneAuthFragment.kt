package com.ixmero.login.tfa

import com.ixmero.login.R
import com.ixmero.loginapi.navigation.params.TfaParams

/** Two-factor flow whose code goes to a phone by text message. */
class TwoFactorPhoneAuthFragment : TwoFactorAuthFragment() {

    override val sendTextRes: Int = R.string.login_tfa_send_phone

    companion object {
        fun newInstance(params: TfaParams) = TwoFactorPhoneAuthFragment().withParams(params)
    }
}
