/*
 * Shows funding sources as a selectable list in which the primary source appears checked, and
 * tapping a row reports that row's uuid to the listener given at construction. Items arrive
 * through submitList and are compared by the nested diff callback. Each visible row is filled by
 * FundingSourceHolder.bind.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FundingSourcesListItemBinding

class FundingSourcePickerAdapter constructor(
    private val selectListener: (fundingSourceUuid: String) -> Unit
) : ListAdapter<FundingSourcePickerAdapterItem, FundingSourcePickerAdapter.FundingSourceHolder>(FundingSourcePickerDiffUtilCallback()) {

    inner class FundingSourceHolder(val binding: FundingSourcesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FundingSourcePickerAdapterItem) {
            binding.thirdText.text = item.name
            // The primary flag drives both this label and the radio icon below, so the checked row
            // is always the primary one.
            binding.tvPrimaryIndicator.setVisible(item.primary)
            // Hidden on every bind, so no row in this picker shows it.
            binding.tvMakePrimary.hide()
            binding.firstText.text = item.createdAt
            binding.icon.setImageResource(
                if (item.primary) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked
            )
            // Set again on each bind, so a recycled holder reports the uuid of the item it now
            // shows.
            binding.root.setOnClickListener { selectListener(item.uuid) }
        }
    }

    override fun onBindViewHolder(holder: FundingSourceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingSourceHolder {
        return FundingSourceHolder(
            FundingSourcesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class FundingSourcePickerDiffUtilCallback : DiffUtil.ItemCallback<FundingSourcePickerAdapterItem>() {

        /**
         * Rows match by uuid, and then data-class equality decides whether a row is rebound, so
         * changing only primary on an item rebinds just that row.
         */
        override fun areItemsTheSame(oldItem: FundingSourcePickerAdapterItem, newItem: FundingSourcePickerAdapterItem): Boolean {
            return oldItem.uuid  == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: FundingSourcePickerAdapterItem, newItem: FundingSourcePickerAdapterItem): Boolean {
            return oldItem == newItem
        }
    }
}
