/*
 * Each row is either a document or a loading placeholder, and the layout id serves as the view
 * type. Binding a document near the end of the list calls loadBottom with the uuid of the last
 * sent item. DiffCallback keys rows by uuid and compares them by data-class equality.
 */
package com.ixmero.chat.screen.gallery.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.R
import com.ixmero.chat.databinding.ListItemCommonPlaceholderLoadingBinding
import com.ixmero.chat.databinding.ListItemGalleryDocumentBinding
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime

/** The document rows (name, type and size, date); binding the last rows asks for the page before the oldest sent one. */
class ChatGalleryDocumentAdapter(
    private val onClickItem: (ChatGalleryDocumentAdapterItem) -> Unit,
    private val loadBottom: (before: String) -> Unit
) : ListAdapter<ChatGalleryDocumentAdapterItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Items with isLoading get view type R.layout.C; all others get R.layout.D.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).isLoading) R.layout.C else R.layout.D

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only R.layout.D builds a DocumentHolder; any other type gets a bare holder with the
        // placeholder layout.
        return if (viewType == R.layout.D) DocumentHolder(ListItemGalleryDocumentBinding.inflate(inflater, parent, false))
        else object : RecyclerView.ViewHolder(ListItemCommonPlaceholderLoadingBinding.inflate(inflater, parent, false).root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows bind nothing and never start paging.
        if (holder !is DocumentHolder) return
        holder.bind(getItem(position))
        // This fires for the last four positions: with 10 items, binding positions 6 to 9 each
        // call loadBottom again. The uuid is that of the last item with isSent, or empty if there
        // is none.
        if (position >= itemCount - 1 - 3) loadBottom(currentList.findLast { it.isSent }?.uuid.orEmpty())
    }

    inner class DocumentHolder(private val binding: ListItemGalleryDocumentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatGalleryDocumentAdapterItem) = with(binding) {
            // With no title, the file extension is shown.
            titleText.text = item.title ?: item.extension
            // Joins the present parts with " · ": subtitle "PDF" and size "2 MB" give "PDF · 2
            // MB". A null subtitle and an empty size leave the text empty.
            sizeText.text = listOfNotNull(item.subtitle, item.size.takeIf { it.isNotEmpty() }).joinToString(" · ")
            // A null creation time leaves the date blank.
            dateText.text = item.createdAt?.formatDateTime(ThreeTenUtils.headerDateFormat).orEmpty()
            root.setIntervalClickListener { onClickItem(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatGalleryDocumentAdapterItem>() {
        /**
         * Rows are the same when their uuids match, so a changed row updates in place rather than
         * being replaced.
         */
        override fun areItemsTheSame(oldItem: ChatGalleryDocumentAdapterItem, newItem: ChatGalleryDocumentAdapterItem) =
            oldItem.uuid == newItem.uuid

        /**
         * Compares every field of the data class, so any change rebinds the row.
         */
        override fun areContentsTheSame(oldItem: ChatGalleryDocumentAdapterItem, newItem: ChatGalleryDocumentAdapterItem) =
            oldItem == newItem
    }
}
