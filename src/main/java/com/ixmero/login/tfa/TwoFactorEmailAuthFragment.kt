package com.ixmero.login.tfa

import com.ixmero.login.R
import com.ixmero.loginapi.navigation.params.TfaParams

/** Two-factor flow whose code goes to an email address. */
class TwoFactorEmailAuthFragment : TwoFactorAuthFragment() {

    override val sendTextRes: Int = R.string.login_tfa_send_email

    companion object {
        fun newInstance(params: TfaParams) = TwoFactorEmailAuthFragment().withParams(params)
    }
}
