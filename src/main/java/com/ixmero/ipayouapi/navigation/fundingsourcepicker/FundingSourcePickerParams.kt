/*
 * Parcelable picker arguments: a request key plus a withBalance flag.
 */
package com.ixmero.ipayouapi.navigation.fundingsourcepicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSourcePickerParams(
    val requestKey: String,
    val withBalance: Boolean
) : Parcelable
