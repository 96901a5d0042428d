/*
 * Draws UpdatesAdapterItem rows for both the requests tab and the updates tab, and hands a tapped
 * row's item to onClick. Assigning items redraws every row.
 */
package com.ixmero.feed.requests_and_updates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.feed.databinding.ListItemRequestsAndUpdatesBinding
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem

/** Rows of the requests and updates tabs; an unseen row shows its dot. */
class RequestsAndUpdatesAdapter(private val onClick: (UpdatesAdapterItem) -> Unit) :
    RecyclerView.Adapter<RequestsAndUpdatesAdapter.Holder>() {

    var items: List<UpdatesAdapterItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ListItemRequestsAndUpdatesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemRequestsAndUpdatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleText.text = item.title
            subtitleText.text = item.subtitle
            // Only an empty subtitle is hidden; a subtitle made of spaces still takes room.
            subtitleText.setVisible(item.subtitle.isNotEmpty())
            timeText.text = item.time
            // Set both ways on every bind, because a recycled row may still show the dot of the
            // item it held before.
            firstIcon.setVisible(item.unseen)
            // Rebound each time, so the listener carries the item now at this position.
            container.setOnClickListener { onClick(item) }
        }
    }
}
