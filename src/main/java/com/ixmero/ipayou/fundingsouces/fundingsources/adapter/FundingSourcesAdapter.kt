/*
 * Shows a list of funding sources, each row with its name, creation date, a primary icon and
 * indicator, and a make-primary action. setItems replaces the adapter's own copy of the list and
 * redraws it. onCreateViewHolder inflates each row, and the inner holder's bind fills it from the
 * adapter's shared selectionMode and selectedItem. In selection mode a checkbox shows on each row,
 * the primary controls hide, and at most one item can be selected.
 */
package com.ixmero.ipayou.fundingsouces.fundingsources.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.components.popup.gravityPartsPopup
import com.ixmero.common.utils.extensions.hideIf
import com.ixmero.common.utils.extensions.longOnclickCopy
import com.ixmero.common.utils.extensions.visibleOrGone
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.localDateToFormat
import com.ixmero.data.utils.datetime.toRegionLocalDate
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FundingSourcesListItemBinding
import org.threeten.bp.Instant

class FundingSourcesAdapter(
    private val makePrimaryListener: (IpayouFundingSource) -> Unit,
    private val devResetListener: (IpayouFundingSource) -> Unit
) : RecyclerView.Adapter<FundingSourcesAdapter.FundingSourceViewHolder>() {

    /**
     * setItems copies the caller's list into this one, so later changes to the caller's list do
     * not reach the rows.
     */
    private val items = mutableListOf<IpayouFundingSource>()

    /**
     * Rows match this by equality. Assigning it directly does not redraw any row.
     */
    var selectedItem: IpayouFundingSource? = null

    var selectionMode: Boolean = false
        set(value) {
            // Only an actual change redraws every row, because bind reads this flag to show the
            // checkboxes and hide the primary controls.
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FundingSourceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingSourceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FundingSourcesListItemBinding.inflate(inflater, parent, false)
        return FundingSourceViewHolder(binding)
    }

    inner class FundingSourceViewHolder(
        private val binding: FundingSourcesListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IpayouFundingSource) {
            binding.root.isClickable = false

            binding.cbSelect.visibleOrGone(selectionMode)

            binding.thirdText.text = item.name ?: ""

            binding.tvPrimaryIndicator.visibleOrGone(item.primary == true && !selectionMode)
            binding.icon.setImageResource(
                if (item.primary == true) R.drawable.ic_funding_source_primary else R.drawable.ic_funding_source
            )
            // A null primary counts as primary here, so the make-primary action stays hidden.
            // The indicator in the line above needs an explicit true, so a null shows neither.
            binding.tvMakePrimary.hideIf(item.primary ?: true || selectionMode)

            binding.firstText.text = formatDate(item.createdAt)
            binding.tvMakePrimary.setOnClickListener {
                makePrimaryListener(item)
            }
            binding.cbSelect.setOnClickListener {
                toggleSelection(item)
            }
            // Holders are reused, so each bind must set the checked state again, or a recycled row
            // could keep a stale check.
            binding.cbSelect.isChecked = selectedItem == item

            binding.tvPrimaryIndicator.setOnClickListener {
                binding.tvPrimaryIndicator.gravityPartsPopup(R.layout.popup_primary_funding_source)
            }

            binding.tvReset.longOnclickCopy()
        }

        private fun toggleSelection(item: IpayouFundingSource) {
            // Tapping the selected item clears the selection, and tapping another item replaces
            // it. The full redraw unchecks the row that was selected before.
            selectedItem = if (selectedItem == item) null else item
            notifyDataSetChanged()
        }

        private fun formatDate(date: Instant?): String {
            // A null date, or a null at any conversion step, shows an empty string.
            return date?.toRegionLocalDate()?.localDateToFormat(ThreeTenUtils.dateFormat()) ?: ""
        }
    }

    fun setItems(fundingSources: List<IpayouFundingSource>) {
        this.items.clear()
        this.items.addAll(fundingSources)
        notifyDataSetChanged()
    }
}
