/*
 * Lists circles for single selection in a RecyclerView. submitList can prepend a create entry, and
 * the diff callback matches rows by family uuid. Each holder highlights the row equal to the
 * adapter's selectedItem, then binds either the create layout or the family names. A click on an
 * unselected row calls onSelectedListener, stores that row as selectedItem and rebinds every row
 * so the old highlight clears. selectedItem lives in the adapter and is shared by all holders
 * through the inner class.
 */
package com.ixmero.common.ui.jointocircle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R
import com.ixmero.common.databinding.ListItemJoinFamilySelectedBinding
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show

class JoinToCircleAdapter(
    private val mode: Mode = Mode.WITH_CREATE,
    private val onSelectedListener: (item: JoinToCircleAdapterItem) -> Unit
) :
    ListAdapter<JoinToCircleAdapterItem, JoinToCircleAdapter.CircleViewHolder>(
        CircleDiffUtilCallback
    ) {

    /**
     * Compared by data class equality; null means nothing has been chosen yet, and submitList
     * never clears it.
     */
    private var selectedItem: JoinToCircleAdapterItem? = null

    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleViewHolder {
        val binding = ListItemJoinFamilySelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CircleViewHolder(binding)
    }

    // In WITH_CREATE mode a copy of the list is submitted with the "create" entry prepended.
    override fun submitList(list: List<JoinToCircleAdapterItem>?) {
        val newList = when (mode) {
            // A null list stays null here, so no create entry is added.
            Mode.WITH_CREATE -> list?.toMutableList()?.apply {
                add(0, JoinToCircleAdapterItem(null, null, true))
            }
            Mode.ONLY_EXIST -> list
        }
        super.submitList(newList)
    }

    object CircleDiffUtilCallback : DiffUtil.ItemCallback<JoinToCircleAdapterItem>() {
        /**
         * Rows with a null family, such as the create entry, count as the same item as each other.
         */
        override fun areItemsTheSame(
            oldItem: JoinToCircleAdapterItem,
            newItem: JoinToCircleAdapterItem
        ): Boolean = oldItem.family?.uuid == newItem.family?.uuid

        override fun areContentsTheSame(
            oldItem: JoinToCircleAdapterItem,
            newItem: JoinToCircleAdapterItem
        ): Boolean = oldItem == newItem
    }

    inner class CircleViewHolder(val viewBinding: ListItemJoinFamilySelectedBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: JoinToCircleAdapterItem) {
            // Equality is structural, so an equal row from a later list keeps the highlight.
            if (item == selectedItem) {
                viewBinding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        R.color.d
                    )
                )
                viewBinding.cardView.cardElevation = 10f
            } else {
                viewBinding.cardView.cardElevation = 0f
                viewBinding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        viewBinding.root.context,
                        R.color.a
                    )
                )
            }
            if (item.isNewFamily) {
                bindCreateItem()
            } else {
                bindFamilyItem(item)
            }
            // Set on every bind so the click acts on the item this holder currently shows.
            viewBinding.root.setOnClickListener { v -> handleItemClick(item, this@JoinToCircleAdapter, v) }

        }

        private fun handleItemClick(
            item: JoinToCircleAdapterItem,
            adapter: JoinToCircleAdapter,
            view: View
        ) {
            // Clicking the selected row again does nothing. Otherwise all rows are rebound, since
            // the position of the previously highlighted row is not tracked.
            if (item != selectedItem) {
                onSelectedListener.invoke(item)
                selectedItem = item
                adapter.notifyItemRangeChanged(0, itemCount)
            }
        }


        fun bindCreateItem() {
            viewBinding.iconView.show()
            viewBinding.subtitleView.setText(R.string.x1)
            viewBinding.titleView.hide()


        }

        fun bindFamilyItem(item: JoinToCircleAdapterItem) {
            viewBinding.iconView.hide()

            // A row whose family is null shows an empty name.
            var circleName = item.family?.name ?: ""

            // Only names over 15 characters are cut: a 20-character name becomes its first 15
            // characters plus three dots, 18 in all, while a 15-character name is kept whole.
            if (circleName.length > 15) {
                circleName =
                    truncateFamilyName(circleName)
            }

            viewBinding.subtitleView.setText(circleName)

            viewBinding.titleView.show()
            // A missing parent name falls back to a string resource and goes through the same
            // 15-character cut.
            var parentName = item.parentName ?: (itemView.context.getString(R.string.l2))
            if (parentName.length > 15) {
                parentName = truncateParentName(parentName)
            }
            viewBinding.titleView.text = parentName
        }

        fun truncateFamilyName(familyName: String): String {
            val truncatedName = familyName.substring(0, 15)
            return "$truncatedName..."
        }

        fun truncateParentName(parentName: String): String {
            val truncatedName = parentName.substring(0, 15)
            return "$truncatedName..."
        }
    }

    enum class Mode {
        ONLY_EXIST, WITH_CREATE
    }
}
