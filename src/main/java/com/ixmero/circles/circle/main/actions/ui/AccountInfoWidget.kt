/*
 * Shows an account-info row with a counter indicator that is visible only while the backup e-mail
 * is unverified and the account warning has not been seen. Assigning backupEmailVerified refreshes
 * the indicator. A tap records the warning as shown in PrefUserInfo, posts WarningShownEvent on
 * the default EventBus, then runs onClickListener.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetAccountInfoBinding
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.eventbus.WarningShownEvent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import org.greenrobot.eventbus.EventBus

class AccountInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding by viewBinding(WidgetAccountInfoBinding::bind)

    var onClickListener: () -> Unit = {}

    var backupEmailVerified = true
        set(value) {
            field = value
            // The indicator stays until the warning was seen or the backup e-mail is verified
            binding.tvCounterIndicator.visibility = if (!PrefUserInfo.isAccountWarningShown && !value) View.VISIBLE else View.GONE
        }

    init {
        // Inflation must come before any binding access, because the binding only binds to views
        // already added to this layout.
        inflate(context, R.layout.widget_account_info, this)
        binding.clAccountInfo.setIntervalClickListener {
            // The flag is stored before the event is posted, so subscribers that read PrefUserInfo
            // already see it set.
            PrefUserInfo.isAccountWarningShown = true
            EventBus.getDefault().post(WarningShownEvent)
            onClickListener()
        }
    }
}
