/*
 * Shows connection and verification status: updateStatus forwards both values to the nested
 * verification widget, then picks the status text and the bottom alignment of that text from
 * isConnected alone.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetIpayouStatusBinding
import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget

class IpayouStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    val viewBindingDelegate: ViewBindingProperty<ViewGroup, WidgetIpayouStatusBinding> =
        viewBinding<WidgetIpayouStatusBinding> { viewGroup ->
            WidgetIpayouStatusBinding.inflate(LayoutInflater.from(context), this, true)
        }
    private val viewBinding: WidgetIpayouStatusBinding by viewBindingDelegate

    fun updateStatus(
        isConnected: Boolean,
        verifiedState: IpayouStatusVerificationWidget.VerifiedState?
    ) {
        // The verification widget receives the nullable verified state unchanged; this class never
        // inspects it.
        viewBinding.verificationWidget.applyVerifiedState(isConnected, verifiedState)

        if (isConnected) {
            viewBinding.tvIpayouStatus.setText(context.getString(R.string.U0))
            // addRule on ALIGN_BOTTOM replaces any anchor set by an earlier call, so switching
            // states does not pile up rules, and reassigning layoutParams makes the view request a
            // new layout. The cast throws if the text view's params are not RelativeLayout params.
            viewBinding.tvIpayouStatus.layoutParams = (viewBinding.tvIpayouStatus.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_BOTTOM, RelativeLayout.TRUE)
            }
        } else {
            viewBinding.tvIpayouStatus.setText(context.getString(R.string.F3))
            viewBinding.tvIpayouStatus.layoutParams = (viewBinding.tvIpayouStatus.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_BOTTOM, viewBinding.icon.id)
            }
        }
    }
}
