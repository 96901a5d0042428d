/*
 * Shows NoteAdapterItem rows through ListAdapter, which diffs each new list off the main thread:
 * rows match by uuid and redraw when the item changes. Progress is never kept in the views.
 * showUploadingProgress and showDownloadingProgress copy the new progress into items of the last
 * submitted list and submit that list again, and onBindViewHolder draws only from the item, so a
 * recycled row shows its own note's state. A download update goes to every row with the same
 * publicId, and the last matching entry wins. Each row type has its own binding, chosen by the
 * type's ordinal, and the extension functions at the end draw the parts the types share.
 */
package com.ixmero.notes.base.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.note.Note
import com.ixmero.notes.R
import com.ixmero.notes.databinding.InListItemCalendarBinding
import com.ixmero.notes.databinding.InListItemNotesStatusBinding
import com.ixmero.notes.databinding.ListItemNotesDocumentBinding
import com.ixmero.notes.databinding.ListItemNotesFileBinding
import com.ixmero.notes.databinding.ListItemNotesPhotoBinding
import com.ixmero.notes.databinding.ListItemNotesTextBinding
import org.threeten.bp.format.DateTimeFormatter

/**
 * The day's notes as rows of their type (text, photo, file, document): time, calendar when all calendars show, the
 * note's state (sending, failed, sent) and an attachment's upload or download progress; a failed attachment can be resent.
 */
