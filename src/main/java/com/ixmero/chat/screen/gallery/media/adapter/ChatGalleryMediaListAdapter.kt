/*
 * Shows chat media as rows of image cells, where each ChatGalleryMediaListAdapterItem is one row,
 * and also shows placeholder rows. Three header methods supply a header view, its text and an id
 * for each position. Binding a media row near the end of the list asks loadBottom for the next
 * page. DiffUtilCallback counts a row as the same row when its occupied cells keep their message
 * uuids. It passes the indexes of the changed cells as a payload, so the holder rebinds only those
 * cells. Each media holder keeps its Glide requests and clears them when RecyclerView recycles it.
 */
package com.ixmero.chat.screen.gallery.media.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.ListItemCommonPlaceholderLoadingBinding
import com.ixmero.chat.databinding.ListItemGalleryMediaBinding
import com.ixmero.chat.databinding.ListItemGalleryMediaLineBinding
import com.ixmero.common.utils.extensions.setGone
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.glide.LoadingRequestListener
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestOptions

/**
 * Rows are grouped under month headers by createdDate (drawn by [ChatGalleryHeaderDecoration]). loadBottom receives a message uuid, or ""
 * when none is known to the server.
 */
class ChatGalleryMediaListAdapter(
    private val onClickItem: (ChatGalleryMediaAdapterItem, view: ImageView) -> Unit,
    private val loadBottom: (before: String) -> Unit
) :
    ListAdapter<ChatGalleryMediaListAdapterItem, ChatGalleryMediaListAdapter.GalleryMediaHolder>(DiffUtilCallback()) {

    /**
     * Wraps the inflated view in a bare holder; onBindHeaderViewHolder casts that view to
     * TextView, so the layout root has to be a TextView.
     */
    fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.c0, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as TextView
        val item = getItem(position)
        // Rows without a date, such as the one from createPlaceholderItem, get an empty header.
        textView.text = item?.createdDate?.formatDateTime(ThreeTenUtils.headerDateFormat) ?: ""
    }

    fun getHeaderId(position: Int): Long {
        // Rows with the same createdDate instant share an id, and rows without a date return -1.
        return getItem(position)?.createdDate?.toEpochSecond() ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The layout id doubles as the view type, and onCreateViewHolder switches on the same
        // value.
        return when (item.type) {
            ChatGalleryItemType.PLACEHOLDER -> R.layout.C
            ChatGalleryItemType.ITEM -> R.layout.E
        }
    }

    private fun bindHolder(holder: GalleryMediaHolder, position: Int, payload: Any? = null) {
        val item = getItem(position)
        // Placeholder rows bind nothing and never trigger paging.
        if (holder is ChatGalleryMediaListHolder) {
            holder.bind(item, payload)
            maybeLoadBottom(position)
        }
    }

    // Requests the next page, starting after the last message known to the server, when binding near the end.
    private fun maybeLoadBottom(position: Int) {
        // Fires within the last four rows: with 10 rows (lastIndex 9), positions 6 to 9 qualify.
        // It runs on each such bind, so loadBottom can receive the same uuid several times.
        if (position >= currentList.lastIndex - 3) {
            val lastMessageUid =
                currentList.flatMap { it.mediaItems }.findLast { it.isMessageExistOnServer }?.messageUuid
            loadBottom(lastMessageUid ?: "")
        }
    }

    override fun onBindViewHolder(holder: GalleryMediaHolder, position: Int) {
        bindHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: GalleryMediaHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used; an empty list yields null and a full bind.
        bindHolder(holder, position, payloads.firstOrNull())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryMediaHolder {
        return when (viewType) {
            R.layout.E -> {
                ChatGalleryMediaListHolder(
                    ListItemGalleryMediaLineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> ChatGalleryMediaPlaceHolder(
                ListItemCommonPlaceholderLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onViewRecycled(holder: GalleryMediaHolder) {
        super.onViewRecycled(holder)
        if (holder is ChatGalleryMediaListHolder) {
            // Clears this holder's Glide requests so that a late load does not land in a reused
            // view.
            holder.cancelRequests()
        }
    }

    abstract class GalleryMediaHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    inner class ChatGalleryMediaPlaceHolder(viewBinding: ListItemCommonPlaceholderLoadingBinding) :
        GalleryMediaHolder(viewBinding)

    inner class ChatGalleryMediaListHolder(val binding: ListItemGalleryMediaLineBinding) :
        GalleryMediaHolder(binding) {

        /**
         * Grows with each bind, partial ones included, and is emptied only by cancelRequests.
         */
        val requests = mutableListOf<Request>()

        fun bind(item: ChatGalleryMediaListAdapterItem, payload: Any?) {
            // A payload holds the indexes of the cells that changed; without one every cell is bound.
            val indexes = payload as? List<Int>
            // Indexes 0, 1 and 2 map to the first, second and third cell; a row with two sub-items
            // gives null for the third, which bindImage receives.
            listOf(binding.firstItem, binding.secondItem, binding.thirdItem).forEachIndexed { index, bindingItem ->
                if (indexes == null || indexes.contains(index)) {
                    val subItem = item.mediaItems.getOrNull(index)
                    val request = bindImage(subItem, bindingItem)
                    request?.let { requests.add(it) }
                }
            }
        }

        private fun bindImage(item: ChatGalleryMediaAdapterItem?, binding: ListItemGalleryMediaBinding): Request? {
            binding.root.setGone(item == null)
            // With no sub-item nothing is loaded and null is returned, so nothing is added to
            // requests.
            if (item == null) return null
            // One third of the screen width: 1080 px gives 360, and override with a single value
            // asks Glide for 360 by 360.
            val cellWidth = this@ChatGalleryMediaListHolder.binding.root.context.resources.displayMetrics.widthPixels / 3
            val request = Glide.with(binding.leftImage)
                .load(item.localUrl ?: item.publicId)
                .apply(RequestOptions().centerCrop()
                    .placeholder(R.drawable.r))
                .listener(
                    LoadingRequestListener(
                        binding.progressBar,
                        onReady = {
                            binding.leftImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(cellWidth).into(binding.leftImage)
                .request

            when (item.type) {
                ChatGalleryMediaType.IMAGE -> binding.rightImage.setGone()
                ChatGalleryMediaType.VIDEO -> binding.rightImage.setVisible(true)
            }
            // Null when the cell has neither a publicId nor a localUrl.
            binding.leftImage.transitionName = item.publicId?.publicId ?: item.localUrl?.toString()
            binding.leftImage.setIntervalClickListener {
                // The clicked ImageView is passed along with the transition name set above.
                onClickItem(item, binding.leftImage)
            }
            return request
        }

        fun cancelRequests() {
            requests.forEach {
                it.clear()
            }
            requests.clear()
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ChatGalleryMediaListAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: ChatGalleryMediaListAdapterItem,
            newItem: ChatGalleryMediaListAdapterItem
        ): Boolean {
            // In each of the three slots, an occupied old slot must keep the same message uuid,
            // while an empty old slot accepts anything. Old [a,b] to new [a,b,c] is the same row;
            // old [a,b,c] to new [a,b] is not.
            val differentElements = (0 until 3).any {
                val oldSubItem = oldItem.mediaItems.getOrNull(it)
                val newSubItem = newItem.mediaItems.getOrNull(it)
                oldSubItem != null && oldSubItem.messageUuid != newSubItem?.messageUuid
            }
            // Two placeholder rows, both empty, count as the same row.
            return oldItem.type == newItem.type && !differentElements
        }

        override fun areContentsTheSame(
            oldItem: ChatGalleryMediaListAdapterItem,
            newItem: ChatGalleryMediaListAdapterItem
        ): Boolean {
            // Data class equality compares the type, the date and every field of every cell.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: ChatGalleryMediaListAdapterItem,
            newItem: ChatGalleryMediaListAdapterItem
        ): Any {
            // The lambda below always returns false, so any visits all three slots. Adding a third
            // cell yields [2], which bind receives as its indexes.
            val differentElements = mutableListOf<Int>()
            (0 until 3).any {
                val oldSubItem = oldItem.mediaItems.getOrNull(it)
                val newSubItem = newItem.mediaItems.getOrNull(it)
                if (oldSubItem != newSubItem) differentElements.add(it)
                false
            }
            return differentElements
        }
    }
}
