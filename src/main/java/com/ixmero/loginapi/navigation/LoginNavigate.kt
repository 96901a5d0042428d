package com.ixmero.loginapi.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.loginapi.navigation.params.VerificationParams

/** The login feature's screens, for its own flow and for the features that open them. */
interface LoginNavigate {
    fun authScreen(params: AuthParams): Screen
    fun verificationScreen(params: VerificationParams): Screen
    fun tfaScreen(params: TfaParams): Screen
    fun changeEmailScreen(params: ChangeEmailParams): Screen
    fun changePhoneScreen(params: ChangePhoneParams): Screen
}
