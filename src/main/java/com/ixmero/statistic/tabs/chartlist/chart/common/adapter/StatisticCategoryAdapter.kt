/*
 * Shows a fixed list of category rows in a `RecyclerView` and reports taps to a callback with the
 * row's generic payload. The adapter inflates one binding per holder, and `bind` fills it from a
 * `StatisticCategoryAdapterItem`.
 */
package com.ixmero.statistic.tabs.chartlist.chart.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.statistic.databinding.ListItemStatisticCategoryBinding

/**
 * The list is fixed at construction and no method changes it.
 */
class StatisticCategoryAdapter<T>(
    private val items: List<StatisticCategoryAdapterItem<T>>,
    private val clickListener: (T?) -> Unit,
) :
    RecyclerView.Adapter<StatisticCategoryAdapter<T>.CategoryViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            ListItemStatisticCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return CategoryViewHolder(binding)
    }

    /**
     * It is declared `inner` so its click handler can reach the adapter's `clickListener`.
     */
    inner class CategoryViewHolder(
        val binding: ListItemStatisticCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StatisticCategoryAdapterItem<T>) {
            with(binding) {
                valueText.text = data.itemName
                // The tint is applied to the image view's current drawable object, not a copy.
                iconImage.drawable.setTint(data.color)
                titleText.text = data.amount
                // The listener is set again on every bind, so a recycled row reports the item it
                // shows now.
                root.setOnClickListener {
                    onItemClick(data, it)
                }
            }
        }

        private fun onItemClick(data: StatisticCategoryAdapterItem<T>, view: View) {
            clickListener(data.itemObject)
        }

    }

}
