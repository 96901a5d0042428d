/*
 * Parcelable pair of a code and a token, storable in Android Bundles.
 */
package com.ixmero.ipayou.account.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeWithToken(
    val code: String,
    val token: String
): Parcelable
