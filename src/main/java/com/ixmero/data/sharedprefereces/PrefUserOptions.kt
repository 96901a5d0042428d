package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

object PrefUserOptions : KotprefModel() {

    var pinCode by intPref(0)

    var pinHash by stringPref("")

    var useBiometric by booleanPref()

    var chatSounds by booleanPref(true)

    var lastSavedUnreadCount by intPref(0)

    /** Quiet mode: only priority pushes (messages, schedule answers) notify, messages without sound. */
    var isQuietMode by booleanPref(false)

    /**
     * Either a nonzero numeric code or a stored hash counts as a PIN.
     */
    fun hasPin(): Boolean {
        return pinCode != 0 || pinHash.isNotEmpty()
    }
}
