/*
 * Closed set of notification kinds, each carrying its deepLinkType string; all are singletons
 * except Conversation, which also holds a chat message.
 */
package com.ixmero.notificationapi

import com.ixmero.data.entity.chat.message.MessageForChat

sealed class NotificationType(val deepLinkType: String) {
    object ExpenseDetails : NotificationType("expense-details")
    object RequestDetails : NotificationType("request-details")
    object TemplateDetails : NotificationType("template_details")
    object EventDetails : NotificationType("event-details")
    object Calendar : NotificationType("calendar")
    /**
     * A class rather than an object, so each instance keeps its own message.
     */
    class Conversation(val message: MessageForChat) : NotificationType("conversation")
    object ConnectionRequest : NotificationType("connection_request")
}
