/*
 * Shows AgendaElement rows in a RecyclerView and hands a tapped row's element to onClick.
 * updateItems swaps in a whole new list. findTodayPosition and itemsInRange search that same list
 * by adapter position, so their answers match the rows on screen.
 */
package com.ixmero.feed.agenda.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.feed.R
import com.ixmero.feed.databinding.ListItemAgendaBinding
import com.ixmero.feedapi.usecase.model.AgendaElement

/** The agenda's rows: a day header over the first element of each day, the title, details and time. */
class AgendaAdapter(private val onClick: (AgendaElement) -> Unit) :
    RecyclerView.Adapter<AgendaAdapter.Holder>() {

    var items: List<AgendaElement> = emptyList()
        private set

    fun updateItems(newItems: List<AgendaElement>) {
        items = newItems
        // Every row is rebound, since nothing compares the old list with the new one.
        notifyDataSetChanged()
    }

    /** The first element of today or later, -1 when the loaded range holds none. */
    fun findTodayPosition(): Int {
        val today = ThreeTenUtils.today()
        // Takes the first element whose start is not before today's value, so a list sorted by
        // start gives the first of today or later. With starts yesterday, today and tomorrow, the
        // answer is 1.
        return items.indexOfFirst { !it.positionStartZoned.isBefore(today) }
    }

    fun itemsInRange(range: IntRange): List<AgendaElement> =
        range.mapNotNull { items.getOrNull(it) }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemAgendaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(private val binding: ListItemAgendaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AgendaElement) = with(binding) {
            header.setVisible(item.showHeader)
            if (item.showHeader) header.showDay(item.positionStartZoned)
            titleText.text = item.title
            subtitleText.text = item.description
            subtitleText.setVisible(item.description.isNotBlank())
            // All-day elements show the fixed all-day label in place of a start time.
            timeText.text = if (item.allDay) root.context.getString(R.string.app_widget_all_day)
            else item.positionStartZoned.format(ThreeTenUtils.timeFormatter())
            firstIcon.imageTintList = ColorStateList.valueOf(item.calendarColor)
            secondIcon.setVisible(false)
            container.setOnClickListener { onClick(item) }
        }
    }
}
