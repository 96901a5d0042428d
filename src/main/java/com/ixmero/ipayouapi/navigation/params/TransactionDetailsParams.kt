/*
 * Parcelable argument naming one transaction by its UUID string.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailsParams(
    val transactionUuid: String
) : Parcelable
