/*
 * Persists one deferred transaction in shared preferences through Kotpref properties: its kind, a
 * request string and an OTP response string.
 */
package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref

object PrefDeferredTransaction: KotprefModel() {

    enum class Type {
        NONE, SEND_MONEY, REQUEST_PAYMENT, TRANSFER_FUNDS
    }

    /**
     * Reads as NONE until a kind has been stored.
     */
    var type by enumValuePref<Type>(Type.NONE, commitByDefault = commitAllPropertiesByDefault)

    var request by stringPref()

    var otpResponse by stringPref()

}
