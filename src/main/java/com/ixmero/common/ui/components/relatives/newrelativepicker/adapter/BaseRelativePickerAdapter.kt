/*
 * Shows relative picker items in one RecyclerView line and keeps its own copies of them, so
 * selection flags can change here. An empty list becomes a single placeholder row whose text
 * follows the placeholder type. Each tap goes through onClick. A System item is sent to the add
 * callback. Any other item has its selection toggled, after which the whole line redraws and
 * onSelected gets the current selection.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel

/**
 * One line of relatives: a tap selects or unselects one (only one with [singleSelection]), the
 * add button calls [onAddClick], and an empty line shows the model's placeholder text.
 */
class BaseRelativePickerAdapter(
    items: List<PickerItem>,
    private val placeholderType: PickerModel.PlaceholderType,
    private val singleSelection: Boolean,
    private val immutable: Boolean,
    private val onAddClick: (() -> Unit)?,
    private val onSelected: (List<PickerItem>) -> Unit
) : RecyclerView.Adapter<BaseRelativePickerAdapter.Holder>() {

    /**
     * These are copies, so toggling selected here leaves the list passed in unchanged.
     */
    private val items = items.map { it.copy() }

    /**
     * This is recomputed on every read. System items such as the add button never count, even when
     * flagged selected.
     */
    val selectedItems: List<PickerItem>
        get() = items.filter { it.selected && it.itemType !is ItemType.System }

    fun clearSelection() {
        items.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    /**
     * An empty list still gives one row, which holds the placeholder.
     */
    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    /**
     * Both types inflate the same layout. The type only keeps placeholder holders and item holders
     * in separate recycling pools.
     */
    override fun getItemViewType(position: Int) = if (items.isEmpty()) PLACEHOLDER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.relative_picker_item, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val name = holder.itemView.findViewById<TextView>(R.id.relative_picker_name)
        if (items.isEmpty()) {
            name.setText(
                when (placeholderType) {
                    PickerModel.PlaceholderType.CHILD -> R.string.relative_picker_no_children
                    PickerModel.PlaceholderType.PET -> R.string.relative_picker_no_pets
                    PickerModel.PlaceholderType.ALL -> R.string.relative_picker_no_relatives
                }
            )
            // A recycled holder may still carry the state of a real item. Resetting selection and
            // the listener keeps the placeholder unselected and untappable.
            holder.itemView.isSelected = false
            holder.itemView.setOnClickListener(null)
            return
        }
        val item = items[position]
        name.text = if (item.itemType is ItemType.System.AddChildrenButton)
            holder.itemView.context.getString(R.string.relative_picker_add_children) else item.name
        holder.itemView.isSelected = item.selected
        holder.itemView.isEnabled = item.enabled
        holder.itemView.alpha = if (item.enabled) 1f else 0.5f
        // The position is read at click time rather than captured at bind time, so the click
        // follows the item if rows move.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    private fun onClick(position: Int) {
        // A stale position such as NO_POSITION (-1) finds no item, and the tap is ignored.
        val item = items.getOrNull(position) ?: return
        // A System item only calls onAddClick, when one is set, and never changes the selection.
        if (item.itemType is ItemType.System) return onAddClick?.invoke() ?: Unit
        // When the line is immutable or the item is disabled, the tap changes nothing and no
        // callback runs.
        if (immutable || !item.enabled) return
        val select = !item.selected
        // With single selection, selecting first clears every item. For example, with A selected,
        // tapping B leaves only B, and tapping B again leaves none.
        if (singleSelection && select) items.forEach { it.selected = false }
        item.selected = select
        // The whole line redraws, because clearing can change any row.
        notifyDataSetChanged()
        onSelected(selectedItems)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val ITEM = 0
        const val PLACEHOLDER = 1
    }
}
