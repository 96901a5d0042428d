package com.ixmero.login.verification.mvp

import android.text.TextUtils
import com.ixmero.common.AppCommon
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.TwoFactorAuthRequiredException
import com.ixmero.data.api.graphql.GraphQlQuery
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import com.ixmero.mainapi.navigation.MainParams
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Second login step: the 6-digit code sent to the email is exchanged for the account tokens with
 * the session token of the send. A code that came with a link is submitted at once. An account with
 * two-factor sign-in goes on to the code sent to its phone; main opens only with an access token,
 * and the signed-in account's id (GetProfile) is kept as its uuid.
 */
class VerificationPresenter @Inject constructor(
    private val service: ApiLoginService,
    private val utils: ResourceUtils,
    private val info: PrefUserInfo,
    private val params: VerificationParams,
    private val logout: PrefNotCleanOnLogout,
    private val graphQl: GraphQlService,
) : BasePresenter<VerificationView>() {

    override fun onFirstViewAttach() {
        params.email?.let { viewState.showEmail(it) }
        viewState.showConfirmEnabled(false)
        params.code?.takeIf { isCode(it) }?.let {
            viewState.setCode(it)
            onConfirmClick(it)
        }
    }

    fun onCodeChanged(code: String) {
        viewState.showConfirmEnabled(isCode(code))
    }

    /** Passes the clipboard text on only if it is a 6-digit code. */
    fun checkClipboardCode(onTextChecked: (String) -> Unit) {
        val text = utils.clipboardText
        if (isCode(text)) onTextChecked(text)
    }

    fun onConfirmClick(code: String) = scope.launch {
        viewState.hideKeyboard()
        viewState.showLoading(true)
        val tokens = service.signIn(info.sessionToken, code)
        info.accessToken = tokens.accessToken ?: throw ApiException("Sign-in was not completed", 0)
        info.accountUuid = graphQl.getProfile(GraphQlQuery.profile()).data?.profile?.accountId.orEmpty()
        logout.lastLoginEmail = ""
        logout.loginDeepLink = ""
        AppCommon.instance.clearUserData(false)
        AppCommon.instance.finishLogin()
        viewState.showLoading(false)
        viewState.openMain(MainParams(MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN))
    }

    fun onResendClick() = scope.launch {
        val email = params.email ?: return@launch
        viewState.showLoading(true)
        val response = service.sendCode(email)
        info.sessionToken = response.sessionToken.orEmpty()
        viewState.showLoading(false)
        viewState.showCodeSent()
    }

    override fun handleError(throwable: Throwable) {
        // the reply's mfa token names the sign-in when the two-factor screen sends its code
        if (throwable is TwoFactorAuthRequiredException) viewState.openTfa(
            TfaParams(throwable.maskedPhoneNumber.orEmpty(), TfaParams.Mode.LOGIN_WITH_TFA, chainToken = throwable.tfaToken)
        )
        else if (throwable is ApiException && throwable.code == WRONG_CODE) viewState.showWrongCode()
        else super.handleError(throwable)
    }

    private fun isCode(text: String) = text.length == CODE_LENGTH && TextUtils.isDigitsOnly(text)

    private companion object {
        const val CODE_LENGTH = 6
        const val WRONG_CODE = 400161
    }
}
