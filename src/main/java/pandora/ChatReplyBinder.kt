/*
 * Binds a message's quoted reply into the holder's reply view and sends taps on it to a click
 * callback as a Reply event. It also picks the content view's foreground drawable from two facts:
 * whether a reply exists, and whether the holder is an outgoing one.
 */
package pandora

import android.view.View
import androidx.core.content.ContextCompat
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.CommonChatHolder
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.OutcomeChatHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

object ChatReplyBinder {

    @JvmStatic
    fun bindReply(
        holder: CommonChatHolder,
        chatMessage: ChatMessage,
        onChatMessageClick: (ChatMessageClickData) -> Unit
    ) {
        // setReply gets null when the message has no reply, and the click listener below is
        // attached only when a reply exists.
        holder.replyView.setReply(chatMessage.replyMessage?.toChatReply())
        chatMessage.replyMessage?.let { replyMessage ->
            holder.replyView.setOnClickListener { view -> onReplyClicked(onChatMessageClick, replyMessage, view) }
        }
    }

    @JvmStatic
    fun bindReplyForeground(holder: CommonChatHolder, chatMessage: ChatMessage) {
        val foregroundRes = if (chatMessage.replyMessage != null) {
            R.drawable.i0
        } else {
            (if (holder is OutcomeChatHolder) R.drawable.k0 else null) ?: R.drawable.j0
        }
        holder.contentView.foreground = ContextCompat.getDrawable(holder.contentView.context, foregroundRes)
    }

    /**
     * Only the reply message reaches the callback, wrapped as ChatMessageClickData.Reply.
     */
    @JvmStatic
    fun onReplyClicked(
        onChatMessageClick: (ChatMessageClickData) -> Unit,
        replyMessage: ChatMessage,
        view: View
    ) = onChatMessageClick(ChatMessageClickData.Reply(replyMessage))

}
