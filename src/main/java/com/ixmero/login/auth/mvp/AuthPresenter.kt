/*
 * On first attach it shows a non-blank start message, fills in the last login email, enables send
 * only for a valid address, and shows the intro when both the params and the stored flag allow it.
 * A send click trims and checks the text, then asks the view to confirm. Only a confirmed address
 * is sent a code; the session token and the address are then stored, and the verification screen
 * opens.
 */
package com.ixmero.login.auth.mvp

import android.util.Patterns
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.R
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * First login step: the user enters an email, confirms it, and a one-time code is sent to it. The
 * session token of that send is kept for the verification step.
 */
class AuthPresenter @Inject constructor(
    private val params: AuthParams,
    private val info: PrefUserInfo,
    private val actions: PrefFirstActions,
    private val service: ApiLoginService,
    private val navigate: LoginNavigate,
    private val logout: PrefNotCleanOnLogout,
) : BasePresenter<AuthView>() {

    override fun onFirstViewAttach() {
        params.message?.takeIf { it.isNotBlank() }?.let { viewState.showMessage(it) }
        val lastLogin = logout.lastLoginEmail
        viewState.setEmail(lastLogin)
        viewState.showSendButton(isValidEmail(lastLogin))
        if (params.showIntro && actions.needShowIntro) viewState.showIntro()
    }

    fun onEmailChanged(email: String) {
        viewState.showSendButton(isValidEmail(email))
    }

    /** A valid address is confirmed by the user before any code is sent. */
    fun onSendClick(email: String) {
        val trimmed = email.trim()
        if (!isValidEmail(trimmed)) {
            viewState.showError(R.string.login_auth_invalid_email)
            return
        }
        viewState.hideKeyboard()
        viewState.showConfirmDialog(trimmed)
    }

    fun onEmailConfirmed(email: String) = scope.launch {
        viewState.showLoading(true)
        val response = service.sendCode(email)
        // A null token from the response is stored as an empty string.
        info.sessionToken = response.sessionToken.orEmpty()
        logout.lastLoginEmail = email
        viewState.showLoading(false)
        // The address returned by the server wins, and the entered one is used when the response
        // has none.
        viewState.openScreen(navigate.verificationScreen(VerificationParams(response.email ?: email, null)))
    }

    private fun isValidEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
