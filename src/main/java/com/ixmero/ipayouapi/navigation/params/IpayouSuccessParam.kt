/*
 * Parcelable navigation argument holding a required success type, with amount and name left null
 * unless supplied.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpayouSuccessParam(
    val type: IpayouSuccessTypes,
    var amount: Float? = null,
    var name: String? = null
) : Parcelable