class NotesAdapter(
    private val onClick: (NoteAdapterItem) -> Unit,
    private val onResend: ((NoteAdapterItem) -> Unit)? = null,
) : ListAdapter<NoteAdapterItem, NotesAdapter.Holder>(object : DiffUtil.ItemCallback<NoteAdapterItem>() {
        /**
         * The same uuid means the same note, so a changed status or progress updates the row in
         * place instead of replacing it.
         */
        override fun areItemsTheSame(old: NoteAdapterItem, new: NoteAdapterItem) = old.uuid == new.uuid
        /**
         * Item equality decides whether a row redraws; progress is part of the item, so each
         * progress step rebinds its row.
         */
        override fun areContentsTheSame(old: NoteAdapterItem, new: NoteAdapterItem) = old == new
    }) {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /** The list last submitted: [currentList] keeps the previous one until its diff is done. */
    private var submitted = emptyList<NoteAdapterItem>()

    override fun submitList(list: List<NoteAdapterItem>?) {
        /**
         * Recorded before the diff starts, so progress that arrives mid-diff is merged into this
         * list and not into the older currentList; a null list counts as empty.
         */
        submitted = list.orEmpty()
        super.submitList(list)
    }

    /** An upload's percent reaches its note's row until it is done. */
    fun showUploadingProgress(progress: UploadingProgress) = submitList(submitted.map {
        // Only 0 to 99 is kept: 45 shows 45%, while 100, or any value outside the range, clears
        // the value and hides the bar. Rows of other notes stay as they are.
        if (it.uuid == progress.entity.uuid) it.copy(uploadingProgress = progress.progress.takeIf { p -> p in 0..99 }) else it
    })

    /** A download's state reaches the rows of its attachment while it runs. */
    fun showDownloadingProgress(progressList: List<DownloadingProgress>) = submitList(submitted.map { item ->
        progressList.lastOrNull { it.publicId == item.publicId }
            ?.let { item.copy(downloadingProgress = it.takeIf { p -> p.state is DownloadingProgress.State.InProgress }) } ?: item
    })

    // The enum ordinal is the view type, and onCreateViewHolder turns it back with values(), so
    // both must read the same enum.
    override fun getItemViewType(position: Int) = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Exhaustive over the types, so a new type needs its binding here. It also needs a branch
        // in onBindViewHolder, whose when on the binding passes over unknown bindings without
        // drawing them.
        return Holder(when (NoteAdapterItem.Type.values()[viewType]) {
            NoteAdapterItem.Type.TEXT -> ListItemNotesTextBinding.inflate(inflater, parent, false)
            NoteAdapterItem.Type.PHOTO -> ListItemNotesPhotoBinding.inflate(inflater, parent, false)
            NoteAdapterItem.Type.FILE -> ListItemNotesFileBinding.inflate(inflater, parent, false)
            NoteAdapterItem.Type.DOCUMENT -> ListItemNotesDocumentBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // For example, a note made at 14:05 shows "2:05 PM"; the AM/PM marker follows the default
        // locale.
        val time = item.createdAt.format(DateTimeFormatter.ofPattern("h:mm a"))
        val failed = item.status == Note.Status.ERROR
        when (val b = holder.binding) {
            is ListItemNotesTextBinding -> with(b) {
                // A text row with no text shows the decoded file name instead.
                titleText.text = item.text ?: item.decodedFileName
                dateText.text = time
                calendarInfo.show(item)
                statusImage.isVisible = failed
            }
            is ListItemNotesPhotoBinding -> with(b) {
                calendarInfo.show(item)
                // The frame takes the item's width and height, so the row keeps its size before
                // the image loads.
                photoFrame.layoutParams = photoFrame.layoutParams.apply { width = item.width; height = item.height }
                // A local copy is preferred over the asset url, so a photo on the device loads
                // from there.
                Glide.with(photoImage).load(item.localAttach ?: item.asset?.url).into(photoImage)
                primaryProgress.showUpload(item)
                secondaryProgress.showDownload(item)
                badgeImage.showStatus(item.status)
                captionText.text = time
            }
            is ListItemNotesFileBinding -> with(b) {
                calendarInfo.show(item)
                titleText.text = item.decodedFileName
                dateText.text = item.fileSize
                // The second icon shows only for a row with no local copy and no running download.
                secondIcon.isVisible = item.localAttach == null && !item.hasDownloadingProgress()
                progressBar.showUpload(item)
                // One bar serves both: while an upload shows, download progress is not drawn on
                // it.
                if (!item.hasUploadingProgress()) progressBar.showDownload(item)
                notesStatusInfo.show(item, time)
                // Resend appears only on a failed note, and only when a handler was given; without
                // one the row never offers it.
                notesResendInfo.root.isVisible = failed && onResend != null
                // Set on every bind, since a holder is reused for other notes.
                notesResendInfo.root.setOnClickListener { onResend?.invoke(item) }
            }
            is ListItemNotesDocumentBinding -> with(b) {
                this.calendar.show(item)
                Glide.with(imageView).load(item.localAttach ?: item.asset?.url).placeholder(R.drawable.document_placeholder).into(imageView)
                titleView.text = item.decodedFileName
                secondTextView.text = item.fileSize
                secondImageView.isVisible = item.localAttach == null && !item.hasDownloadingProgress()
                progressBar.showUpload(item)
                secondProgressBar.showDownload(item)
                status.show(item, time)
                resend.root.isVisible = failed && onResend != null
                resend.root.setOnClickListener { onResend?.invoke(item) }
            }
        }
        // Set again on each bind, so the captured item is the one this holder now shows.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    private fun InListItemCalendarBinding.show(item: NoteAdapterItem) {
        // Hidden when the item has no calendar info. The icon then keeps an earlier row's color
        // filter, but it is not shown.
        root.isVisible = item.calendarInfo != null
        textView.text = item.calendarInfo?.title
        item.calendarInfo?.let { icon.setColorFilter(it.color) }
    }

    private fun InListItemNotesStatusBinding.show(item: NoteAdapterItem, time: String) {
        statusIcon.showStatus(item.status)
        statusText.text = time
    }

    // Any status other than sending or error, null included, shows the sent icon.
    private fun ImageView.showStatus(status: Note.Status?) = setImageResource(when (status) {
        Note.Status.SENDING -> R.drawable.chat_status_pending
        Note.Status.ERROR -> android.R.drawable.stat_notify_error
        else -> R.drawable.chat_status_sent
    })

    private fun ProgressBar.showUpload(item: NoteAdapterItem) {
        isVisible = item.hasUploadingProgress()
        // A null progress leaves the bar's old value, but the bar is hidden then.
        item.uploadingProgress?.let { progress = it }
    }

    private fun ProgressBar.showDownload(item: NoteAdapterItem) {
        val state = item.downloadingProgress?.state
        isVisible = state is DownloadingProgress.State.InProgress
        // Waiting shows an indeterminate bar and Loading sets its percent; any other state, or no
        // progress, hides the bar.
        isIndeterminate = state is DownloadingProgress.State.InProgress.Waiting
        if (state is DownloadingProgress.State.InProgress.Loading) progress = state.progress
    }
}
