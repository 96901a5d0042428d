/*
 * Binds each parenting time range to a row, choosing between the actual and the initial values by
 * showActual for the date, duration and both times. The change note is shown only on actual rows
 * that have a mark. ListAdapter's diffing matches rows by uuid and redraws only those whose data
 * changed.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.statistic.databinding.ListItemStatisticParentingTimeBinding
import com.ixmero.statistic.tabs.parentingtime.ranges.tab.mvp.model.ParentingTimeRangeViewData
import org.threeten.bp.format.DateTimeFormatter

/**
 * The month's parenting time ranges: the pickup day, the duration (actual, or the planned one),
 * pickup and drop-off times and the change mark; a tap hands the range's uuid on.
 */
class ParentingTimeStatisticAdapter(
    private val onClick: (String) -> Unit
) : ListAdapter<ParentingTimeRangeViewData, ParentingTimeStatisticAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemStatisticParentingTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        // With showActual false the row shows the initial times, e.g. an initStartTime of 9:00
        // rather than a startTime moved to 10:30.
        val start = if (item.showActual) item.startTime else item.initStartTime
        val end = if (item.showActual) item.endTime else item.initEndTime
        // The date comes from the chosen start, so a range that runs past midnight is listed under
        // its start day.
        dateText.text = start.format(DateTimeFormatter.ofPattern("EEE, MMM d"))
        durationText.text = if (item.showActual) item.displayActualDuration else item.displayInitDuration
        startText.text = start.format(TIME)
        endText.text = end.format(TIME)
        noteText.text = item.changedMarkText
        // The note text is set on every row, but hidden on planned rows and whenever the mark is
        // null.
        noteText.visibility = if (item.showActual && item.changedMarkText != null) View.VISIBLE else View.GONE
        // Holders are reused, so the listener is set again on each bind to capture this row's
        // uuid.
        root.setOnClickListener { onClick(item.uuid) }
    }

    class Holder(val binding: ListItemStatisticParentingTimeBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<ParentingTimeRangeViewData>() {
        /**
         * Equal uuids mark the same range, so an edited range is redrawn in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(old: ParentingTimeRangeViewData, new: ParentingTimeRangeViewData) = old.uuid == new.uuid
        override fun areContentsTheSame(old: ParentingTimeRangeViewData, new: ParentingTimeRangeViewData) = old == new
    }

    private companion object {
        /**
         * Shared formatter for the time cells, e.g. 14:05 shown as 2:05 PM in an English locale;
         * the date pattern is built anew on each bind.
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")
    }
}
