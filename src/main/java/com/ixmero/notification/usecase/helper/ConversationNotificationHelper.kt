/*
 * Turns a conversation push into a messaging-style notification by joining it with the messages
 * already shown under the same notification id. It finds the shown notification through
 * NotificationHelper and restores its MessagingStyle when there is one. It then appends the new
 * message and lays that style over the builder from CommonNotificationHelper.
 */
package com.ixmero.notification.usecase.helper

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.notification.R
import com.ixmero.notificationapi.NotificationType
import com.ixmero.notificationapi.usecase.NotificationInteractor
import javax.inject.Inject

/**
 * A chat message as a messaging-style notification: the messages of the conversation still on
 * screen (same notification id) are kept and the new one is added below them.
 */
class ConversationNotificationHelper @Inject constructor(
    private val context: Context,
    private val notificationHelper: NotificationHelper,
    private val assetProvider: AssetProvider,
    private val uriHelper: UriHelper,
    private val chatInteractor: ChatInteractor,
    private val commonNotificationHelper: CommonNotificationHelper,
) {

    fun buildConversationNotification(
        channelId: String,
        data: NotificationInteractor.Data,
        isQuietModeOn: Boolean,
    ): NotificationCompat.Builder? {
        // Any push whose type is not a conversation returns null, so no builder is made for it
        // here.
        val message = (data.type as? NotificationType.Conversation)?.message ?: return null
        // The sender key is the message's account uuid, else the meta sender uuid, and the name
        // falls back to the app name when meta has none.
        val sender = Person.Builder()
            .setKey(message.accountUuid ?: data.meta?.senderUuid)
            .setName(data.meta?.senderName ?: context.getString(R.string.app_name))
            .build()
        // Looks up the notification now on screen with the same id; finding none means this
        // message starts the conversation on screen.
        val shown = notificationHelper.notificationManager().activeNotifications
            .firstOrNull { it.id == data.notificationId }?.notification
        // A shown notification that carries a messaging style is rebuilt with its earlier
        // messages; otherwise a new style starts, with its own user named by conversation_me.
        val style = shown?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            ?: NotificationCompat.MessagingStyle(Person.Builder().setName(context.getString(R.string.conversation_me)).build())
        // A message without a send time is stamped with the current time in epoch milliseconds.
        val sentAt = message.sentAt?.toEpochMilli() ?: System.currentTimeMillis()
        // A message with a null body shows the push text instead.
        style.addMessage(message.body ?: data.text, sentAt, sender)
        // In quiet mode a message still shows, without sound
        return commonNotificationHelper.buildNotification(channelId, data)
            .setStyle(style)
            .setSilent(isQuietModeOn)
    }
}
