/*
 * Shows each child as a single-line text row, using the name or an "unnamed" placeholder. The
 * current child is bold, and a tap hands the row's item to the callback.
 */
package com.ixmero.circles.onboarding.addchild.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R

/** The children entered so far, one row each; the current one in bold, a tap selects one. */
class AddChildrenAdapter(
    private val onClick: (AddChildrenAdapterItem) -> Unit,
) : RecyclerView.Adapter<AddChildrenAdapter.Holder>() {

    private var items: List<AddChildrenAdapterItem> = emptyList()

    fun setItems(items: List<AddChildrenAdapterItem>) {
        this.items = items
        // The whole list is replaced with no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Blank names, such as "" or "  ", show the unnamed placeholder.
        holder.text.text = item.name.ifBlank { holder.text.context.getString(R.string.add_children_unnamed) }
        holder.text.setTypeface(null, if (item.isCurrent) Typeface.BOLD else Typeface.NORMAL)
        // The listener captures the item bound now; a later rebind replaces it, so a tap always
        // reports the row's latest data.
        holder.text.setOnClickListener { onClick(item) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
