/*
 * Defines the account info screen's contract: its immutable state, the intents the UI sends to the
 * view model, and the callbacks the view exposes through ViewEvents. Contact-row taps arrive as a
 * ContactInfoAction intent. The view then gets navigation calls such as openSendCodeScreen,
 * openChangeEmail or the verification prompts.
 */
package com.ixmero.circles.profile.account_info_v2.mvi

import androidx.compose.runtime.Immutable

import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.loginapi.navigation.params.ChangeEmailParams

interface IAccountInfoViewModel : IBaseViewModel<IAccountInfoViewModel.ViewModelIntent, IAccountInfoViewModel.ViewEvents> {
    /**
     * The defaults describe an empty screen: no contact info, and hidden from search.
     */
    @Immutable
    data class AccountInfoScreenState(
        val contactInfo: ContactInfoData? = null,
        val visibleInSearch: Boolean = false,
    )

    @Immutable
    sealed interface ViewModelIntent {
        /**
         * Wraps any ContactInfoData.Action, so a single intent type covers every contact-row
         * button.
         */
        data class ContactInfoAction(val action: ContactInfoData.Action) : ViewModelIntent
        data object Exit : ViewModelIntent
    }

    @Immutable
    interface ViewEvents : BaseComposeView {
        fun onCloseClick()

        /**
         * Takes the chain token, the delivery type and the change mode the send-code screen needs
         * to start.
         */
        fun openSendCodeScreen(
            chainToken: String,
            sendToType: SendCodeRequest.Type,
            mode: ChangeEmailParams.Mode,
        )

        // Verification methods
        fun showEmailVerification(email: String, isBackup: Boolean)
        fun showPhoneVerification(phone: String)

        fun onChangePhoneClick(phoneNumber: String)
        fun onChangeEmailClick(email: String)

        fun openChangeEmail(chainToken: String)

    }
}
