/*
 * Shows a fixed list of template items in a RecyclerView. onCreateViewHolder inflates one row
 * binding per holder, onBindViewHolder passes the item at the given position to bind, and a tap on
 * a row reports that item's templateUuid through onItemClick.
 */
package com.ixmero.parentingtime.template.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.parentingtime.databinding.ListItemParentingTimeBinding

/**
 * Adapter for the Parenting Time templates list
 * */
class ParentingTimeListAdapter(
        private val items: List<ParentingTimeAdapterItem>,
        private val onItemClick: (templateUUID: String) -> Unit
) : RecyclerView.Adapter<ParentingTimeListAdapter.ParentingTimeViewHolder>() {

    inner class ParentingTimeViewHolder(
            val binding: ListItemParentingTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ParentingTimeAdapterItem) {
            with(binding) {
                // The listener is set again on every bind, so a recycled row reports the uuid of
                // the item it shows now rather than one it showed earlier.
                root.setOnClickListener {
                    onItemClick(item.templateUuid)
                }
                firstText.text = item.dates
                secondText.text = item.templateTitle
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ParentingTimeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentingTimeViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, while passing
        // parent still lets the row's layout params be resolved.
        val binding = ListItemParentingTimeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ParentingTimeViewHolder(
                binding
        )
    }

}
