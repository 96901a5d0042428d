/*
 * Hosts the account-info Compose screen and carries out the view events its view model dispatches,
 * mostly by pushing login-area screens through router. Email flows go through changeEmailParams,
 * whose callback opens the two-factor screen once the change screen reports an email and a token.
 * The phone flow uses showChangePhoneTfa as its callback instead. loginNavigate is Lazy, so it is
 * resolved only on the first navigation, and viewModelFactory must be injected before viewModel is
 * first read.
 */
package com.ixmero.circles.profile.account_info_v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.profile.account_info_v2.mvi.AccountInfoViewModel
import com.ixmero.circles.profile.account_info_v2.mvi.IAccountInfoViewModel
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.navigation.PopUpFragment
import dagger.Lazy
import javax.inject.Inject

/**
 * The signed-in user's account info; changing or verifying a contact opens the login area's change screens, and the
 * code sent to the new address is entered on the two-factor screen, which stores the confirmed address.
 */
class AccountInfoFragmentV2 :
    BaseComposeFragment<IAccountInfoViewModel.ViewModelIntent, IAccountInfoViewModel.ViewEvents, AccountInfoViewModel>(),
    IAccountInfoViewModel.ViewEvents,
    PopUpFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginNavigate: Lazy<LoginNavigate>

    /**
     * Created on first access with the injected factory and stored in this fragment's
     * ViewModelStore, so the same instance survives configuration changes.
     */
    override val viewModel: AccountInfoViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AccountInfoViewModel::class.java) }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time stateFlow emits, and taps go back to the
        // view model as intents through sendIntent.
        AccountInfoScreen(state = viewModel.stateFlow.collectAsState().value, sendIntent = viewModel::sendIntent)
    }

    override fun onCloseClick() = exit()

    override fun openSendCodeScreen(chainToken: String, sendToType: SendCodeRequest.Type, mode: ChangeEmailParams.Mode) {
        // An empty chain token is passed on as null. The add and change backup-email actions send
        // an empty token, so their change screen starts without one.
        router?.navigateTo(loginNavigate.get().changeEmailScreen(changeEmailParams(chainToken.ifEmpty { null }, sendToType, mode)))
    }

    override fun showEmailVerification(email: String, isBackup: Boolean) {
        // Backup selects BACKUP_EMAIL with BACKUP_UPDATING, and otherwise the primary EMAIL with
        // PRIMARY_UPDATING. Both open the change screen without a chain token.
        val params = if (isBackup) changeEmailParams(null, SendCodeRequest.Type.BACKUP_EMAIL, ChangeEmailParams.Mode.BACKUP_UPDATING)
        else changeEmailParams(null, SendCodeRequest.Type.EMAIL, ChangeEmailParams.Mode.PRIMARY_UPDATING)
        router?.navigateTo(loginNavigate.get().changeEmailScreen(params))
    }

    override fun showPhoneVerification(phone: String) = onChangePhoneClick(phone)

    override fun onChangePhoneClick(phoneNumber: String) {
        // The change-phone screen calls showChangePhoneTfa with its send-code request and
        // response, which continues to the two-factor step.
        router?.navigateTo(loginNavigate.get().changePhoneScreen(ChangePhoneParams(::showChangePhoneTfa)))
    }

    override fun onChangeEmailClick(email: String) {
        router?.navigateTo(loginNavigate.get().changeEmailScreen(changeEmailParams(null, SendCodeRequest.Type.EMAIL, ChangeEmailParams.Mode.PRIMARY_UPDATING)))
    }

    override fun openChangeEmail(chainToken: String) {
        router?.navigateTo(loginNavigate.get().changeEmailScreen(changeEmailParams(chainToken, SendCodeRequest.Type.EMAIL, ChangeEmailParams.Mode.PRIMARY_UPDATING)))
    }

    /**
     * The callback maps the send-code type to a two-factor mode: EMAIL gives CHANGE_EMAIL, and any
     * other type, such as BACKUP_EMAIL, gives ADD_BACKUP_EMAIL. The same type and the entered
     * email make up the SendCodeRequest handed to the two-factor screen, and the chain token is
     * passed along unchanged.
     */
    private fun changeEmailParams(chainToken: String?, type: SendCodeRequest.Type, mode: ChangeEmailParams.Mode) =
        ChangeEmailParams(chainToken, type, mode) { email, mfaToken ->
            val tfaMode = if (type == SendCodeRequest.Type.EMAIL) TfaParams.Mode.CHANGE_EMAIL else TfaParams.Mode.ADD_BACKUP_EMAIL
            router?.navigateTo(loginNavigate.get().tfaScreen(TfaParams(email, tfaMode, mfaToken, chainToken, SendCodeRequest(type, email))))
        }

    private fun showChangePhoneTfa(request: SendCodeRequest, response: SendCodeResponse) {
        // A null masked number shows as an empty string, and the request from the change screen is
        // passed on as sendCodeRequest.
        val params = TfaParams(response.maskedPhoneNumber.orEmpty(), TfaParams.Mode.CHANGE_PHONE, response.mfaToken, sendCodeRequest = request)
        router?.navigateTo(loginNavigate.get().tfaScreen(params))
    }

    companion object {
        fun newInstance() = AccountInfoFragmentV2()
    }
}
