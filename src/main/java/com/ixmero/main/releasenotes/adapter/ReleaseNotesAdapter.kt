/*
 * Shows a list of release notes in a RecyclerView, one row per ReleaseNotesModel. Each row's title
 * and description go through toHtml and are set with setHtmlText. The adapter keeps the list it
 * was given and never notifies of changes, so a new list needs a new adapter.
 */
package com.ixmero.main.releasenotes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.setHtmlText
import com.ixmero.data.utils.extensions.toHtml
import com.ixmero.main.databinding.ListItemReleaseNotesBinding
import com.ixmero.mainapi.usecase.model.ReleaseNotesModel

class ReleaseNotesAdapter(val releaseNotes: List<ReleaseNotesModel>) : RecyclerView.Adapter<ReleaseNotesAdapter.ReleaseNotesHolder>() {
    override fun onBindViewHolder(holder: ReleaseNotesHolder, position: Int) {
        holder.bind(releaseNotes[position])
    }

    override fun getItemCount(): Int {
        return releaseNotes.size
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ReleaseNotesHolder {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = ListItemReleaseNotesBinding.inflate(layoutInflater, container, false)
        return ReleaseNotesHolder(binding)
    }

    class ReleaseNotesHolder(val binding: ListItemReleaseNotesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReleaseNotesModel) {
            // The title is an empty string when only one note is shown, because of how
            // ReleaseNotesInteractorImpl builds the models.
            binding.tvTitle.setHtmlText(item.title.toHtml())
            binding.tvDescription.setHtmlText(item.description.toHtml())
        }
    }
}
