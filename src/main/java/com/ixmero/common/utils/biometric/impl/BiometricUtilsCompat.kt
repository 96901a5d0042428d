package com.ixmero.common.utils.biometric.impl

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/** Whether the device can unlock with a fingerprint (so the lock may offer it beside the PIN). */
class BiometricUtilsCompat @Inject constructor(private val context: Context) {
    fun isBiometricAvailable(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
