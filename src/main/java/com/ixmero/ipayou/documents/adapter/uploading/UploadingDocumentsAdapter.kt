/*
 * Lists documents picked for upload. Each row shows the document's name, a label for its type, a
 * thumbnail loaded from its uri, and a button that passes the document back through onDeleteFiles.
 * Rows are created by inflating a binding and filled by the inner view holder, which needs the
 * adapter's callback. The diff callback treats two documents as the same item only when they are
 * equal.
 */
package com.ixmero.ipayou.documents.adapter.uploading

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.ListItemUploadDocumentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class UploadingDocumentsAdapter(private val onDeleteFiles: (IpayouDocument) -> Unit) :
    ListAdapter<IpayouDocument, UploadingDocumentsAdapter.DocumentViewHolder>(
        UploadingDocumentDiffUtilCallback()
    ) {
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ListItemUploadDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentViewHolder(binding)
    }

    /**
     * Declared inner so bind can call the enclosing adapter's onDeleteFiles.
     */
    inner class DocumentViewHolder(val binding: ListItemUploadDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IpayouDocument): Unit = with(binding) {
            val color = ContextCompat.getColor(root.context, R.color.c)
            // The placeholder is tinted with the color resource before use. If getDrawable returns
            // null, apply is skipped and Glide gets a null placeholder.
            val drawable =
                ContextCompat.getDrawable(root.context, R.drawable.c)?.apply {
                    setTint(color)
                }

            firstText.text = item.name
            // Types without a branch here show an empty label.
            secondText.text = when (item.type) {
                IpayouDocument.Type.IDCARD -> root.context.getString(R.string.U)
                IpayouDocument.Type.OTHER -> root.context.getString(R.string.s0)
                IpayouDocument.Type.LICENSE -> root.context.getString(R.string.n)
                IpayouDocument.Type.PASSPORT -> root.context.getString(R.string.t0)
                else -> ""
            }
            Glide.with(firstImage)
                .load(item.uri)
                .apply(RequestOptions().placeholder(drawable))
                .transform(CenterCrop(), RoundedCorners(18))
                .into(binding.firstImage)
            // The listener is replaced on every bind, so a recycled row always deletes the
            // document it currently shows.
            secondImage.setOnClickListener {
                onDeleteFiles(item)
            }
        }
    }

    class UploadingDocumentDiffUtilCallback : DiffUtil.ItemCallback<IpayouDocument>() {
        override fun areItemsTheSame(oldItem: IpayouDocument, newItem: IpayouDocument): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: IpayouDocument, newItem: IpayouDocument): Boolean {
            return oldItem == newItem
        }
    }
}
