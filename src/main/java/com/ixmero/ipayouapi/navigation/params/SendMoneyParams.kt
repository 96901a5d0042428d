/*
 * Parcelable navigation argument bundling an amount, a memo and a Relative recipient that may be
 * null.
 */
package com.ixmero.ipayouapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.relative.Relative
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMoneyParams(
    var amount: Float,
    var memo: String,
    var recipient: Relative?
) : Parcelable
