/*
 * Drives a screen that asks the backend for a safer rewording of a chat message and lets the user
 * send the original or the suggestion, rate the suggestion, or toggle automatic checking. Intents
 * reach handleIntent and are routed to handlers, and each network call goes through the lazily
 * fetched CheckMessageInteractor inside launch before its result is folded into the single state
 * flow. requestSuggestion must run first, because it stores the params that regenerating, sending
 * the original and the auto-check switch read. Without them those paths throw
 * IllegalArgumentException.
 */
package com.ixmero.chat.screen.ai_checking.suggest.mvi

import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.SuggestionRating
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.responses.graphql.SuggestSaferVersion
import com.ixmero.data.api.exception.GraphQlErrorException
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SuggestedMessageViewModel @Inject constructor(
    private val checkMessageInteractor: Lazy<CheckMessageInteractor>,
) : BaseViewModel<ISuggestedMessageViewModel.SuggestedMessageVMIntent, ISuggestedMessageViewModel.SuggestedMessageViewEvents>(),
    ISuggestedMessageViewModel {

    /**
     * Single source of UI state. isScreenLoading covers the settings and feedback calls, while
     * isSuggestionLoading covers only the suggestion call.
     */
    override val state = MutableStateFlow(ISuggestedMessageViewModel.SuggestedMessageState())


    /**
     * Sends the new switch value for the stored chat. If the response carries no settings, the
     * previous isAutoCheck is kept, so the switch falls back to its last known value instead of
     * showing the unconfirmed one.
     */
    private fun onAutoCheckChecked(checked: Boolean) {
        launch {
            state.update {
                it.copy(isScreenLoading = true)
            }

            val request = UpdateToneMeterSettingsRequest(
                autoCheck = checked,
                chatId = state.value.params?.chatId
                    ?: throw IllegalArgumentException("Required value was null."),
            )
            val resultHandler = checkMessageInteractor.get().updateToneMeterSettings(request)

            state.update {
                it.copy(
                    isScreenLoading = false,
                    isAutoCheck = resultHandler.data?.settings?.autoCheck
                        ?: state.value.isAutoCheck,
                )
            }
            resultHandler.graphQLError?.let {
                dispatchViewEvent { showError(GraphQlErrorException(it.name, it)) }
            }
        }
    }

    private fun onExitClick() {
        dispatchViewEvent { exit() }
    }

    /**
     * Besides the base handling, clears both loading flags so no spinner stays visible after a
     * failure.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        state.update {
            it.copy(
                isSuggestionLoading = false,
                isScreenLoading = false,
            )
        }
    }

    /**
     * Stores params and takes the switch value from them before calling the backend. The result
     * replaces suggestion and error together, so a failed call with no data leaves suggestion null
     * and error set. The rating is reset to null so each new suggestion can be rated from scratch.
     */
    fun requestSuggestion(params: CheckMessageParams, regenerate: Boolean = false) {
        launch {
            state.update {
                it.copy(
                    params = params,
                    isAutoCheck = params.autoCheck,
                    isSuggestionLoading = true,
                )
            }
            val request = SuggestSaferRequest(
                chatId = params.chatId,
                message = params.message,
                regenerate = regenerate,
            )
            val resultHandler = checkMessageInteractor.get().suggestSafer(request)

            state.update {
                it.copy(
                    isSuggestionLoading = false,
                    suggestion = resultHandler.data?.suggestSaferVersion,
                    error = resultHandler.graphQLError,
                    rating = null,
                )
            }
            // onRegenerate is emitted only for a regenerate request that returned no GraphQL
            // error, never for the first request.
            if (regenerate && resultHandler.graphQLError == null) dispatchViewEvent { onRegenerate() }
        }
    }

    override suspend fun handleIntent(intent: ISuggestedMessageViewModel.SuggestedMessageVMIntent) {
        when (intent) {
            ISuggestedMessageViewModel.SuggestedMessageVMIntent.Exit -> onExitClick()
            ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnRegenerateMessageClick -> onRegenerateMessageClick()
            // The current switch value is passed so the info view can reflect it.
            ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnAutoCheckInfoClick ->
                dispatchViewEvent { onAutoCheckChanged(state.value.isAutoCheck) }
            is ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnAutoCheckSwitchChecked ->
                onAutoCheckChecked(intent.checked)
            is ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnUseOriginalMessageClick ->
                onUseOriginalMessageClick(intent.isAutoSending)
            ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnUseSuggestedMessageClick -> onUseSuggestedMessageClick()
            is ISuggestedMessageViewModel.SuggestedMessageVMIntent.OnSendFeedback -> sendFeedback(intent.suggestion, intent.rating)
        }
    }

    /**
     * Reuses the stored chat and message but takes isAutoCheck from state, since the user may have
     * toggled it after the first request.
     */
    fun onRegenerateMessageClick() {
        requestSuggestion(
            params = CheckMessageParams(
                chatId = state.value.params?.chatId
                    ?: throw IllegalArgumentException("Required value was null."),
                message = state.value.params?.message
                    ?: throw IllegalArgumentException("Required value was null."),
                autoCheck = state.value.isAutoCheck,
            ),
            regenerate = true,
        )
    }

    /**
     * The original has no suggestion id, so messageId is null, and the caller decides whether it
     * is sent automatically.
     */
    fun onUseOriginalMessageClick(isAutoSending: Boolean) {
        dispatchViewEvent {
            onUseMessage(
                selectedMessage = state.value.params?.message
                    ?: throw IllegalArgumentException("Required value was null."),
                messageId = null,
                isOriginal = true,
                isAutoSending = isAutoSending,
            )
        }
    }

    /**
     * Needs a loaded suggestion with both text and id, and this path never auto-sends.
     */
    fun onUseSuggestedMessageClick() {
        dispatchViewEvent {
            onUseMessage(
                selectedMessage = state.value.suggestion?.text
                    ?: throw IllegalArgumentException("Required value was null."),
                messageId = state.value.suggestion?.suggestionId
                    ?: throw IllegalArgumentException("Required value was null."),
                isOriginal = false,
                isAutoSending = false,
            )
        }
    }

    fun sendFeedback(suggestion: SuggestSaferVersion, rating: SuggestionRating) {
        // Choosing the rating that is already stored returns at once, with no request and no
        // loading state.
        if (rating == state.value.rating) return
        launch {
            state.update {
                it.copy(isScreenLoading = true)
            }

            val request = SubmitSuggestionFeedbackRequest(
                suggestionId = suggestion.suggestionId,
                rating = rating,
            )
            val resultHandler = checkMessageInteractor.get().submitSuggestionFeedback(request)

            state.update {
                // A missing success flag counts as failure, which clears the rating to null even
                // if an earlier rating had been stored. For example, after a stored rating, a
                // failed submit of a different rating leaves rating null, so the check below does
                // not emit onExit.
                val isSuccess = resultHandler.data?.feedback?.success ?: false
                it.copy(
                    isScreenLoading = false,
                    rating = if (isSuccess) rating else null,
                )
            }
            // The error is reported after the state update, so loading is already off when it
            // shows.
            resultHandler.graphQLError?.let {
                dispatchViewEvent { showError(GraphQlErrorException(it.name, it)) }
            }

            // The thanks follow only a submit that was stored.
            if (state.value.rating == rating) dispatchViewEvent { onExit() }
        }
    }
}
