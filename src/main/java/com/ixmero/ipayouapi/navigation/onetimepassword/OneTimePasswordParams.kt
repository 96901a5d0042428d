/*
 * Parcelable one-time password arguments holding only a request key; the companion is empty.
 */
package com.ixmero.ipayouapi.navigation.onetimepassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneTimePasswordParams(
    val requestKey: String
) : Parcelable {
    companion object
}
