package com.ixmero.circles.checkin.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixmero.circles.checkin.list.mvp.model.CheckInAdapterItem

/** Rows are the same check-in by uuid; their content by every shown field. */
class CheckInAdapterItemDiffUtils : DiffUtil.ItemCallback<CheckInAdapterItem>() {
    override fun areItemsTheSame(oldItem: CheckInAdapterItem, newItem: CheckInAdapterItem) = oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: CheckInAdapterItem, newItem: CheckInAdapterItem) = oldItem == newItem
}
