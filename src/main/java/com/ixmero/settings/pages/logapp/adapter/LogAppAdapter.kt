/*
 * Shows log entries in a RecyclerView, one row per date with a stacked text line for each of its
 * time strings. replaceLogs swaps the whole backing list and redraws every row. onBindViewHolder
 * then hands each item to its holder, which clears and rebuilds its line views. The list is only
 * changed through replaceLogs.
 */
package com.ixmero.settings.pages.logapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.settings.R
import com.ixmero.settings.databinding.ListItemLogappBinding

class LogAppAdapter : RecyclerView.Adapter<LogAppAdapter.LogViewHolder>() {
    private val items: MutableList<LogAppAdapterItem> = mutableListOf()

    inner class LogViewHolder(private val binding: ListItemLogappBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LogAppAdapterItem) {
            binding.apply {
                dateTime.text = item.date
                // Holders are recycled, so the old lines must be removed first or they would pile
                // up under the new ones.
                container.removeAllViews()
                item.listTime.forEach { time ->
                    val row = createLineView()
                    row.text = time
                    container.addView(row)
                }
            }
        }

        private fun createLineView(): TextView {
            val textView = TextView(itemView.context)
            textView.setTextAppearance(R.style.LogTimeText)
            val padding = 4.dpToPx()
            // This is set after the style, so 13sp overrides any text size the style gives.
            textView.textSize = 13f
            textView.setPadding(padding, padding, padding, padding)
            return textView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemLogappBinding.inflate(inflater, parent, false)
        return LogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val bind = items[position]
        holder.bind(bind)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceLogs(sessionLogs: List<LogAppAdapterItem>) {
        items.clear()
        items.addAll(sessionLogs)
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }
}
