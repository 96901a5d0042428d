/*
 * Renders one status label for a payout profile's connection and verification state. setStatus
 * turns the profile into a connected flag (the inverse of isDisconnected) and a VerifiedState,
 * then hands both to applyVerifiedState. That method sets the label's text, text color and
 * background. The binding delegate inflates the layout and attaches it to this view, so callers
 * work only through these two methods.
 */
package com.ixmero.common.ui.ipayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetIpayouVerificationStatusBinding
import com.ixmero.common.utils.extensions.getColorCompat
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.ipayou.IpayouProfile

class IpayouStatusVerificationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    private val viewBinding by viewBinding {
        WidgetIpayouVerificationStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setStatus(profile: IpayouProfile) {
        applyVerifiedState(
            !profile.isDisconnected,
            VerifiedState.fromProfile(profile)
        )
    }

    /**
     * When isConnected is false the label is hidden, and its text and styling stay as they were
     * last set. Unverified and Suspended share the same color and background and differ only in
     * their text.
     */
    fun applyVerifiedState(isConnected: Boolean, verifiedState: VerifiedState?) {
        viewBinding.run {
            statusText.setVisible(isConnected)
            if (isConnected) {
                when (verifiedState) {
                    VerifiedState.Verified -> {
                        statusText.text = context.getString(R.string.P4)
                        statusText.setTextColor(getColorCompat(R.color.q))
                        statusText.setBackgroundResource(R.drawable.d)
                    }
                    VerifiedState.Unverified -> {
                        statusText.text = context.getString(R.string.N4)
                        statusText.setTextColor(getColorCompat(R.color.p))
                        statusText.setBackgroundResource(R.drawable.c)
                    }
                    VerifiedState.Suspended -> {
                        statusText.text = context.getString(R.string.E4)
                        statusText.setTextColor(getColorCompat(R.color.p))
                        statusText.setBackgroundResource(R.drawable.c)
                    }
                    else -> {
                        statusText.hide()
                    }
                }
            }
        }
    }


    enum class VerifiedState {
        Verified,
        Unverified,
        Suspended;

        companion object {
            /**
             * The order of checks sets precedence: a profile that is both verified and suspended
             * maps to Verified, and a deactivated one maps to Suspended. With all three flags
             * false the result is Unverified.
             */
            fun fromProfile(profile: IpayouProfile): VerifiedState = when {
                profile.isVerified -> Verified
                profile.isSuspended || profile.isDeactivated -> Suspended
                else -> Unverified
            }
        }
    }
}
