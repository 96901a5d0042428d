package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

object PrefUserOptions : KotprefModel() {

    var pinCode by intPref(0)

    var pinHash by stringPref("")

    var useBiometric by booleanPref()

    var chatSounds by booleanPref(true)

    var lastSavedUnreadCount by intPref(0)

    /**
     * Either a nonzero numeric code or a stored hash counts as a PIN.
     */
    fun hasPin(): Boolean {
        return pinCode != 0 || pinHash.isNotEmpty()
    }
}
