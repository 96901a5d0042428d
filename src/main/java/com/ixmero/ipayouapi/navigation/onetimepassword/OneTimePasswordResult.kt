/*
 * Parcelable one-time password result with a code and a token string.
 */
package com.ixmero.ipayouapi.navigation.onetimepassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneTimePasswordResult(
    val code: String,
    val token: String
) : Parcelable {
    companion object
}
