/*
 * Drives the safe-messaging settings screen. initAutocheckState seeds state from the navigation
 * params, then loads the server's auto-check setting. Toggling the switch sends an update request
 * for the same chat. Both paths set isLoading before the request, clear it afterwards, take the
 * server's autoCheck value when it is present, and send any GraphQL error in the response to the
 * view through showError. initAutocheckState must run before any toggle, because the update reads
 * the chatId that it stores.
 */
package com.ixmero.chat.screen.ai_checking.settings.mvi

import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.exception.GraphQlErrorException
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SafeMessagingViewModel @Inject constructor(
    private val checkMessageInteractor: Lazy<CheckMessageInteractor>,
) : BaseViewModel<ISafeMessagingViewModel.SafeMessagingVMIntent, ISafeMessagingViewModel.SafeMessagingViewEvents>(), ISafeMessagingViewModel {

    val state = MutableStateFlow(ISafeMessagingViewModel.SafeMessagingState())

    private fun onAutoCheckChecked(checked: Boolean) {
        launch {
            state.update { it.copy(isLoading = true) }
            // requireNotNull throws while chatId is still null, meaning initAutocheckState has not
            // run yet.
            val response =
                checkMessageInteractor.get().updateToneMeterSettings(UpdateToneMeterSettingsRequest(checked, requireNotNull(state.value.chatId)))
            // When the response carries no settings, the previous isAutoCheckEnabled is kept, so
            // the switch keeps its earlier position.
            state.update {
                it.copy(
                    isLoading = false,
                    isAutoCheckEnabled = response.data?.settings?.autoCheck ?: state.value.isAutoCheckEnabled
                )
            }
            val graphQLError = response.graphQLError
            if (graphQLError != null) {
                dispatchViewEvent { showError(GraphQlErrorException(graphQLError.name, graphQLError)) }
            }
        }
    }

    private fun onExitClick() {
        dispatchViewEvent { exit() }
    }

    /**
     * Runs the base handling first, then clears isLoading so a failure does not leave the screen
     * flagged as loading.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        state.update { it.copy(isLoading = false) }
    }

    override suspend fun handleIntent(intent: ISafeMessagingViewModel.SafeMessagingVMIntent) {
        when (intent) {
            ISafeMessagingViewModel.SafeMessagingVMIntent.Exit -> onExitClick()
            is ISafeMessagingViewModel.SafeMessagingVMIntent.OnAutoCheckSwitchChecked -> onAutoCheckChecked(intent.isChecked)
        }
    }

    fun initAutocheckState(params: SafeMessagingParams) {
        // Shows params.initialState right away, with isLoading set, until the server's value
        // arrives.
        state.update { it.copy(chatId = params.chatId, isAutoCheckEnabled = params.initialState, isLoading = true) }
        launch {
            val response = checkMessageInteractor.get().getTone(GetToneRequest(params.chatId))
            // Unlike the toggle path, a response without settings falls back to false here, which
            // overrides params.initialState.
            state.update { it.copy(isLoading = false, isAutoCheckEnabled = response.data?.settings?.autoCheck ?: false) }
            val graphQLError = response.graphQLError
            if (graphQLError != null) {
                dispatchViewEvent { showError(GraphQlErrorException(graphQLError.name, graphQLError)) }
            }
        }
    }
}
