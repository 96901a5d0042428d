/*
 * Shows an emergency contact card: the whole root hides unless data is present and reports
 * content, name and relationship each hide when blank, the contact details pass to the contactInfo
 * child, and the photo opens a tel: URI.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.databinding.WidgetEmergencyContactBinding
import com.ixmero.common.utils.extensions.setVisible

class EmergencyContactWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The lambda ignores its argument and inflates with attachToParent true, so the layout's views
     * become children of this widget.
     */
    val viewBindingDelegate: ViewBindingProperty<ViewGroup, WidgetEmergencyContactBinding> =
        viewBinding<WidgetEmergencyContactBinding> { viewGroup ->
            WidgetEmergencyContactBinding.inflate(LayoutInflater.from(context), this, true)
        }
    private val viewBinding: WidgetEmergencyContactBinding by viewBindingDelegate

    fun setViewData(viewData: EmergencyContactViewData?) {
        // The root hides on null and also when hasContent is false, but the fields below are still
        // filled in that second case.
        viewBinding.clRoot.setVisible(viewData != null && viewData.hasContent)

        viewData?.let { data ->
            viewBinding.tvName.text = data.name
            viewBinding.tvName.setVisible(!data.name.isBlank())

            viewBinding.tvRelation.text = data.relationship
            viewBinding.tvRelation.setVisible(!data.relationship.isBlank())

            viewBinding.contactInfo.setEmergencyData(data.contactInfoData)
            // Tapping dials the contact's phone number
            viewBinding.photo.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // Only the first element of phone is used, and a null phone gives a tel: URI with
                // no number.
                intent.data = Uri.parse("tel:${ data.contactInfoData.phone?.first.orEmpty() }")
                this.context?.startActivity(intent)
            }
        }
    }
}
