package com.ixmero.common.utils.biometric

/** Outcome of a biometric prompt, as the platform reports it. */
interface BiometricCallback {
    fun onAuthenticationError(errorCode: Int, errString: CharSequence?)
    fun onAuthenticationFailed()
    fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)
    fun onAuthenticationSucceeded()
}
