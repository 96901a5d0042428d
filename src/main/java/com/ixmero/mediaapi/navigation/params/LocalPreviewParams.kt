/*
 * Pairs an Asset with a fragment tag string; the empty companion permits companion extensions.
 */
package com.ixmero.mediaapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.cdn.Asset
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalPreviewParams(
        val asset: Asset,
        val targetFragmentTag: String,
): Parcelable {
    companion object
}
