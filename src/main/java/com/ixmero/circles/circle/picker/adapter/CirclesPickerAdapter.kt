/*
 * Shows circles as cards in a RecyclerView and hands each tap back to the caller as a familyUuid.
 * ListAdapter diffs each submitted list with CircleDiffUtilCallback. Rows count as the same circle
 * when their uuid matches, and the whole data class is compared to decide on a rebind. Each bind
 * sets the selection styling, the role badge, the member count, the edit icon, the court-info
 * indicator and the edge margins of the card.
 */
package com.ixmero.circles.circle.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.databinding.ListItemCirclesSelectedBinding
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.visibleIf
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo

@StabilityInferred(parameters = 0)
class CirclesPickerAdapter(
    private val onEdit: (familyUuid: String) -> Unit,
    private val onSelect: (familyUuid: String) -> Unit
) : ListAdapter<CirclesPickerAdapterItem, CirclesPickerAdapter.ViewHolder>(CircleDiffUtilCallback()) {

    /**
     * Holders are recycled, so bind sets every view property and listener again instead of relying
     * on earlier state.
     */
    inner class ViewHolder(private val binding: ListItemCirclesSelectedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CirclesPickerAdapterItem) {
            // A selected card gets elevation 10 and the selected background; any other card is
            // flat and transparent.
            binding.card.cardElevation = (if (item.isSelected) 10f else 0f)
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.isSelected) R.color.selected_circle_background else android.R.color.transparent
                )
            )
            binding.title.text = item.circleName ?: ""

            // A null myRole, or any role other than these four, leaves the badge empty.
            binding.badge.text = when (item.myRole) {
                RelationType.CHILD -> binding.badge.context.getString(R.string.circle_role_child)
                RelationType.PARENT -> binding.badge.context.getString(R.string.circle_role_parent)
                RelationType.THIRD_PARTY -> binding.badge.context.getString(R.string.circle_role_third_party)
                RelationType.PROFESSIONAL -> binding.badge.context.getString(R.string.circle_role_professional)
                else -> {
                    ""
                }
            }

            binding.subtitle.text = binding.root.context.getString(R.string.circle_members_count, item.memberCount)
            binding.ivEdit.visibleIf(item.isEditable)

            // Listeners are replaced on every bind so that they capture the uuid of the item now
            // shown, not that of a recycled one.
            binding.ivEdit.setOnClickListener {
                onEdit(item.familyUuid)
            }
            binding.card.setOnClickListener {
                onSelect(item.familyUuid)
            }

            // These helpers change the root's layout params object in place; the cast needs the
            // parent RecyclerView to give the root MarginLayoutParams.
            fun setFirstItemMargin() {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 5.dpToPx()
            }

            fun setLastItemMargin() {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 5.dpToPx()
            }

            fun resetMargins() {
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = 0.dpToPx()
                params.topMargin = 0.dpToPx()
            }

            // Parent circles without saved court info get an indicator
            binding.tvNeedCourtInfoIndicator.isVisible =
                !PrefUserInfo.familiesWithCourtInfo().contains(item.familyUuid) && item.myRole == RelationType.PARENT

            // Resetting first clears a margin kept from this holder's previous position. In a list
            // of 3, position 0 gets a 5 dp top margin, position 2 gets a 5 dp bottom margin and
            // position 1 gets none. In a list of 1, position 0 matches the first branch, so it
            // gets only the top margin.
            resetMargins()
            when (this.adapterPosition) {
                0 -> setFirstItemMargin()
                this@CirclesPickerAdapter.itemCount - 1 -> setLastItemMargin()
                else -> resetMargins()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ListItemCirclesSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Items match when their uuid matches. Contents use data class equality, so a change in any
     * field, such as isSelected, rebinds that row.
     */
    class CircleDiffUtilCallback : DiffUtil.ItemCallback<CirclesPickerAdapterItem>() {
        override fun areItemsTheSame(oldItem: CirclesPickerAdapterItem, newItem: CirclesPickerAdapterItem): Boolean {
            return oldItem.familyUuid == newItem.familyUuid
        }

        override fun areContentsTheSame(oldItem: CirclesPickerAdapterItem, newItem: CirclesPickerAdapterItem): Boolean {
            return oldItem == newItem
        }
    }
}
