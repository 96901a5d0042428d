/*
 * Lists each member's status for one message. Every row loads the member's avatar, builds a status
 * line that includes the member's name for delivered and seen, and shows the entry's time. The
 * diff callback treats rows as the same when their message history entries are equal. It then
 * compares whole items to decide whether to rebind.
 */
package com.ixmero.chat.screen.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.R
import com.ixmero.chat.databinding.ListItemMessageInfoBinding
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatTime
import com.ixmero.data.utils.datetime.isToday
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MessageInfoAdapter : ListAdapter<MessageInfoAdapterItem, MessageInfoAdapter.MessageInfoViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<MessageInfoAdapterItem>() {
        /**
         * Equal history entries mark the same row even if the members differ; in that case
         * areContentsTheSame returns false and the row is rebound.
         */
        override fun areItemsTheSame(oldItem: MessageInfoAdapterItem, newItem: MessageInfoAdapterItem): Boolean =
            oldItem.messageHistory == newItem.messageHistory
        override fun areContentsTheSame(oldItem: MessageInfoAdapterItem, newItem: MessageInfoAdapterItem): Boolean =
            oldItem == newItem
    }

    class MessageInfoViewHolder(val binding: ListItemMessageInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MessageInfoAdapterItem) {
            binding.run {
                // The avatar id is wrapped in PublicId only when present, and the image is
                // circle-cropped over a placeholder.
                Glide.with(icon)
                    .load(item.chatMember.avatar?.let { PublicId(it) })
                    .apply(RequestOptions().placeholder(R.drawable.ic_avatar_placeholder).circleCrop())
                    .into(icon)

                val name = item.chatMember.name.orEmpty()

                timeText.text = with (root.context) {
                    // SENT text takes no name argument; any status other than these three leaves
                    // the text empty.
                    when (item.messageHistory.status) {
                        MessageStatus.SENT -> getString(R.string.message_info_status_sent)
                        MessageStatus.DELIVERED -> getString(R.string.message_info_status_delivered, name)
                        MessageStatus.SEEN -> getString(R.string.message_info_status_seen, name)
                        else -> null
                    }
                }.orEmpty()

                val createdTime = item.messageHistory.at?.toZonedDateTime()

                // A time on today's date shows only the time of day, other dates use the date
                // format, and a missing time sets null, so a recycled row does not keep the old
                // value.
                titleText.text = when {
                    createdTime?.isToday() == true -> createdTime.formatTime(ThreeTenUtils.formatters.timeFormat())
                    createdTime != null -> createdTime.formatTime(ThreeTenUtils.formatters.dateFormat())
                    else -> null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageInfoViewHolder {
        val binding = ListItemMessageInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return MessageInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
