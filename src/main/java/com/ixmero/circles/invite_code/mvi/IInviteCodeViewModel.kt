/*
 * Defines the MVI contract for the invite-code screen: the immutable screen state, the intents the
 * view sends, and the ViewEvents callbacks the view model uses to reach the view. The fragment
 * renders the state and sends intents, and the view model replies through ViewEvents.
 */
package com.ixmero.circles.invite_code.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.responses.relative.InviteCodeCheckResponse
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType

interface IInviteCodeViewModel : IBaseViewModel<IInviteCodeViewModel.ViewModelIntent, IInviteCodeViewModel.ViewEvents> {

    /**
     * The defaults describe the initial screen: empty code, keyboard hidden, not loading, no check
     * result.
     */
    @Immutable
    data class InviteCodeScreenState(
        val inviteCode: String = "",
        val isKeyboardVisible: Boolean = false,
        val isLoading: Boolean = false,
        val inviteCodeCheckResult: InviteCodeCheckResponse? = null,
    ) {
        /**
         * Computed in the constructor, so copy() recomputes it. For example, "12345" gives false
         * and "123456" gives true.
         */
        val isCodeComplete: Boolean = inviteCode.length == 6
    }

    @Immutable
    interface ViewEvents : BaseComposeView {
        fun showHowToGetCodeSheet()

        fun showNotifications(notifications: List<ConnectNotification>)

        fun showChooseFamilyScreen(accountUuid: String, relationType: RelationType)

        fun showInviteLinkError(throwable: Throwable)

        fun showInviteCodeHintSheet()
    }

    @Immutable
    sealed interface ViewModelIntent {
        data object Exit : ViewModelIntent

        data class OnInviteCodeChanged(val inviteCode: String) : ViewModelIntent

        data class OnKeyboardVisibilityChanged(val isVisible: Boolean) : ViewModelIntent

        data object OnVerifyCodeClicked : ViewModelIntent

        /**
         * Nullable because the join screen callback may return no family.
         */
        data class OnFamilySelected(val family: Family?) : ViewModelIntent
    }
}
