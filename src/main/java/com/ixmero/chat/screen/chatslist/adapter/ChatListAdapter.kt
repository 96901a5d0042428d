/*
 * Each submitted list of ChatItem values is diffed by Diff: rows match by itemUuid and are redrawn
 * only when the item is no longer equal. Each bound row forwards its tap to the constructor's
 * callback.
 */
package com.ixmero.chat.screen.chatslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.databinding.ListItemSearchMessageBinding
import com.ixmero.chat.screen.chatslist.model.ChatItem

/**
 * Rows of the chats tab: the members as title, the last message under it, the date and the
 * unread count. A tap hands the item to [onClick].
 */
class ChatListAdapter(
    private val onClick: (ChatItem) -> Unit,
) : ListAdapter<ChatItem, ChatListAdapter.Holder>(Diff) {

    class Holder(val binding: ListItemSearchMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ListItemSearchMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // joinToString with no separator given joins the members with ", ".
            titleText.text = item.members.joinToString { it.toString() }
            subTitleText.text = item.message.orEmpty()
            // The unread count is added only when above zero, two spaces after the date. Example:
            // no date and count 3 gives "3"; no date and count 0 gives an empty text.
            timeText.text = listOfNotNull(item.date, item.unreadCount.takeIf { it > 0 }?.toString())
                .joinToString("  ")
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener { onClick(item) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ChatItem>() {
        /**
         * Identity is the uuid alone, so a changed message or count redraws the same row instead
         * of moving it.
         */
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem.itemUuid == newItem.itemUuid
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem == newItem
    }
}
