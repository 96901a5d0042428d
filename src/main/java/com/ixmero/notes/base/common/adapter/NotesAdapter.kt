package com.ixmero.notes.base.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.entity.note.Note
import com.ixmero.notes.databinding.ListItemNotesTextBinding
import org.threeten.bp.format.DateTimeFormatter

/** The day's notes as rows: text (or the attachment's name), time, calendar when all calendars show, failed mark. */
class NotesAdapter(private val onClick: (NoteAdapterItem) -> Unit) :
    ListAdapter<NoteAdapterItem, NotesAdapter.Holder>(object : DiffUtil.ItemCallback<NoteAdapterItem>() {
        override fun areItemsTheSame(old: NoteAdapterItem, new: NoteAdapterItem) = old.uuid == new.uuid
        override fun areContentsTheSame(old: NoteAdapterItem, new: NoteAdapterItem) = old == new
    }) {

    class Holder(val binding: ListItemNotesTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemNotesTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        titleText.text = item.text ?: item.decodedFileName
        dateText.text = item.createdAt.format(DateTimeFormatter.ofPattern("h:mm a"))
        calendarInfo.root.isVisible = item.calendarInfo != null
        calendarInfo.textView.text = item.calendarInfo?.title
        item.calendarInfo?.let { calendarInfo.icon.setColorFilter(it.color) }
        statusImage.isVisible = item.status == Note.Status.ERROR
        root.setOnClickListener { onClick(item) }
    }
}
