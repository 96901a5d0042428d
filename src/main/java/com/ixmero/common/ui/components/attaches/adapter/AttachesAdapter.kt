/*
 * A RecyclerView adapter for the attachment strip. submit replaces the whole list, says whether a
 * trailing add cell follows it, and redraws everything. Each position maps to one of three view
 * type ids, each id to a binding class, and onBindViewHolder switches on that binding class.
 * Depending on the class it loads the image, toggles the progress and remove icons, and routes
 * taps to the four constructor callbacks.
 */
package com.ixmero.common.ui.components.attaches.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ixmero.common.databinding.ListItemAttachmentAddBinding
import com.ixmero.common.databinding.ListItemAttachmentFileBinding
import com.ixmero.common.databinding.ListItemAttachmentImageBinding
import com.ixmero.common.utils.extensions.setVisible

/**
 * The attachment row: pictures as thumbnails, other files as an icon, a spinner while a local
 * item uploads, a remove mark on editable items, and an add button last while expanded.
 */
class AttachesAdapter(
    private val onImageClick: (publicId: String?, imageUri: Uri?, view: View?) -> Unit,
    private val onFileClick: (mimeType: String?, publicId: String) -> Unit,
    private val onAddClick: () -> Unit,
    private val onItemClick: (AttachesAdapterItem) -> Unit,
) : RecyclerView.Adapter<AttachesAdapter.Holder>() {

    /**
     * Only submit ever changes this, and it replaces the list wholesale; the adapter never edits
     * it.
     */
    private var items: List<AttachesAdapterItem> = emptyList()
    private var withAddButton = false

    fun submit(items: List<AttachesAdapterItem>, isExpanded: Boolean) {
        this.items = items
        withAddButton = isExpanded
        notifyDataSetChanged()
    }

    /**
     * The add button takes one extra cell. Three items while expanded give a count of 4, with the
     * add cell at position 3.
     */
    override fun getItemCount() = items.size + if (withAddButton) 1 else 0

    /**
     * Any position at or past items.size is the add cell, so the add cell can only appear last.
     */
    override fun getItemViewType(position: Int) = when {
        position >= items.size -> ADD
        items[position].type == AttachAdapterItemType.IMAGE -> IMAGE
        else -> FILE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                ADD -> ListItemAttachmentAddBinding.inflate(inflater, parent, false)
                IMAGE -> ListItemAttachmentImageBinding.inflate(inflater, parent, false)
                else -> ListItemAttachmentFileBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * items[position] is read only for image and file bindings, whose positions are below
     * items.size. The add cell binds no item.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ListItemAttachmentAddBinding -> binding.root.setOnClickListener { onAddClick() }
            is ListItemAttachmentImageBinding -> {
                val item = items[position]
                // Loads the thumbnail url if there is one, otherwise the full url, otherwise the
                // local content uri.
                Glide.with(binding.imageView).load(item.thumbUrl ?: item.url ?: item.localContentUri).into(binding.imageView)
                binding.progressBar.setVisible(item.isUploading())
                binding.iconView.setVisible(item.isEditable)
                binding.iconView.setOnClickListener { onItemClick(item) }
                binding.imageContainer.setOnClickListener { onImageClick(item.publicId, item.localContentUri, binding.imageView) }
            }
            is ListItemAttachmentFileBinding -> {
                val item = items[position]
                binding.progressBar.setVisible(item.isUploading())
                binding.secondaryImage.setVisible(item.isEditable)
                binding.secondaryImage.setOnClickListener { onItemClick(item) }
                binding.primaryImage.setOnClickListener { onFileClick(item.mimeType, item.publicId) }
            }
        }
    }

    /**
     * A local item counts as uploading until an upload error is recorded on it. A local item with
     * an error hides its spinner.
     */
    private fun AttachesAdapterItem.isUploading() = isLocal && uploadThrowable == null

    /**
     * Holds any binding type; onBindViewHolder tells the cell kinds apart by the binding's class.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type ids, used only inside this adapter.
     */
    private companion object {
        const val IMAGE = 0
        const val FILE = 1
        const val ADD = 2
    }
}
