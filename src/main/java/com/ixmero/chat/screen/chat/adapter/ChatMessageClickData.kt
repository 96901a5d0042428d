/*
 * Describes what was clicked on a chat message, with one sealed case per kind of click and the
 * extra data that case's action needs (link targets, file ids and URIs, share ids). Every case
 * carries the clicked message through the shared abstract property, so a handler can read the
 * message without first matching the case. Because the hierarchy is sealed, a `when` over it can
 * be exhaustive.
 */
package com.ixmero.chat.screen.chat.adapter

import android.net.Uri
import android.view.View
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

sealed class ChatMessageClickData {
    /**
     * Each subclass overrides this in its constructor, so every click value names its source
     * message.
     */
    abstract val chatMessage: ChatMessage

    data class Resend(override val chatMessage: ChatMessage) : ChatMessageClickData()

    /**
     * publicId and localFileUri are both nullable and nothing here requires either one, so
     * consumers must handle both being absent; view is optional too.
     */
    data class Image(
            override val chatMessage: ChatMessage,
            val publicId: String?,
            val localFileUri: Uri?,
            val view: View?
    ) :
            ChatMessageClickData()

    data class Media(
            override val chatMessage: ChatMessage,
            val publicId: String?,
            val localFileUri: Uri?
    ) :
            ChatMessageClickData()

    /**
     * mimeType is nullable, so the file's type may be unknown when this is handled.
     */
    data class File(
            override val chatMessage: ChatMessage,
            val publicId: String?,
            val localFileUri: Uri?,
            val mimeType: String?
    ) : ChatMessageClickData()

    data class Email(override val chatMessage: ChatMessage, val email: String) :
            ChatMessageClickData()

    data class Phone(override val chatMessage: ChatMessage, val phone: String) :
            ChatMessageClickData()

    data class Tap(override val chatMessage: ChatMessage) : ChatMessageClickData()
    data class OutsideClick(override val chatMessage: ChatMessage) :
            ChatMessageClickData()

    data class LongTap(override val chatMessage: ChatMessage) : ChatMessageClickData()

    data class Reply(override val chatMessage: ChatMessage) : ChatMessageClickData()
    data class RouteToMessage(override val chatMessage: ChatMessage) : ChatMessageClickData()

    data class Subscribe(override val chatMessage: ChatMessage) : ChatMessageClickData()

    data class ShareContent(override  val chatMessage: ChatMessage, val message: String) : ChatMessageClickData()

    /**
     * isSystem is a plain flag passed along with the announcement's url and uuid.
     */
    data class AnnouncementWebView(override val chatMessage: ChatMessage,
                    val url: String,val announcementUuid:String,val isSystem:Boolean) : ChatMessageClickData()

    /**
     * A nested sealed group: a `when` can match ShareClick as a whole or each of its three cases,
     * each of which holds the shared item's uuid.
     */
    sealed class ShareClick : ChatMessageClickData() {
        data class Event(override val chatMessage: ChatMessage, val uuid: String) :
                ShareClick()

        data class Expense(override val chatMessage: ChatMessage, val uuid: String) :
                ShareClick()

        data class Request(override val chatMessage: ChatMessage, val uuid: String) :
                ShareClick()
    }
}
