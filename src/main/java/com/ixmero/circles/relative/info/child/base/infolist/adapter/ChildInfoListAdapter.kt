/*
 * Binds a fixed list of relative-info records into RecyclerView rows, each showing the record's
 * capitalized title and a display value from RelativeInfoUtils. Each row's call icon is passed to
 * hideIf according to whether the record has a phone, and tapping the icon opens a tel: URI.
 * Tapping the row container builds AddEditRelativeInfoParams from relativeUuid and the record's
 * uuid, category and subcategory, and hands the resulting screen to the router.
 */
package com.ixmero.circles.relative.info.child.base.infolist.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoPhone
import com.ixmero.circles.circle.main.actions.childactions.relativeInfoTitle
import com.ixmero.circles.databinding.ListItemChildInfoBinding
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.utils.extensions.hideIf
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.navigation.router.TransitionRouter

class ChildInfoListAdapter(
    private val infoList: List<RelativeInfo>,
    val router: TransitionRouter,
    val relativeUuid: String,
    private val circlesNavigate: CirclesNavigate,
    private val relativeInfoUtils: RelativeInfoUtils
) : RecyclerView.Adapter<ChildInfoListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = infoList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(infoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemChildInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val viewBinding: ListItemChildInfoBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(info: RelativeInfo) {
            viewBinding.detail.text = info.relativeInfoTitle().capitalize()
            viewBinding.name.text = relativeInfoUtils.getDisplayValue(info)

            val phone = info.relativeInfoPhone()
            // A phone that is only whitespace counts the same as a null one.
            viewBinding.ivCall.hideIf(phone.isNullOrBlank())

            viewBinding.ivCall.setOnClickListener {
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in instead
                // of placing the call.
                val dialIntent = Intent(Intent.ACTION_VIEW)
                dialIntent.data = Uri.parse("tel:" + info.relativeInfoPhone())
                viewBinding.root.context.startActivity(dialIntent)
            }

            viewBinding.container.setOnClickListener {
                navigateToEdit(info)
            }
        }

        /**
         * The edit screen is addressed by the owning relative's uuid, then the record's uuid,
         * category and subcategory, in that argument order.
         */
        private fun navigateToEdit(info: RelativeInfo) {
            router.navigateTo(
                circlesNavigate.addEditRelativeInfoScreen(
                    AddEditRelativeInfoParams(
                        relativeUuid,
                        info.uuid,
                        info.category,
                        info.subcategory
                    )
                )
            )
        }

    }
}
