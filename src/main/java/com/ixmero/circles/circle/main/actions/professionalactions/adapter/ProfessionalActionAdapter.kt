/*
 * Shows a list of icon-and-label rows in a RecyclerView. replaceItems swaps out the whole backing
 * list and redraws it. Each holder tints its icon with one shared color before it sets the title.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.databinding.ListItemActionInfoBinding

@SuppressLint("NotifyDataSetChanged")
class ProfessionalActionAdapter : RecyclerView.Adapter<ProfessionalActionAdapter.ProfessionalActionHolder>() {

  private val items = arrayListOf<InfoItemActionAdapterItem>()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfessionalActionHolder = ProfessionalActionHolder(
      ListItemActionInfoBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
      )
  )

  override fun onBindViewHolder(holder: ProfessionalActionHolder, position: Int) {
    holder.bind(items[position])
  }

  /**
   * Copies the given entries into the adapter's own list, so later changes to the caller's list do
   * not show here; every row is then redrawn.
   */
  fun replaceItems(list: List<InfoItemActionAdapterItem>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  inner class ProfessionalActionHolder(
    val binding: ListItemActionInfoBinding
  ) : RecyclerView.ViewHolder(
      binding.root
  ) {

    fun bind(item: InfoItemActionAdapterItem) {
      binding.apply {
        val tintColor: Int = ContextCompat.getColor(root.context, R.color.icon_tint)
        // If getDrawable returns null, the icon is cleared; otherwise the tint color is applied
        // first.
        icon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                item.icon
            )?.apply { setTint(tintColor) }
        )
        label.text = item.title
      }
    }
  }
}
