package com.ixmero.common.ui.components.lock.mvp

import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.LockState
import com.ixmero.common.ui.components.lock.mvp.model.LockInfo
import com.ixmero.common.utils.biometric.impl.BiometricUtilsCompat
import com.ixmero.data.sharedprefereces.PrefUserOptions
import javax.inject.Inject
import moxy.MvpPresenter

/** The app lock switch of the user's page: on while a PIN is kept (the lock screen sets one), off forgets it. */
class LockWidgetPresenter @Inject constructor(
    navigate: CirclesNavigate,
    private val options: PrefUserOptions,
    private val compat: BiometricUtilsCompat,
) : MvpPresenter<LockWidgetView>() {

    /** Shown afresh on each attach: a PIN may have been set on the lock screen meanwhile. */
    override fun attachView(view: LockWidgetView?) {
        super.attachView(view)
        render()
    }

    fun setLockEnabled(enabled: Boolean) {
        when {
            enabled && !hasPin() -> viewState.openLockSetup()
            !enabled -> {
                options.pinHash = ""
                options.pinCode = 0
                options.useBiometric = false
            }
        }
        render()
    }

    fun setLockState(state: LockState) {
        options.useBiometric = state == LockState.BIOMETRIC
        render()
    }

    private fun hasPin() = options.pinHash.isNotEmpty() || options.pinCode != 0

    private fun render() = viewState.renderLockInfo(
        LockInfo(hasPin(), if (options.useBiometric) LockState.BIOMETRIC else LockState.PIN, compat.isBiometricAvailable())
    )
}
