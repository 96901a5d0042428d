/*
 * A frame layout that inflates the subscription banner and forwards taps on its subscribe button
 * to one listener.
 */
package com.ixmero.common.ui.components.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixmero.common.databinding.ViewSubscriptionBannerBinding

/** Tells that a feature needs a subscription; its button asks to subscribe. */
class SubscriptionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view at construction, so the button exists before any
     * listener is set.
     */
    private val binding = ViewSubscriptionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the button's previous listener. The listener gets no arguments.
     */
    fun setOnSubscribeClickListener(listener: () -> Unit) {
        binding.subscribeButton.setOnClickListener { listener() }
    }
}
