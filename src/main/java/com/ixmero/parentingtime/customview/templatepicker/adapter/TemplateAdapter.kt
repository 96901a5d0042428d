/*
 * Shows every TemplateAdapterItem constant as a list in which at most one row is selected, and
 * reports the chosen template to an optional callback. A click on an unselected row calls
 * selectItem, which stores the item, rebinds every row and then invokes onItemSelected. On rebind,
 * getItemViewType compares each row with selectedItem and returns a layout id, so
 * onCreateViewHolder builds the matching holder. Unselected rows show only the title and take
 * clicks; selected rows show title and description, with margins set by position.
 */
package com.ixmero.parentingtime.customview.templatepicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.show
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.ListItemTemplatePickerSelectedBinding
import com.ixmero.parentingtime.databinding.ListItemTemplatePickerUnselectedBinding

class TemplateAdapter(
    private val onItemSelected: ((template: TemplateAdapterItem) -> Unit)?,
) : ListAdapter<TemplateAdapterItem, TemplateAdapter.TemplateViewHolder>(TemplatesDiffUtilCallback()) {

    /**
     * Null until the first selectItem call, so at first every row uses the unselected layout.
     */
    private var selectedItem: TemplateAdapterItem? = null

    init {
        // The list is fixed at construction to the enum's declaration order; nothing else in this
        // class submits a list.
        submitList(TemplateAdapterItem.values().toList())
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // The layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        // Enum identity comparison, so at most one row matches and all others get the unselected
        // layout.
        return if (getItem(position) == selectedItem) R.layout.list_item_template_picker_selected
        else R.layout.list_item_template_picker_unselected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.list_item_template_picker_selected) {
            val binding = ListItemTemplatePickerSelectedBinding.inflate(
                inflater, parent, false
            )
            SelectedTemplateViewHolder(binding)
        } else {
            val binding = ListItemTemplatePickerUnselectedBinding.inflate(
                inflater, parent, false
            )
            CommonTemplateViewHolder(binding)
        }
    }

    fun selectItem(item: TemplateAdapterItem) {
        selectedItem = item
        // Rebinds every row because the previously selected item is not kept; getItemViewType is
        // asked again, so the old and new selections switch layouts and get new holders.
        notifyItemRangeChanged(0, itemCount)
        // Runs after the refresh, and also when the already selected item is chosen again.
        onItemSelected?.invoke(item)
    }

    class TemplatesDiffUtilCallback : DiffUtil.ItemCallback<TemplateAdapterItem>() {
        override fun areItemsTheSame(
            old: TemplateAdapterItem, new: TemplateAdapterItem
        ) = old.type == new.type

        override fun areContentsTheSame(
            old: TemplateAdapterItem, new: TemplateAdapterItem
        ) = old == new
    }

    inner class CommonTemplateViewHolder(
        val binding: ListItemTemplatePickerUnselectedBinding,
    ) : TemplateViewHolder(binding) {
        override fun bind(item: TemplateAdapterItem) {
            binding.run {
                textView.text = root.context.getString(item.title)
                root.setOnClickListener { onItemClick(item, it) }
            }
        }

        private fun onItemClick(item: TemplateAdapterItem, view: View) {
            this@TemplateAdapter.selectItem(item)
        }
    }

    inner class SelectedTemplateViewHolder(
        val binding: ListItemTemplatePickerSelectedBinding,
    ) : TemplateViewHolder(binding) {
        override fun bind(item: TemplateAdapterItem) {
            binding.run {
                secondText.text = root.context.getString(item.title)
                firstText.text = root.context.getString(item.description)
                // Uses the position at bind time; with a single row, position 0 takes the first
                // branch, so only top spacing applies. With 16 rows, position 0 gets a 5dp top
                // margin and position 15 a 5dp bottom margin.
                when (adapterPosition) {
                    0 -> applyTopSpacing(binding)
                    itemCount - 1 -> applyBottomSpacing(binding)
                    else -> applyNoSpacing(binding)
                }

                firstText.show()
            }
        }

        /**
         * Sets both margins on every bind because holders are recycled between positions and would
         * otherwise keep a stale margin.
         */
        fun applyBottomSpacing(binding: ListItemTemplatePickerSelectedBinding) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = 0.dpToPx()
                bottomMargin = 5.dpToPx()
            }
        }

        fun applyTopSpacing(binding: ListItemTemplatePickerSelectedBinding) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = 5.dpToPx()
                bottomMargin = 0.dpToPx()
            }
        }

        fun applyNoSpacing(binding: ListItemTemplatePickerSelectedBinding) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = 0.dpToPx()
                bottomMargin = 0.dpToPx()
            }
        }
    }

    /**
     * Inner so the subclasses can reach selectItem and itemCount of the enclosing adapter.
     */
    abstract inner class TemplateViewHolder(viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        abstract fun bind(item: TemplateAdapterItem)
    }
}
