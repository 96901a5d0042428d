/*
 * Keeps a queued chat message's stored status in step with its upload. Each hook stores the
 * message with a status through MessageForChatProvider or deletes it, and the hooks that end an
 * upload also cancel the shared upload notification. sendEntity waits for the REST send, then runs
 * onSendComplete. The failure path uses markMessageFailed, which subclasses may call as well.
 */
package com.ixmero.asset.upload.delegate.text

import android.content.Context
import android.net.Uri
import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.api.ApiChatMessageService
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.notificationapi.usecase.NotificationInteractor
import com.ixmero.settingsapi.usecase.SettingsInteractor
import javax.inject.Inject

/**
 * A chat message through the upload queue: stored without a status while it waits, sent over REST, then stored as
 * sent; a failed one is stored as not sent (a tap sends it again), a cancelled one is removed.
 */
open class MessageTextUploadDelegate @Inject constructor(
    private val messageForChatProvider: MessageForChatProvider,
    apiChatService: ApiChatService,
    context: Context,
    private val apiChatSendMessageRestService: ApiChatMessageService,
    private val notificationInteractor: NotificationInteractor,
    private val deepLinkHelper: DeepLinkHelper,
    chatProvider: ChatProvider,
    eventProvider: EventProvider,
    expenseProvider: ExpenseProvider,
    requestProvider: RequestProvider,
    settingsInteractor: SettingsInteractor
) : UploadDelegate<MessageForChat> {

    override suspend fun onUploadFinished(entity: MessageForChat): MessageForChat? {
        // A null status marks the message as queued, neither sent nor failed.
        entity.status = null
        messageForChatProvider.insertMessage(entity)
        return entity
    }

    override suspend fun onUploadStart(entity: MessageForChat) {
        // The stored copy is deleted by uuid.
        messageForChatProvider.deleteMessageByUuid(entity.uuid)
        finishMessageUpload(entity)
    }

    override suspend fun onUploadError(entity: MessageForChat, throwable: Throwable) {
        // Stored as NOT_SEND first, then the notification is cancelled.
        markMessageFailed(entity)
        finishMessageUpload(entity)
    }

    override suspend fun sendEntity(entity: MessageForChat, sendByRestIfFailed: Boolean) {
        // await throws when the send fails, so onSendComplete runs only after the server has
        // accepted the message.
        apiChatSendMessageRestService.sendMessage(entity).await()
        onSendComplete(entity)
    }

    override suspend fun onSendComplete(entity: MessageForChat) {
        // insertMessage stores the message with its status set to SENT.
        entity.status = MessageStatus.SENT
        messageForChatProvider.insertMessage(entity)
        finishMessageUpload(entity)
    }

    /** Opens the message's chat. */
    override suspend fun getDeepLink(entity: MessageForChat): Any? =
        deepLinkHelper.createViewIntent(Uri.parse("https://deeplinks.example/chats/${entity.chatUuid}"))

    protected suspend fun markMessageFailed(entity: MessageForChat) {
        entity.status = MessageStatus.NOT_SEND
        messageForChatProvider.insertMessage(entity)
    }

    /** The message's upload is over: its progress notification goes. */
    protected fun finishMessageUpload(entity: MessageForChat) {
        // All uploads share one notification id, so this clears it regardless of which message
        // finished.
        notificationInteractor.cancelNotification(UPLOAD_NOTIFICATION_ID)
    }

    companion object {
        /** The upload service's progress notification. */
        const val UPLOAD_NOTIFICATION_ID = 8324
    }
}
