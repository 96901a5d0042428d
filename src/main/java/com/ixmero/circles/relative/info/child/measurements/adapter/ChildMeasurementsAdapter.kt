/*
 * Binds a fixed list of RelativeInfo measurement entries into RecyclerView rows. Each row shows a
 * label and an icon chosen from the entry's subcategory, plus text from RelativeInfoUtils. Tapping
 * a row builds AddEditRelativeInfoParams for the owning relativeUuid and hands the screen from
 * CirclesNavigate to the router.
 */
package com.ixmero.circles.relative.info.child.measurements.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.circles.databinding.ListItemChildMeasurementInfoBinding
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.navigation.router.TransitionRouter
import com.bumptech.glide.Glide

class ChildMeasurementsAdapter(
    private val infoList: List<RelativeInfo>,
    val router: TransitionRouter,
    val relativeUuid: String,
    private val circlesNavigate: CirclesNavigate,
    private val relativeInfoUtils: RelativeInfoUtils
) : RecyclerView.Adapter<ChildMeasurementsAdapter.ViewHolder>() {

    /**
     * Counts the list given at construction. infoList is a private val with no setter, so showing
     * new data needs a new adapter.
     */
    override fun getItemCount(): Int {
        return infoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(infoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemChildMeasurementInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ListItemChildMeasurementInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(info: RelativeInfo) {
            binding.value.text = getTitleText(binding.root.context, info)
            binding.title.text = relativeInfoUtils.getValueText(info)
            loadIcon(binding, info)
            // The listener captures this row's info, so each rebind replaces it with the current
            // entry.
            binding.container.setOnClickListener {
                openEditScreen(info)
            }
        }

        fun getTitleText(context: Context, info: RelativeInfo): String {
            // Matching is exact and case-sensitive, so an unlisted value such as "Height" falls
            // back to the same label as "other".
            val subCategory = when (info.subcategory) {
                "height" -> R.string.U2
                "weight" -> R.string.b5
                "dress" -> R.string.w1
                "other" -> R.string.K3
                "pants" -> R.string.L3
                "shirt" -> R.string.u4
                "shoes" -> R.string.v4
                else -> R.string.K3
            }
            return context.getString(subCategory)
        }

        private fun openEditScreen(info: RelativeInfo) {
            val params =
                AddEditRelativeInfoParams(
                    relativeUuid,
                    null,
                    info.category,
                    info.subcategory
                )
            // infoUuid stays null when the entry's uuid is null, empty or whitespace, so only a
            // non-blank id is passed on.
            if (info.uuid.isNullOrBlank().not()) {
                params.infoUuid = info.uuid
            }

            router.navigateTo(circlesNavigate.addEditRelativeInfoScreen(params))
        }

        fun loadIcon(binding: ListItemChildMeasurementInfoBinding, info: RelativeInfo) {
            // Uses the same subcategory keys as getTitleText, and unlisted values reuse the
            // "other" icon.
            val iconRes = when (info.subcategory) {
                "height" -> R.drawable.J
                "weight" -> R.drawable.O
                "other" -> R.drawable.K
                "pants" -> R.drawable.L
                "shirt" -> R.drawable.M
                "shoes" -> R.drawable.N
                "dress" -> R.drawable.I
                else -> R.drawable.K
            }
            // Glide binds the request to the icon view, so a recycled row's earlier load is
            // replaced by this one.
            Glide.with(binding.icon).load(iconRes).into(binding.icon)
        }
    }

}
