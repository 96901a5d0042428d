/*
 * Shows a one-line summary of the subscription state, with a loading indicator until data arrives.
 * The constructor inflates the layout and wires the click, which posts a warning event before
 * calling the caller's callback. setSubscriptionInfo then picks a string by cancellation, status
 * and activation reason, formats only the date that string needs, and swaps the indicator for the
 * text.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetSubscriptionBinding
import com.ixmero.common.utils.extensions.getString
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.eventbus.WarningShownEvent
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.toZonedDateTime
import org.greenrobot.eventbus.EventBus

class SubscriptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * bind only looks up views already attached to this group, so it works only after the init
     * block has inflated the layout into this widget.
     */
    val bindingDelegate: ViewBindingProperty<ViewGroup, WidgetSubscriptionBinding> =
        viewBinding { viewGroup -> WidgetSubscriptionBinding.bind(viewGroup) }
    private val binding: WidgetSubscriptionBinding by bindingDelegate

    private var onClickAction: () -> Unit = {}
    /**
     * Assigning replaces the single stored callback, and the default does nothing, so clicks
     * before assignment only post the event.
     */
    var onClickListener: () -> Unit
        get() = onClickAction
        set(value) {
            onClickAction = value
        }

    init {
        inflate(context, R.layout.j0, this)
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.clSubscription.setIntervalClickListener { _ ->
            EventBus.getDefault().post(WarningShownEvent)
            onClickListener()
        }
    }

    fun setSubscriptionInfo(subscriptionInfo: AppCloseSubscriptionInfo) {
        // Each date is lazy, so only the one the chosen branch reads is parsed and formatted, and
        // a null source date gives a null argument.
        val trialDate = lazy {
            val trial = subscriptionInfo.trialUntilAt?.toZonedDateTime()
            trial?.formatWith(ThreeTenUtils.defaultDateFormat)
        }
        val nextPaymentDate = lazy {
            subscriptionInfo.nextPaymentDate?.toZonedDateTime()?.formatWith(ThreeTenUtils.defaultDateFormat)
        }
        val gracePaymentDate = lazy {
            val grace = subscriptionInfo.gracePeriodDate?.toZonedDateTime()
            grace?.formatWith(ThreeTenUtils.defaultDateFormat)
        }
        val status = when {
            // This check comes before status, so a canceled subscription that is still active
            // shows the next-payment text even when status is ACTIVE and activation is TRIAL.
            subscriptionInfo.isCanceledButStillActiveSubscription -> {
                this.getString(
                    R.string.g,
                    nextPaymentDate.value
                )
            }

            subscriptionInfo.status == AppCloseSubscriptionStatus.ACTIVE -> {
                when (subscriptionInfo.activation) {
                    AppCloseSubscriptionActivationReason.TRIAL -> this.getString(
                        R.string.k,
                        trialDate.value
                    )

                    AppCloseSubscriptionActivationReason.FREE_USAGE -> {
                        this.getString(
                            R.string.h,
                            trialDate.value
                        )
                    }

                    // When nextPaymentDate is missing, the grace period date is shown instead: a
                    // null next date with a set grace date gives the grace date.
                    AppCloseSubscriptionActivationReason.GRACE_PERIOD -> {
                        this.getString(
                            R.string.i,
                            nextPaymentDate.value
                                ?: gracePaymentDate.value
                        )
                    }

                    else -> this.getString(
                        R.string.i,
                        nextPaymentDate.value
                    )
                }
            }

            else -> {
                this.getString(R.string.j)
            }
        }
        binding.loadingIndicator.visibility = View.GONE
        binding.titleText.text = status
    }

}
