/*
 * Drives a screen that checks a draft chat message before it is sent. initialize stores the chat
 * id and message in the shared state, then loads the check result and the chat's auto-check
 * setting together. handleIntent routes each user action to a view event or to a settings update.
 * initialize must run before the switch and message actions, because they read the chat id and
 * message from the state it fills.
 */
package com.ixmero.chat.screen.ai_checking.check.mvi

import androidx.lifecycle.viewModelScope
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageState
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.Exit
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.OnAutoCheckInfoClick
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.OnAutoCheckSwitchChecked
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.OnCriteriaInfoClick
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.OnSuggestSaferVersionClick
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent.OnUseOriginalMessageClick
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageViewEvents
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.exception.GraphQlErrorException
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CheckMessageViewModel @Inject constructor(
    private val checkMessageInteractor: Lazy<CheckMessageInteractor>,
) : BaseViewModel<CheckMessageVMIntent, CheckMessageViewEvents>(),
    ICheckMessageViewMode {
    /**
     * Single source of truth for the screen; every method reads and writes it through update or
     * value.
     */
    override val stateFlow = MutableStateFlow(CheckMessageState())

    private fun onExitClick() {
        dispatchViewEvent { exit() }
    }

    /**
     * After the base handling, clears the loading flag so the screen does not stay stuck in a
     * loading state.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        stateFlow.update {
            it.copy(
                isLoading = false,
            )
        }
    }

    fun initialize(params: CheckMessageParams) {
        // The spinner shows only on the first load; if check data already exists, the request
        // still runs again but the old result stays visible.
        val needToLoading = stateFlow.value.checkMessageData == null
        stateFlow.update {
            it.copy(
                chatId = params.chatId,
                sourceMessage = params.message,
                isLoading = needToLoading,
            )
        }

        this.launch {
            val checkMessageRequest = CheckMessageRequest(params.message)
            // Both requests start before either is awaited, so they run at the same time and the
            // wait is roughly the longer of the two, not their sum.
            val checkedMessageDeferred = viewModelScope.async {
                checkMessageInteractor.get()
                    .checkMessage(checkMessageRequest)
            }
            val getToneRequest = GetToneRequest(chatId = params.chatId)
            val checkAutoDeferred = viewModelScope.async {
                checkMessageInteractor.get()
                    .getTone(getToneRequest)
            }

            val checkMessageData = checkedMessageDeferred.await().data
            // If the response has no data or no settings, auto-check falls back to false.
            val toneSettings = checkAutoDeferred.await().data?.settings

            stateFlow.update {
                it.copy(
                    checkMessageData = checkMessageData,
                    isAutoCheck = toneSettings?.autoCheck ?: false,
                    isLoading = false,
                )
            }
        }
    }

    override suspend fun handleIntent(intent: CheckMessageVMIntent) {
        when (intent) {
            Exit -> onExitClick()
            OnAutoCheckInfoClick -> {
                // Passes the current auto-check value so the view can describe the setting as it
                // stands.
                dispatchViewEvent { onAutoCheckChanged(stateFlow.value.isAutoCheck) }
            }

            is OnCriteriaInfoClick -> dispatchViewEvent { showCriteriaInfo(intent.criteria) }
            is OnAutoCheckSwitchChecked -> onAutoCheckChecked(intent.checked)
            OnSuggestSaferVersionClick -> suggestSaferVersion()
            OnUseOriginalMessageClick -> useOriginalMessage()
        }
    }

    fun onAutoCheckChecked(checked: Boolean) {
        this.launch {
            stateFlow.update {
                it.copy(
                    isLoading = true,
                )
            }
            val request = UpdateToneMeterSettingsRequest(
                autoCheck = checked,
                chatId = requireNotNull(stateFlow.value.chatId),
            )
            val response = checkMessageInteractor.get().updateToneMeterSettings(request)
            stateFlow.update {
                it.copy(
                    isAutoCheck = response.data?.settings?.autoCheck
                        ?: stateFlow.value.isAutoCheck,
                    isLoading = false,
                )
            }
            // The error is shown only after the state update, so the loading flag is already
            // cleared.
            response.graphQLError?.let { error ->
                dispatchViewEvent { showError(GraphQlErrorException(error.name, error)) }
            }
        }
    }

    fun suggestSaferVersion() {
        // Reopens the check flow with the same chat and original message, carrying the current
        // auto-check choice forward; both values must have been set by initialize.
        val params = CheckMessageParams(
            chatId = requireNotNull(stateFlow.value.chatId),
            message = requireNotNull(stateFlow.value.sourceMessage),
            autoCheck = stateFlow.value.isAutoCheck,
        )
        dispatchViewEvent { openCheckMessage(params) }
    }

    fun useOriginalMessage() {
        // Hands back the unchanged source message; throws if initialize never set it.
        dispatchViewEvent { onSelectedMessage(requireNotNull(stateFlow.value.sourceMessage)) }
    }
}
