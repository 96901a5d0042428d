/*
 * Keeps the message-info screen in step with one message. From the first view attach it collects
 * that message's stream, and for each emission it rebuilds a MessageInfoViewModel and sends it
 * through the view state. Each rebuild joins the message's status history with the chat's loaded
 * members, so every row pairs one member with one status entry.
 */
package com.ixmero.chat.screen.info.mvp

import androidx.compose.runtime.internal.StabilityInferred
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory
import com.ixmero.chat.screen.info.adapter.MessageInfoAdapterItem
import com.ixmero.chat.screen.info.mvp.model.MessageInfoViewModel
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.settingsapi.usecase.SettingsInteractor
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MessageInfoPresenter @Inject constructor(
    private val params: MessageInfoParams,
    private val chatInteractor: ChatInteractor,
    private val messageForChatProvider: MessageForChatProvider,
    private val uriHelper: UriHelper,
    private val defaultSizes: AssetUtil.DefaultSizes,
    private val chatMessageFactory: ChatMessageFactory,
    private val settingsInteractor: SettingsInteractor
) : BasePresenter<MessageInfoView>() {

    /**
     * Null until the first render. Its nullness alone sets withAnimation, so only the first model
     * built here animates.
     */
    private var viewModel: MessageInfoViewModel? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            // collectLatest cancels the work for an older emission as soon as a newer one arrives,
            // so a slow member load cannot render stale data.
            messageForChatProvider.observeMessage(params.messageUuid).collectLatest {message ->
                if (message == null || message.message.chatUuid == null) return@collectLatest

                // Statuses are ordered oldest first by their at value, and NOT_SEND entries are
                // dropped. A null statuses list becomes empty, which gives no rows.
                val statuses = message.statuses.orEmpty().sortedBy { it.at }.filter {
                    it.status != MessageStatus.NOT_SEND
                }
                val members = chatInteractor.loadChatMembers(message.message.chatUuid!!, true, true)
                // The message is read again by uuid for the factory. If that read finds nothing,
                // this emission is skipped and nothing is rendered.
                val stored = messageForChatProvider.getMessageByUuid(message.message.uuid) ?: return@collectLatest
                val chatMessage = chatMessageFactory.create(stored, members.associateBy { it.accountUuid })

                val adapterItems = arrayListOf<MessageInfoAdapterItem>()
                statuses.forEach {
                    // Statuses whose account is not among the loaded members produce no row. If
                    // two members share an account uuid, the first wins here, while associateBy
                    // above keeps the last.
                    val member = members.firstOrNull { member -> member.accountUuid == it.accountUuid }
                    if(member != null) {
                        adapterItems.add(MessageInfoAdapterItem(
                            chatMember = member,
                            messageHistory = it
                        ))
                    }
                }

                viewModel = MessageInfoViewModel(
                    chat = Chat(message.message.chatUuid!!, type = Chat.Type.CHAT),
                    chatMessage = chatMessage,
                    items = adapterItems,
                    withAnimation = viewModel == null
                )
                viewState.render(viewModel!!, uriHelper)
            }
        }
    }
}
