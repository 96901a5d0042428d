/*
 * Shows expense categories as a RecyclerView list with single selection. Each view holder binds
 * the title and icon, and dims the icon to half opacity on unselected rows when selection is
 * enabled. A click on an unselected row copies the current list, marks only the row with the
 * clicked uuid as selected, submits the copy for diffing and then notifies the listener.
 */
package com.ixmero.expenses.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.expenses.databinding.ListItemExpenseCategorySelectedBinding
import com.bumptech.glide.Glide

class ExpenseCategoryAdapter(
    private val enableSelection: Boolean,
    private val onSelectedListener: (item: CategoryAdapterItem) -> Unit
) : ListAdapter<CategoryAdapterItem, ExpenseCategoryAdapter.ExpenseCategoryViewHolder>(
    DiffUtilsItemCategory()
) {

    override fun onBindViewHolder(holder: ExpenseCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffUtilsItemCategory : DiffUtil.ItemCallback<CategoryAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: CategoryAdapterItem,
            newItem: CategoryAdapterItem
        ): Boolean {
            // Identity is the uuid, so a row whose selection changes counts as the same item
            // updated in place.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: CategoryAdapterItem,
            newItem: CategoryAdapterItem
        ): Boolean {
            // Data class equality compares every field, including selected, so a selection change
            // triggers a rebind.
            return oldItem == newItem
        }
    }

    inner class ExpenseCategoryViewHolder(private val binding: ListItemExpenseCategorySelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryAdapterItem) {
            binding.label.text = item.title
            // With selection disabled, every icon stays fully opaque.
            if(!enableSelection || item.selected) {
                binding.icon.alpha = 1F
            }else{
                binding.icon.alpha = 0.5F
            }
            Glide.with(binding.root.context).load(item.icon).into(binding.icon)
            itemView.setOnClickListener {
                selectItem(item)
            }
        }

        private fun copyItems(item: List<CategoryAdapterItem>): List<CategoryAdapterItem> {
            val output = ArrayList<CategoryAdapterItem>(item.size)
            for (items in item) {
                output.add(items.copy())
            }
            return output
        }

        private fun selectItem(item: CategoryAdapterItem) {
            if (!item.selected) {
                // Copies are needed because items are mutable: changing the currentList entries
                // directly would make the old and new lists equal, and DiffUtil would skip the
                // rebind. Clicking the row that is already selected does nothing.
                val categoryAdapterItems = copyItems(currentList)
                categoryAdapterItems.forEach { it.selected = false }
                categoryAdapterItems.find { it.uuid == item.uuid }?.selected = true
                submitList(categoryAdapterItems)
                // The listener gets the bound item, whose selected is still false.
                onSelectedListener.invoke(item)
            }
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExpenseCategoryViewHolder {
        val binding = ListItemExpenseCategorySelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExpenseCategoryViewHolder(binding)
    }


}
