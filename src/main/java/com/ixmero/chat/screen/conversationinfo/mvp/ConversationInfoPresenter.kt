package com.ixmero.chat.screen.conversationinfo.mvp

import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** The members of the conversation [chatUuid] (the fragment hands it over), the user first, with full names. */
@InjectViewState
class ConversationInfoPresenter @Inject constructor(
    private val interactor: ChatInteractor,
) : BasePresenter<ConversationInfoView>() {

    lateinit var chatUuid: String

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val members = interactor.loadChatMembers(chatUuid, withMe = true, fullName = true) as List<ChatMember>
            viewState.showMembers(members.sortedByDescending { it.isMe })
        }
    }
}
