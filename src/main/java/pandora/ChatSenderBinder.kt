/*
 * Fills a sender holder's name and avatar from the chat member of the bound message, with
 * visibility driven by the chat's kind. bindSenderInfo shows both views for group and comments
 * chats. bindCommentsSender handles only comments chats and hides the avatar for any other kind.
 * bindChatMessageSender hands off to the holder's own methods by message direction. The first two
 * read holder.chatMessage, so a message must be bound before they run.
 */
package pandora

import android.content.Context
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.SenderChatHolder
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.extensions.isNotNullOrEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ChatSenderBinder {

    @JvmStatic
    fun bindSenderInfo(holder: SenderChatHolder, chat: Chat?) {
        // Returns early, changing no view, when the holder has no message yet.
        val chatMessage = holder.chatMessage ?: return
        // A null chat counts as neither group nor comments, so the name and avatar are hidden.
        val chatVisible = chat?.isGroup == true || chat?.type == Chat.Type.COMMENTS
        holder.senderName.setVisible(chatVisible)
        holder.avatar.setVisible(chatVisible)
        // The text and avatar load are set even when hidden; a missing member gives an empty name
        // and a null load model.
        holder.senderName.text = chatMessage.chatMember?.name ?: ""
        Glide.with(holder.avatar)
            .t(chatMessage.chatMember?.avatar?.let { PublicId(it) })
            .apply(RequestOptions()
                .Z(R.drawable.m0)
                .d()
            )
            .into(holder.avatar)
    }

    @JvmStatic
    fun bindCommentsSender(holder: SenderChatHolder, chat: Chat?, context: Context) {
        val chatMessage = holder.chatMessage ?: return
        if (chat?.type == Chat.Type.COMMENTS) {
            // When the member is the current user, the name is formatted into string c2 as its
            // argument.
            val name = if (chatMessage.chatMember?.isMe == true) {
                context.getString(R.string.c2, chatMessage.chatMember?.name.orEmpty())
            } else chatMessage.chatMember?.name.orEmpty()
            holder.senderName.text = name
            // The name view is hidden when the member name is null or empty, while the avatar is
            // shown for every comments chat.
            holder.senderName.setVisible(chatMessage.chatMember?.name.isNotNullOrEmpty())
            holder.avatar.show()
            Glide.with(holder.avatar)
                .t(chatMessage.chatMember?.avatar?.let { PublicId(it) })
                .apply(
                    RequestOptions()
                        .Z(R.drawable.m0)
                        .d()
                )
                .into(holder.avatar)
        } else {
            holder.avatar.hide()
        }
    }

    @JvmStatic
    fun bindChatMessageSender(holder: SenderChatHolder, chat: Chat?, context: Context) {
        // Incoming messages go to holder.bindChat; outgoing ones, or a holder with no message, go
        // to bindSenderAvatar.
        if (holder.chatMessage?.incoming == true) {
            holder.bindChat(chat)
        } else {
            holder.bindSenderAvatar(chat, context)
        }
    }

}
