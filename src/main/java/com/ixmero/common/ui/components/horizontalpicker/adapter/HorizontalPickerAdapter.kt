/*
 * A RecyclerView adapter for the horizontal picker that shows each model's title string resource
 * in a text view. It picks one of two item layouts from the item-size mode and reports a tapped
 * row's position through the callback.
 */
package com.ixmero.common.ui.components.horizontalpicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerWrapperLayout.ItemSize
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import java.io.Serializable

class HorizontalPickerAdapter<T : Serializable>(
    val list: List<HorizontalPickerModel<T>>,
    private val itemSize: ItemSize,
    private val scrollToPositionListener: (position: Int) -> Unit
) : RecyclerView.Adapter<HorizontalPickerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The `when` covers both ItemSize values with no else branch, so adding a new size will
        // not compile until it gets a layout here.
        val resourceId: Int = when (itemSize) {
            ItemSize.SAME_SIZES -> R.layout.item_horizontal_picker_value_same
            ItemSize.DIFFERENT_SIZES -> R.layout.item_horizontal_picker_value
        }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(resourceId, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setText(list[position].title)
        // The position is stored as the view's tag, so code holding only the TextView can find
        // which list entry it shows.
        holder.textView.tag = position
        // The captured position is the one bound now; it goes stale if items are inserted or
        // removed without a rebind.
        holder.itemView.setOnClickListener { scrollToPositionListener.invoke(position) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.horizontal_picker_value)
    }
}
