/*
 * Keeps the member selection for a new chat and turns it into an open conversation.
 * updateSelection stores the chosen uuids and toggles the create button. createChat first looks
 * for an existing chat of type CHAT with exactly those members. It asks the server to create a
 * chat only when no match exists. Picker models load once, on first view attach.
 */
package com.ixmero.chat.screen.addchat.mvp

import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.awaitResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class AddChatPresenter @Inject constructor(
        private val chatService: ApiChatService,
        private val chatProvider: ChatProvider,
        private val chatInteractor: ChatInteractor,
        private val pickerModelFactory: PickerModelFactory,
) : BasePresenter<AddChatView>() {

    private var selectedUuids: List<String> = emptyList()

    private var createJob: Job? = null

    fun createChat() {
        // Taps made while a create is still running are ignored, so at most one search or request
        // runs at a time.
        if (createJob?.isActive == true) return
        createJob = scope.launch {
            if (selectedUuids.isEmpty()) return@launch
            searchConversationLocally()?.run {
                viewState.openChat(this)
                return@launch
            }
            // When the server result has no chat or no uuid, the screen exits instead of opening a
            // conversation.
            val chat = chatService.chatCreate(selectedUuids).awaitResult()
            chat?.uuid?.run(viewState::openChat)
                ?: viewState.exit()
        }
    }

    override fun onFirstViewAttach() {
        scope.launch {
            viewState.renderChatPickers(
                pickerModelFactory.loadPickerModels()
            )
        }
    }

    private suspend fun searchConversationLocally(): String? {
        chatProvider.observeChatsByTypes(listOf(Chat.Type.CHAT)).first().forEach { chat ->
            val uuids = chatInteractor.loadChatSummary(chat.uuid)
            // Order is ignored: selection [a, b] matches summary [b, a] but not [a, b, c]. Each
            // local chat costs one loadChatSummary call until a match is found.
            if (selectedUuids.containsAll(uuids) && uuids.size == selectedUuids.size)
                return chat.uuid
        }
        return null
    }

    fun updateSelection(selectedUuids: List<String>) {
        this.selectedUuids = selectedUuids
        viewState.enableCreateButton(selectedUuids.isNotEmpty())
    }
}
