/*
 * Parcelable argument carrying approved request UUID strings; it is a plain class, so equality is
 * by identity.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SendPaymentParams(
    val approvedRequestUuids: List<String>
) : Parcelable
