/*
 * Defines the contract for a screen showing a suggested rewording of a message. The view model
 * exposes one state flow, takes user actions as sealed intents, and is typed with a view-events
 * interface of screen callbacks.
 */
package com.ixmero.chat.screen.ai_checking.suggest.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.api.exception.GraphQlErrorException
import com.ixmero.data.api.requests.graphql.SuggestionRating
import com.ixmero.data.api.responses.graphql.SuggestSaferVersion
import kotlinx.coroutines.flow.StateFlow

interface ISuggestedMessageViewModel : IBaseViewModel<ISuggestedMessageViewModel.SuggestedMessageVMIntent, ISuggestedMessageViewModel.SuggestedMessageViewEvents> {
    /**
     * Compose treats this class as never changing once built, so each update has to come as a new
     * copy rather than a mutation.
     */
    @Immutable
    data class SuggestedMessageState(
        val params: CheckMessageParams? = null,
        val suggestion: SuggestSaferVersion? = null,
        val error: GraphQlErrorException.GraphQLError? = null,
        val rating: SuggestionRating? = null,
        val isAutoCheck: Boolean = false,
        val isSuggestionLoading: Boolean = false,
        val isScreenLoading: Boolean = false
    )

    /**
     * Because a StateFlow always holds a current value, a new collector gets the latest state at
     * once.
     */
    val state: StateFlow<SuggestedMessageState>

    @Immutable
    sealed interface SuggestedMessageVMIntent {
        data object OnUseSuggestedMessageClick : SuggestedMessageVMIntent
        data object OnRegenerateMessageClick : SuggestedMessageVMIntent
        data class OnUseOriginalMessageClick(val isAutoSending: Boolean) : SuggestedMessageVMIntent
        data class OnAutoCheckSwitchChecked(val checked: Boolean) : SuggestedMessageVMIntent
        data object OnAutoCheckInfoClick : SuggestedMessageVMIntent
        /**
         * The rated suggestion travels with the rating, so each piece of feedback names the exact
         * suggestion it judges.
         */
        data class OnSendFeedback(val suggestion: SuggestSaferVersion, val rating: SuggestionRating) :
            SuggestedMessageVMIntent

        data object Exit : SuggestedMessageVMIntent
    }

    @Immutable
    interface SuggestedMessageViewEvents : BaseComposeView {
        fun onRegenerate()

        fun onUseMessage(
            selectedMessage: String,
            messageId: String?,
            isOriginal: Boolean,
            isAutoSending: Boolean
        )

        fun onExit()

        fun onAutoCheckChanged(isAutoCheckOn: Boolean)
    }

}
