/*
 * Parcelable argument carrying one non-null Float transfer balance.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferFundsParams(
    val transferBalance: Float
) : Parcelable
