package com.ixmero.common.ui.components.lock

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.ixmero.circlesapi.navigation.params.LockState
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetLockBinding
import com.ixmero.common.ui.components.lock.mvp.model.LockInfo

/** The app lock rows: the lock switch and, while it is on and the device has a fingerprint reader, unlock by fingerprint. */
class LockWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface Listener {
        fun onEnabledChanged(isEnable: Boolean)
        fun onStateChanged(state: LockState)
    }

    private val binding: WidgetLockBinding

    private var listener: Listener? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.j0, this)
        binding = WidgetLockBinding.bind(this)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Shows [lockInfo] without telling the listener: only the user's own changes reach it. */
    fun setLockInfo(lockInfo: LockInfo) = with(binding) {
        firstSwitch.setOnCheckedChangeListener(null)
        secondSwitch.setOnCheckedChangeListener(null)
        firstSwitch.isChecked = lockInfo.isEnabled
        secondSwitch.isChecked = lockInfo.state == LockState.BIOMETRIC
        secondRow.isVisible = lockInfo.isEnabled && lockInfo.isBiometricAvailable
        firstSwitch.setOnCheckedChangeListener { _, checked -> listener?.onEnabledChanged(checked) }
        secondSwitch.setOnCheckedChangeListener { _, checked ->
            listener?.onStateChanged(if (checked) LockState.BIOMETRIC else LockState.PIN)
        }
    }
}
