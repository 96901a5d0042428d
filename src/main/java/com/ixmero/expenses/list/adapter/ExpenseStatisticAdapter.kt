/*
 * Shows one row per category with its title, icon, formatted total and percent. ListAdapter
 * compares lists through the DiffUtil callback below. A row is identified by categoryUuid, and its
 * content by data-class equality. A tapped row is passed to the click lambda given by the
 * fragment.
 */
package com.ixmero.expenses.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.TextTools
import com.ixmero.expenses.databinding.ListItemExpensesStatisticBinding

/** One category's share of the expenses: its total and percent of all. */
data class ExpenseStatisticAdapterItem(
    val categoryUuid: String?,
    val title: String,
    val icon: Int,
    val total: Double,
    val percent: Int
)

class ExpenseStatisticAdapter(private val onClick: (ExpenseStatisticAdapterItem) -> Unit) :
    ListAdapter<ExpenseStatisticAdapterItem, ExpenseStatisticAdapter.Holder>(object :
        DiffUtil.ItemCallback<ExpenseStatisticAdapterItem>() {
        /**
         * Two items with a null categoryUuid count as the same row.
         */
        override fun areItemsTheSame(a: ExpenseStatisticAdapterItem, b: ExpenseStatisticAdapterItem) = a.categoryUuid == b.categoryUuid
        /**
         * Any change to the title, icon, total or percent redraws the row.
         */
        override fun areContentsTheSame(a: ExpenseStatisticAdapterItem, b: ExpenseStatisticAdapterItem) = a == b
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListItemExpensesStatisticBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    inner class Holder(private val binding: ListItemExpensesStatisticBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpenseStatisticAdapterItem) = with(binding) {
            titleText.text = item.title
            valueText.text = TextTools.formatAmount(item.total)
            // The whole percent is followed by a sign: 25 gives "25%".
            percentText.text = "${item.percent}%"
            // icon is a drawable resource id.
            icon.setImageResource(item.icon)
            // A new listener is set on every bind, so it always passes the item currently shown.
            root.setOnClickListener { onClick(item) }
        }
    }
}
