/*
 * Defines the contract for the safe-messaging settings screen: the state it renders, the intents
 * the UI sends in, and the view-event type the view model dispatches to.
 */
package com.ixmero.chat.screen.ai_checking.settings.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel

interface ISafeMessagingViewModel : IBaseViewModel<ISafeMessagingViewModel.SafeMessagingVMIntent, ISafeMessagingViewModel.SafeMessagingViewEvents> {
    @Immutable
    data class SafeMessagingState(
        val chatId: String? = null,
        val isAutoCheckEnabled: Boolean = false,
        val isLoading: Boolean = false,
    )

    @Immutable
    sealed interface SafeMessagingVMIntent {
        /**
         * Carries the switch's new value, which the view model sends to the server instead of
         * writing it into state directly.
         */
        data class OnAutoCheckSwitchChecked(val isChecked: Boolean) : SafeMessagingVMIntent
        data object Exit : SafeMessagingVMIntent
    }

    @Immutable
    interface SafeMessagingViewEvents : BaseComposeView
}
