/*
 * Declares the contract between the message-check screen and its view model. The view sends
 * CheckMessageVMIntent values in, reads CheckMessageState from stateFlow, and gets callbacks
 * through CheckMessageViewEvents. The intent and event types are bound to IBaseViewModel as its
 * two type parameters.
 */
package com.ixmero.chat.screen.ai_checking.check.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.responses.graphql.CheckMessageData
import com.ixmero.data.api.responses.graphql.MessageCriteria
import kotlinx.coroutines.flow.StateFlow

interface ICheckMessageViewMode :
    IBaseViewModel<ICheckMessageViewMode.CheckMessageVMIntent, ICheckMessageViewMode.CheckMessageViewEvents> {

    @Immutable
    data class CheckMessageState(
        val chatId: String? = null,
        val sourceMessage: String? = null,
        val checkMessageData: CheckMessageData? = null,
        val isAutoCheck: Boolean = false,
        val isLoading: Boolean = false
    )

    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    val stateFlow: StateFlow<CheckMessageState>

    @Immutable
    interface CheckMessageVMIntent {
        data object OnAutoCheckInfoClick : CheckMessageVMIntent
        data class OnAutoCheckSwitchChecked(val checked: Boolean) : CheckMessageVMIntent
        data class OnCriteriaInfoClick(val criteria: MessageCriteria) : CheckMessageVMIntent
        data object Exit : CheckMessageVMIntent
        data object OnUseOriginalMessageClick : CheckMessageVMIntent
        data object OnSuggestSaferVersionClick : CheckMessageVMIntent
    }

    @Immutable
    interface CheckMessageViewEvents : BaseComposeView {
        fun openCheckMessage(params: CheckMessageParams)

        fun onAutoCheckChanged(isAutoCheckOn: Boolean)

        fun showCriteriaInfo(criteria: MessageCriteria)

        fun onSelectedMessage(selectedMessage: String)
    }
}
