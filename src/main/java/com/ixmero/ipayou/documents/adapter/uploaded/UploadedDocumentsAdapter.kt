/*
 * Shows already uploaded documents in a RecyclerView. Each UploadedDocumentsAdapterItem fills one
 * inflated row with its title, formatted date, status icon and label, and an optional failure
 * reason. Lists arrive through ListAdapter, which diffs them with the callback below. Each bind is
 * told whether its row is the last one, so the divider can be hidden.
 */
package com.ixmero.ipayou.documents.adapter.uploaded

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.goneIf
import com.ixmero.common.utils.extensions.visibleIf
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.ixmero.data.utils.extensions.hasText
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.ListItemUploadedDocumentBinding

class UploadedDocumentsAdapter :
    ListAdapter<UploadedDocumentsAdapterItem, UploadedDocumentsAdapter.DocumentViewHolder>(
        UploadedDocumentsDiffUtilCallback()
    ) {

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        // The row is last when position equals itemCount - 1. For example, position 4 is last in a
        // list of 5 items.
        holder.bind(item, itemCount - 1 == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = ListItemUploadedDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DocumentViewHolder(binding)
    }

    class DocumentViewHolder(val binding: ListItemUploadedDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UploadedDocumentsAdapterItem, isLastElement: Boolean) = with(binding) {
            tvTitle.text = item.title
            // also runs even when date is null, so a recycled row has its old date cleared instead
            // of keeping it.
            item
                .date
                ?.let { formatDateTime(
                    it,
                    ThreeTenUtils.DateTimeFormat.LONG_DATETIME()
                ) }
                .also { tvDate.text = it }

            // The when has no else branch, so a new Status constant will not compile here until it
            // gets its own icon and label pair.
            val (drawable, text) = when (item.status) {
                IpayouDocument.Status.FAILED -> R.drawable.i to R.string.x
                IpayouDocument.Status.PENDING -> R.drawable.g to R.string.y
                IpayouDocument.Status.REVIEWED -> R.drawable.e to R.string.z
            }

            imgStatus.setImageResource(drawable)
            tvStatus.text = root.context.getString(text)
            tvFailureReason.text = item.failureReason
            // The reason text is always set, but its view is shown only when hasText is true.
            tvFailureReason.visibleIf(item.failureReason.hasText())
            // The last row has no divider below it
            vDivider.goneIf(isLastElement)
        }
    }

    /**
     * Both checks use data class equality, so a row whose fields change counts as a different
     * item, not an updated one.
     */
    class UploadedDocumentsDiffUtilCallback : DiffUtil.ItemCallback<UploadedDocumentsAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: UploadedDocumentsAdapterItem,
            newItem: UploadedDocumentsAdapterItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UploadedDocumentsAdapterItem,
            newItem: UploadedDocumentsAdapterItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
