/*
 * Backs the archived-conversations list with a private item list that replaceItems swaps out
 * wholesale. Each row shows the title and a circle-cropped avatar loaded by Glide, with a
 * placeholder shown while it loads. Tapping the row sends the chat uuid to onItemClick, but only
 * when that uuid is non-null. Tapping the last-message view sends the item uuid to
 * onUnarchiveClick.
 */
package com.ixmero.settings.pages.archiveconversations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.settings.R
import com.ixmero.settings.databinding.ListItemArchiveConversationsBinding
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationItemData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ArchiveConversationsAdapter(
    private val onItemClick: (String) -> Unit,
    private val onUnarchiveClick: (String) -> Unit
) : RecyclerView.Adapter<ArchiveConversationsAdapter.ArchiveConversationViewHolder>() {

    /**
     * Elements are copied in, so later changes to the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<ArchiveConversationItemData>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ArchiveConversationViewHolder, position: Int) {
        holder.bind(
            item = items[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveConversationViewHolder {
        val binding = ListItemArchiveConversationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ArchiveConversationViewHolder(
            viewBinding = binding
        )
    }

    /**
     * Clearing first means an empty list removes every row; notifyDataSetChanged then rebinds all
     * rows without item animations.
     */
    fun replaceItems(archiveList: List<ArchiveConversationItemData>) {
        items.clear()
        items.addAll(archiveList)
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can reach the adapter's two callbacks.
     */
    inner class ArchiveConversationViewHolder(
        private val viewBinding: ListItemArchiveConversationsBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            item: ArchiveConversationItemData
        ) {
            viewBinding.nameText.text = item.title

            // Loading into the same ImageView replaces any earlier request on a recycled holder,
            // so an old avatar does not show up late.
            Glide.with(viewBinding.avatar)
                .load(PublicId(item.avatarId))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_avatar)
                        .circleCrop()
                )
                .into(viewBinding.avatar)

            // Listeners are set again on every bind, so a recycled row always acts on its current
            // item.
            viewBinding.root.setOnClickListener {
                item.chatUuid?.let(onItemClick)
            }

            viewBinding.lastMessage.setOnClickListener {
                // This passes the item's own uuid, not chatUuid, so unarchiving works even when
                // chatUuid is null.
                onUnarchiveClick(item.uuid)
            }
        }
    }
}
