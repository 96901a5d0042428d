/*
 * Builds the Cicerone screens of the login flow. Each method wraps a fragment factory in a
 * FragmentScreen with a fixed key. The factory runs each time a navigator creates the fragment,
 * and it puts the captured params into that fragment's arguments. The companion holds the keys,
 * one per screen, and the two two-factor variants share the same key.
 */
package com.ixmero.login.navigation

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.login.auth.AuthFragment
import com.ixmero.login.tfa.TwoFactorEmailAuthFragment
import com.ixmero.login.tfa.TwoFactorPhoneAuthFragment
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment
import com.ixmero.login.tfa.changephone.ChangePhoneFragment
import com.ixmero.login.verification.VerificationFragment
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import javax.inject.Inject

/**
 * Has no dependencies; LoginModule binds it as LoginNavigate.
 */
class LoginNavigateImpl @Inject constructor() : LoginNavigate {

    override fun authScreen(params: AuthParams): Screen =
        FragmentScreen(AUTH) { AuthFragment.newInstance(params) }

    override fun verificationScreen(params: VerificationParams): Screen =
        FragmentScreen(VERIFICATION) { VerificationFragment.newInstance(params) }

    /** Email modes send and enter the code by email, all others by phone. */
    override fun tfaScreen(params: TfaParams): Screen = FragmentScreen(TFA) {
        // The variant is chosen when the fragment is created, from params.isEmailFlow; both
        // variants are registered under TFA.
        if (params.isEmailFlow) TwoFactorEmailAuthFragment.newInstance(params)
        else TwoFactorPhoneAuthFragment.newInstance(params)
    }

    override fun changeEmailScreen(params: ChangeEmailParams): Screen =
        FragmentScreen(CHANGE_EMAIL) { ChangeEmailFragment.newInstance(params) }

    override fun changePhoneScreen(params: ChangePhoneParams): Screen =
        FragmentScreen(CHANGE_PHONE) { ChangePhoneFragment.newInstance(params) }

    private companion object {
        const val AUTH = "login_auth"
        const val VERIFICATION = "login_verification"
        const val TFA = "login_tfa"
        const val CHANGE_EMAIL = "login_change_email"
        const val CHANGE_PHONE = "login_change_phone"
    }
}
