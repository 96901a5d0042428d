/*
 * Bridges the platform BiometricPrompt authentication callbacks to the app's own
 * BiometricCallback. Each override first runs the framework base implementation and then forwards
 * the event to the wrapped callback.
 */
package com.ixmero.common.utils.biometric.impl

import android.hardware.biometrics.BiometricPrompt
import android.os.Build

import androidx.annotation.RequiresApi

import com.ixmero.common.utils.biometric.BiometricCallback

/**
 * The framework BiometricPrompt type only exists from API 28 (P), so callers must check the SDK
 * level before creating this class.
 */
@RequiresApi(Build.VERSION_CODES.P)
class BiometricCallbackApi28(val biometricCallback: BiometricCallback) :
    BiometricPrompt.AuthenticationCallback() {

    /**
     * Passes the error code and its message on unchanged; the message may be null.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        super.onAuthenticationError(errorCode, errString)
        biometricCallback.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        biometricCallback.onAuthenticationFailed()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        super.onAuthenticationHelp(helpCode, helpString)
        biometricCallback.onAuthenticationHelp(helpCode, helpString)
    }

    /**
     * Drops the AuthenticationResult, so the wrapped callback learns only that authentication
     * succeeded.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        biometricCallback.onAuthenticationSucceeded()
    }
}
