/*
 * Parcelable picker result holding one funding source UUID; the empty companion permits
 * extensions.
 */
package com.ixmero.ipayouapi.navigation.fundingsourcepicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingSourcePickerResult(
    val fundingSourceUuid: String
) : Parcelable {
    companion object
}
