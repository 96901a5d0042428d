package com.ixmero.common.ui.components.lock.mvp.model

import com.ixmero.circlesapi.navigation.params.LockState

/** The app lock as the widget shows it: on (a PIN is kept), how it unlocks, and whether a fingerprint may be offered. */
data class LockInfo(val isEnabled: Boolean, val state: LockState, val isBiometricAvailable: Boolean)
