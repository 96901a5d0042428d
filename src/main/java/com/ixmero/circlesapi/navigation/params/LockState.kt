package com.ixmero.circlesapi.navigation.params

/**
 * How the enabled app lock is opened: by the PIN only, or also by biometrics (the user option
 * useBiometric). Switching the lock on or off is reported separately.
 */
enum class LockState { PIN, BIOMETRIC }
