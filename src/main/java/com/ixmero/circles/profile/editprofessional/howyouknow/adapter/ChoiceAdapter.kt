/*
 * Shows each choice as a row with its text and a selector mark when it is the selected one, and
 * passes taps to onSelect. The adapter holds no selection of its own: a row's selected state
 * changes only when a new list of ChoiceAdapterItem is submitted. ListAdapter diffs each submitted
 * list with ChoiceDiffUtilCallback.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.databinding.ListItemChoiceBinding
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice
import com.ixmero.common.utils.extensions.setVisible

internal class ChoiceAdapter(
    private val onSelect: (Choice) -> Unit
) : ListAdapter<ChoiceAdapterItem, ChoiceAdapter.ChoiceViewHolder>(ChoiceDiffUtilCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
    return ChoiceViewHolder(
        ListItemChoiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
  }

  override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  object ChoiceDiffUtilCallback : DiffUtil.ItemCallback<ChoiceAdapterItem>() {
    override fun areItemsTheSame(
        oldItem: ChoiceAdapterItem,
        newItem: ChoiceAdapterItem
    ): Boolean {
      // Rows are matched by their Choice alone, so flipping isSelected updates the same row in
      // place instead of removing one and inserting another.
      return oldItem.choice == newItem.choice
    }

    override fun areContentsTheSame(
        oldItem: ChoiceAdapterItem,
        newItem: ChoiceAdapterItem
    ): Boolean {
      return oldItem == newItem
    }
  }

  inner class ChoiceViewHolder(
      internal val binding: ListItemChoiceBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(item: ChoiceAdapterItem) = with(binding) {
      label.text = item.choice.getText(root.context)
      // The selector mark is shown only for the selected choice
      ivSelector.setVisible(item.isSelected)
      // The listener is set again on every bind because holders are recycled, so a tap reports the
      // choice bound last.
      root.setOnClickListener { handleClick(item, it) }
    }

    private fun handleClick(item: ChoiceAdapterItem, v: View) {
      onSelect(item.choice)
    }
  }

}
