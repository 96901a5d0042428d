/*
 * Shows merge candidates as rows of title, subtitle and checkbox, and reports taps on them through
 * two callbacks. ListAdapter compares each submitted list with the last one through DiffCallback
 * and rebinds only the rows that changed. A tap on a row passes its uuid to onShowDetails. A tap
 * on the select container toggles the checkbox, and the checkbox listener passes uuid and new
 * state to onSelectChanges. The adapter keeps no selection of its own, so the caller must submit
 * items with the updated isSelected for a checkbox to stay checked after rebinding.
 */
package com.ixmero.circles.relative.info.merge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.databinding.ListItemMergeRelativeInfoBinding
import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeAdapterItem
import com.ixmero.common.utils.view.setIntervalClickListener

class RelativeInfoMergeAdapter(
    private val onShowDetails: (uuid: String) -> Unit,
    private val onSelectChanges: (uuid: String, isSelected: Boolean) -> Unit
) : ListAdapter<RelativeInfoMergeAdapterItem, RelativeInfoMergeAdapter.RelativeInfoMergeViewHolder>(DiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelativeInfoMergeAdapter.RelativeInfoMergeViewHolder {
		return RelativeInfoMergeViewHolder(
			ListItemMergeRelativeInfoBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: RelativeInfoMergeAdapter.RelativeInfoMergeViewHolder, position: Int) {
		val clientRequest = getItem(position)
		holder.bind(clientRequest)
	}

	inner class RelativeInfoMergeViewHolder(
		private val binding: ListItemMergeRelativeInfoBinding
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(mergeItem: RelativeInfoMergeAdapterItem) {
			// A recycled holder still has the listener from its previous item, so setting
			// isChecked now would report the old uuid; removing the listener first stops that.
			binding.checkBox.setOnCheckedChangeListener(null)
			binding.checkBox.isChecked = mergeItem.isSelected
			binding.title.text = mergeItem.title
			binding.subtitle.text = mergeItem.subtitle

			itemView.setIntervalClickListener { onShowDetails(mergeItem.uuid) }
			// Toggling goes through the checkbox's change listener, so container taps report
			// through onSelectChanges just like taps on the checkbox itself.
			binding.flSelectContainer.setIntervalClickListener {
				binding.checkBox.toggle()
			}

			// Attached only after isChecked is set, so binding never fires a callback; only later
			// user changes do.
			binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
				notifySelectChanged(mergeItem, buttonView, isChecked)
			}
		}

		private fun notifySelectChanged(mergeItem: RelativeInfoMergeAdapterItem, buttonView: CompoundButton?, isChecked: Boolean) {
			onSelectChanges(mergeItem.uuid, isChecked)
		}
	}

	/**
	 * areItemsTheSame matches rows by uuid, so a reordered list moves rows instead of recreating
	 * them; areContentsTheSame uses equality, so a change to any field, such as isSelected,
	 * rebinds that row.
	 */
	class DiffCallback : DiffUtil.ItemCallback<RelativeInfoMergeAdapterItem>() {
		override fun areContentsTheSame(oldItem: RelativeInfoMergeAdapterItem, newItem: RelativeInfoMergeAdapterItem): Boolean {
			return oldItem == newItem
		}

		override fun areItemsTheSame(oldItem: RelativeInfoMergeAdapterItem, newItem: RelativeInfoMergeAdapterItem): Boolean {
			return oldItem.uuid == newItem.uuid
		}
	}
}
